// Stand-in: Minecraft's Direction and Axis.
package net.minecraft;

public enum class_2350 {
	/**
	 * Only the four horizontal directions, ordered differently; Minecraft's enum also has down and
	 * up.
	 */
	field_11043(0, -1), field_11034(1, 0), field_11035(0, 1), field_11039(-1, 0);
	public final int dx, dz;
	class_2350(int dx, int dz) { this.dx = dx; this.dz = dz; }
	public enum class_2351 {
		field_11048, field_11052, field_11051;
		public double method_10173(double x, double y, double z) { return this == field_11048 ? x : this == field_11052 ? y : z; }
	}
}
