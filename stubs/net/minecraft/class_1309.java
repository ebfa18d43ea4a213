// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public boolean method_6101() { return false; }
}
