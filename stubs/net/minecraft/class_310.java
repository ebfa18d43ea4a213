// Stand-in: Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	public class_1309 field_1724;
	/**
	 * Only fires end-tick listeners; Minecraft's tick also advances world, screens and input.
	 */
	public void method_1574() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }
}
