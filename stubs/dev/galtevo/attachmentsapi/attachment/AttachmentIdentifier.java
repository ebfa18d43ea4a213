// Stand-in: the attachments API's AttachmentIdentifier.
package dev.galtevo.attachmentsapi.attachment;

public record AttachmentIdentifier(String namespace, String path) {
	public static AttachmentIdentifier of(String namespace, String path) { return new AttachmentIdentifier(namespace, path); }
}
