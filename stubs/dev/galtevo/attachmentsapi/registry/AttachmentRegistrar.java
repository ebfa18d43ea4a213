// Stand-in: the attachments API's AttachmentRegistrar.
package dev.galtevo.attachmentsapi.registry;

public interface AttachmentRegistrar extends SyncedAttachmentRegistrar {}
