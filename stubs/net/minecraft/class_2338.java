// Stand-in: Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10084() { return method_10086(1); }
	public class_2338 method_10086(int n) { return new class_2338(x, y + n, z); }
	/**
	 * The y coordinate stays unchanged here, unlike Minecraft's offset for up and down.
	 */
	public class_2338 method_10093(class_2350 direction) { return new class_2338(x + direction.dx, y, z + direction.dz); }
}
