// Stand-in: the attachments API's AttachmentInitializer.
package dev.galtevo.attachmentsapi.registry;

public interface AttachmentInitializer {
	void declareAttachments(AttachmentDeclarer declarer);
	void registerAttachments(AttachmentRegistrar registrar);
	void registerSyncedAttachments(SyncedAttachmentRegistrar registrar);
}
