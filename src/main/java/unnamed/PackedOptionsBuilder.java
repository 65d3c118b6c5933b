/*
 * Builder that merges the unknown fields and extension bytes of other messages into itself.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.SortedMap;
import java.util.TreeMap;

public final class PackedOptionsBuilder extends MessageBuilderOrMessage {

    public UnknownFields unknownFields = UnknownFields.EMPTY;

    /**
     * Sorted by extension number, so extensions come out in ascending order whatever the merge
     * order was.
     */
    SortedMap<Integer, ByteArrayOutputStream> extensions = new TreeMap<>();

    public static PackedOptionsBuilder create() {
        return new PackedOptionsBuilder();
    }

    public PackedOptionsBuilder mergeFrom(PackedOptions other) {
        unknownFields = new UnknownFields(unknownFields.plus(other.unknownFields));
        // Bytes for the same number are appended after any already held: merging bytes A and then
        // B under number 5 leaves AB.
        other.extensions.forEach((number, bytes) -> extensions
                .computeIfAbsent(number, key -> new ByteArrayOutputStream()).writeBytes(bytes.toByteArray()));
        return this;
    }

}
