// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final Map<class_2338, class_2248> blocks = new HashMap<>();
	public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2248.AIR); }
	/**
	 * Always empty; Minecraft returns shapes of nearby collidable entities.
	 */
	public List<class_265> method_20743(class_1297 entity, class_238 box) { return List.of(); }
}
