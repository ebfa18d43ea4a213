/*
 * Holds the mod id, a logger named after it, and the CLIMBABLE and UNCLIMBABLE keys
 * (climbing:climbable and climbing:unclimbable) that LivingEntityMixin checks against the block in
 * front of the head; onInitialize does nothing.
 */
package dev.galtevo.climbing;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClimbingMain implements ModInitializer {
	public static final String MOD_ID = "climbing";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final class_6862<class_2248> CLIMBABLE = class_6862.method_40092(class_7924.field_41254, class_2960.method_43902(MOD_ID, "climbable"));
	public static final class_6862<class_2248> UNCLIMBABLE = class_6862.method_40092(class_7924.field_41254, class_2960.method_43902(MOD_ID, "unclimbable"));

	@Override
	public void onInitialize() {}
}
