/*
 * Registers a key binding, defaulting to GLFW_KEY_R, and at the end of every client tick mirrors
 * the key's method_1434 state into the climbing attachment of client.field_1724.
 */
package dev.galtevo.climbing;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ClimbingClient implements ClientModInitializer {


    public static class_304 key;

    @Override
    public void onInitializeClient() {
        key = KeyBindingHelper.registerKeyBinding(
                new class_304("climbing.key.climb", class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_R, "key.categories.movement"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // This is skipped while field_1724 is null, and set runs only when the key state and
            // the attachment differ.
            if (client.field_1724 != null && key.method_1434() != ClimbAttachments.climbing.get(client.field_1724)) {
                ClimbAttachments.climbing.set(client.field_1724, key.method_1434());
            }
        });

    }
}
