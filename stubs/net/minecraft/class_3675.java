// Stand-in: Minecraft's InputUtil: whether each key is held down.
package net.minecraft;

import java.util.*;

public interface class_3675 {
	Map<Integer, Boolean> HELD = new HashMap<>();
	enum class_307 { field_1668 }
}
