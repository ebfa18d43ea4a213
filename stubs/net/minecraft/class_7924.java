// Stand-in: Minecraft's RegistryKeys.
package net.minecraft;

public interface class_7924 {
	/**
	 * An identifier here; Minecraft's is a registry key.
	 */
	class_2960 field_41254 = class_2960.method_43902("minecraft", "block");
}
