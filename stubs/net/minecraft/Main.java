// Stand-in: Minecraft's main: the start.
package net.minecraft;

import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import org.lwjgl.glfw.GLFW;

public class Main {
	public static final class_310 CLIENT = new class_310();
	public static final class_238 CUBE = new class_238(0, 0, 0, 1, 1, 1);
	// a player by a wall `height` blocks tall, with `front` and `tags` at head height
	public static class_1309 player(class_2350 facing, int height, class_238 front, String... tags) {
		class_1309 player = new class_1309();
		player.world = new class_1937();
		Set<class_2960> tagIds = new HashSet<>();
		for (String tag : tags) tagIds.add(class_2960.method_43902("climbing", tag));
		for (int y = 0; y < height; y++) player.world.blocks.put(new class_2338(0, y, 0).method_10093(facing), y == 1 ? new class_2248(front, tagIds) : new class_2248(CUBE, Set.of()));
		player.facing = facing;
		player.x = .5 + .2 * facing.dx;
		player.z = .5 + .2 * facing.dz;
		return player;
	}
	public static class_1309 player(int height, String... tags) { return player(class_2350.field_11043, height, CUBE, tags); }
	public static boolean press(class_1309 player, boolean down) {
		class_3675.HELD.put(GLFW.GLFW_KEY_R, down);
		CLIENT.field_1724 = player;
		CLIENT.method_1574();
		return player.method_6101();
	}
	/**
	 * Minecraft's main parses launch arguments and starts the game; this one runs the loader and
	 * prints the climb result of a few scripted key presses.
	 */
	public static void main(String[] args) throws Exception {
		FabricLoader.launch();
		class_1309 player = player(2);
		System.out.println("R held at a ledge: " + press(player, true) + ", let go: " + press(player, false) + "; at a taller wall: " + press(player(3), true)
				+ ", climbable: " + press(player(3, "climbable"), true) + ", climbable and unclimbable: " + press(player(3, "climbable", "unclimbable"), true));
	}
}
