/*
 * Starts the stub loader once, then drives the climb key through Main's press helper. Each press
 * sets R's held state, ticks the client with the given player and returns whether that player
 * counts as climbing. The tests check the registered key and the attachment's false default, and
 * that the attachment follows the key across a tick with no player. They also check which wall
 * heights, front shapes, positions and tags allow a grab, and that a grab already held persists
 * where a fresh one fails.
 */
package dev.galtevo.climbing;

import static net.minecraft.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class ClimbingTest {
	@BeforeAll
	static void launch() throws Exception { FabricLoader.launch(); }

	@Test
	void modLoads() {
		assertEquals(List.of(new class_304("climbing.key.climb", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "key.categories.movement")), KeyBindingHelper.KEYS);
		assertFalse(ClimbAttachments.climbing.get(new class_1309()));
	}

	@Test
	void climbKeyDrivesAttachment() {
		class_1309 player = player(2);
		assertTrue(press(player, true) && ClimbAttachments.climbing.get(player));
		CLIENT.field_1724 = null;
		CLIENT.method_1574(); // R held, no player
		assertFalse(press(player, false) || ClimbAttachments.climbing.get(player));
	}

	@Test
	void ledgeGrab() {
		for (class_2350 facing : class_2350.values()) assertTrue(press(player(facing, 2, CUBE), true) && press(player(facing, 2, new class_238(0, .5, 0, 1, 1, 1)), true), facing.name());
		class_1309 away = player(2), submerged = player(2), grabbing = player(2), never = player(2);
		away.z += .5;
		submerged.submerged = true;
		assertFalse(press(player(class_2350.field_11043, 2, new class_238(.375, 0, .375, .625, 1, .625)), true)
				|| press(player(3), true) || press(away, true) || press(submerged, true));
		assertTrue(press(grabbing, true));
		// Both now stand one block higher; only the player that already grabbed at ground level
		// keeps climbing.
		grabbing.y = never.y = 1;
		assertTrue(press(grabbing, true) && !press(never, true));
	}

	@Test
	void tags() {
		assertTrue(press(player(3, "climbable"), true));
		assertFalse(press(player(3, "climbable", "unclimbable"), true));
	}
}
