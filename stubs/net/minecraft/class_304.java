// Stand-in: Minecraft's KeyBinding.
package net.minecraft;

public record class_304(String key, class_3675.class_307 type, int code, String category) {
	/**
	 * Reads the held map directly; Minecraft's binding keeps a pressed flag set by key events.
	 */
	public boolean method_1434() { return class_3675.HELD.getOrDefault(code, false); }
}
