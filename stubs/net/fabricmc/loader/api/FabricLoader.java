// Stand-in: Fabric Loader's FabricLoader; the game runs in intermediary.
package net.fabricmc.loader.api;

import com.google.gson.*;
import dev.galtevo.attachmentsapi.registry.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.impl.Knot;

public interface FabricLoader {
	static FabricLoader getInstance() { return new FabricLoader() {}; }
	default FabricLoader getMappingResolver() { return this; }
	/**
	 * Returns the name unchanged for any namespace; Fabric's resolver maps between namespaces,
	 * keeping the name only within the runtime one.
	 */
	default String mapClassName(String namespace, String className) { return className; }
	default <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : Knot.mods()) for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		return entrypoints;
	}
	static void launch() throws Exception {
		List<AttachmentInitializer> attachments = getInstance().getEntrypoints("attachments", AttachmentInitializer.class);
		AttachmentRegistrar registrar = new AttachmentRegistrar() {};
		attachments.forEach(a -> a.declareAttachments(registrar));
		attachments.forEach(a -> a.registerAttachments(registrar));
		attachments.forEach(a -> a.registerSyncedAttachments(registrar));
		getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}
}
