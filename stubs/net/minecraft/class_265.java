// Stand-in: Minecraft's VoxelShape: one box, from +inf to -inf when empty.
package net.minecraft;

public record class_265(class_238 box) {
	public double method_1091(class_2350.class_2351 axis) { return axis.method_10173(box.minX(), box.minY(), box.minZ()); }
	public double method_1105(class_2350.class_2351 axis) { return axis.method_10173(box.maxX(), box.maxY(), box.maxZ()); }
	public class_238 method_1107() { return box; }
}
