// Stand-in: the attachments API's AttachmentDeclarer.
package dev.galtevo.attachmentsapi.registry;

import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;
import java.util.*;

public interface AttachmentDeclarer {
	Map<AttachmentIdentifier, Object> DEFAULTS = new HashMap<>();
	default <T> void declareAttachment(AttachmentIdentifier id, String targetClass, Class<T> type, T defaultValue) { DEFAULTS.put(id, defaultValue); }
}
