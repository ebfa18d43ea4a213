// Stand-in: Fabric Loader's class loader, Knot, with the real Mixin.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	private IMixinTransformer transformer;
	public Knot(ClassLoader parent) { super(parent); }
	public static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (var url : Collections.list(getSystemResources("fabric.mod.json"))) try (var reader = new InputStreamReader(url.openStream())) { mods.add(new JsonParser().parse(reader).getAsJsonObject()); }
		return mods;
	}
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(net\\.(minecraft|fabricmc\\.(api|fabric|loader\\.api))|dev\\.galtevo)\\..*")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (var in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (transformer == null) {
				MixinBootstrap.init();
				// Only plain string entries work here; Fabric also accepts objects naming a config
				// and an environment in a mod's mixins list.
				for (JsonObject mod : mods()) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				transformer = ((Service) MixinService.getService()).createTransformer();
			}
			if (in == null) throw new ClassNotFoundException(name);
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
	public static class Service extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
		record Key(String name) implements IPropertyKey {}
		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
		/**
		 * The runTransformers flag is ignored, and the node always comes from the untransformed
		 * class file that ASM's ClassReader finds on the system class path; Mixin's bytecode
		 * provider contract runs transformers when the flag is true.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, readerFlags);
			return node;
		}
	}
}
