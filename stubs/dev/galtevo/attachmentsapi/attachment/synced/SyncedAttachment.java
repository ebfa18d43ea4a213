// Stand-in: the attachments API's SyncedAttachment.
package dev.galtevo.attachmentsapi.attachment.synced;

import io.netty.buffer.*;
import java.util.Map;
import java.util.function.*;

public record SyncedAttachment<T>(T defaultValue, BiConsumer<ByteBuf, T> writer, BiFunction<Object, ByteBuf, BiFunction<Object, T, T>> reader, Map<Object, T> values) {
	public T get(Object target) { return values.getOrDefault(target, defaultValue); }
	// written, then read back as the receiving side would
	public void set(Object target, T value) {
		ByteBuf buf = Unpooled.buffer();
		writer.accept(buf, value);
		values.put(target, reader.apply(target, buf).apply(target, get(target)));
	}
}
