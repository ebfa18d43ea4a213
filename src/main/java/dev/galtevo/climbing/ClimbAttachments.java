/*
 * Registers one boolean attachment, id climbing:climbing, that ClimbingClient writes and
 * LivingEntityMixin reads for each entity. declareAttachments ties it to a class name resolved at
 * runtime. registerSyncedAttachments fills the static climbing field, which stays null until that
 * call runs.
 */
package dev.galtevo.climbing;

import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;
import dev.galtevo.attachmentsapi.attachment.synced.SyncedAttachment;
import dev.galtevo.attachmentsapi.registry.AttachmentDeclarer;
import dev.galtevo.attachmentsapi.registry.AttachmentInitializer;
import dev.galtevo.attachmentsapi.registry.AttachmentRegistrar;
import dev.galtevo.attachmentsapi.registry.SyncedAttachmentRegistrar;

import net.fabricmc.loader.api.FabricLoader;

public class ClimbAttachments implements AttachmentInitializer {

	public static AttachmentIdentifier climbingId = AttachmentIdentifier.of("climbing", "climbing");

	public static SyncedAttachment<Boolean> climbing;

	@Override
	public void declareAttachments(AttachmentDeclarer declarer) {
		declarer.declareAttachment(climbingId, FabricLoader.getInstance().getMappingResolver().mapClassName("intermediary", "net.minecraft.class_1309"), Boolean.class, false);
	}

	@Override
	public void registerAttachments(AttachmentRegistrar registrar) {

	}

	@Override
	public void registerSyncedAttachments(SyncedAttachmentRegistrar syncedAttachmentRegistrar) {
		climbing = syncedAttachmentRegistrar.registerSyncedAttachment(climbingId, (buf, value) -> {
			buf.writeBoolean(value);
		}, (context, buf) -> {
			boolean result = buf.readBoolean();
			// The boolean is read from buf here and captured, so the returned function ignores
			// attachedContext and original and yields the received value.
			return (attachedContext, original) -> result;
		});
	}
}
