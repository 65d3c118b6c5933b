/*
 * Walks a message's extension map in ascending number order, so serialization can interleave
 * extensions with regular fields: each writeUntil call emits the pending extensions below a bound
 * and stops at the first one at or above it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Map;

/** Writes a message's extensions in number order, each call up to a field number. */
public final class ExtensionWriter {

    private final Iterator<Map.Entry<Integer, ByteArrayOutputStream>> entries;

    /**
     * The first entry not yet written; null once all have been written.
     */
    private Map.Entry<Integer, ByteArrayOutputStream> next;

    public ExtensionWriter(ExtendableMessage message) {
        entries = message.extensions.entrySet().iterator();
        next = entries.hasNext() ? entries.next() : null;
    }

    public void writeUntil(int end, CodedOutput output) {
        // The bound is exclusive: for extensions 5, 9 and 12, writeUntil(10) writes 5 and 9 and
        // leaves 12 pending.
        while (next != null && next.getKey() < end) {
            output.writeRawBytes(next.getValue().toByteArray());
            next = entries.hasNext() ? entries.next() : null;
        }
    }

}
