// Stand-in: Minecraft's Entity.
package net.minecraft;

import java.util.List;

public class class_1297 {
	public class_1937 world;
	public double x, y, z;
	public class_2350 facing;
	public boolean onGround, submerged;
	public class_2350 method_5735() { return facing; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public class_1937 method_37908() { return world; }
	public boolean method_24828() { return onGround; }
	public boolean method_5869() { return submerged; }
	public class_238 method_5829() { return new class_238(x - .3, y, z - .3, x + .3, y + 1.8, z + .3); }
	// zeroes each part of the movement that runs the box into a block
	public static class_243 method_20736(class_1297 entity, class_243 movement, class_238 box, class_1937 world, List<class_265> collisions) {
		// Ignores entity and collisions, counting only placed blocks; Minecraft clips movement to
		// touching distance instead of zeroing it.
		double x = movement.x(), y = movement.y(), z = movement.z();
		for (var block : world.blocks.entrySet()) {
			class_238 solid = block.getValue().box().method_989(block.getKey().x(), block.getKey().y(), block.getKey().z());
			if (box.method_989(x, 0, 0).method_994(solid)) x = 0;
			if (box.method_989(0, y, 0).method_994(solid)) y = 0;
			if (box.method_989(0, 0, z).method_994(solid)) z = 0;
		}
		return new class_243(x, y, z);
	}
}
