// Stand-in: the attachments API's SyncedAttachmentRegistrar.
package dev.galtevo.attachmentsapi.registry;

import dev.galtevo.attachmentsapi.attachment.AttachmentIdentifier;
import dev.galtevo.attachmentsapi.attachment.synced.SyncedAttachment;
import io.netty.buffer.ByteBuf;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.*;

public interface SyncedAttachmentRegistrar extends AttachmentDeclarer {
	default <T> SyncedAttachment<T> registerSyncedAttachment(AttachmentIdentifier id, BiConsumer<ByteBuf, T> writer, BiFunction<Object, ByteBuf, BiFunction<Object, T, T>> reader) {
		return new SyncedAttachment<>((T) DEFAULTS.get(id), writer, reader, new ConcurrentHashMap<>());
	}
}
