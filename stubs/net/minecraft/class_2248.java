// Stand-in: Minecraft's Block, serving as its own block state.
package net.minecraft;

import java.util.Set;

public record class_2248(class_238 box, Set<class_2960> tags) {
	public static final class_2248 AIR = new class_2248(new class_238(1 / 0., 1 / 0., 1 / 0., -1 / 0., -1 / 0., -1 / 0.), Set.of());
	/**
	 * Only AIR counts as air here, while Minecraft also treats cave and void air as air.
	 */
	public boolean method_26215() { return this == AIR; }
	public boolean method_26168(class_1937 world, class_2338 pos, class_1297 entity) { return box.equals(new class_238(0, box.minY(), 0, 1, 1, 1)); }
	public boolean method_26164(class_6862<class_2248> tag) { return tags.contains(tag.id()); }
	public class_265 method_26220(class_1937 world, class_2338 pos) { return new class_265(box); }
}
