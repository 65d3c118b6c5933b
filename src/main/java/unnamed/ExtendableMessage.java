/*
 * Lets a parsed message keep extension fields. During parsing, fields whose numbers the registry
 * lists are copied, tag and all, into a byte stream for their number, and all other fields go to
 * the unknown-field output. The sorted map keeps field numbers ascending, which ExtensionWriter
 * relies on to write them in order. After parsing, makeExtensionsImmutable freezes the map.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/** A message with extensions: the registered fields, kept by number as their wire bytes. */
public abstract class ExtendableMessage extends ProtoMessage {

    /**
     * Repeated occurrences of the same number append to that number's one stream.
     */
    SortedMap<Integer, ByteArrayOutputStream> extensions = new TreeMap<>();

    protected ExtendableMessage() {
    }

    protected ExtendableMessage(PackedOptionsBuilder builder) {
        extensions = builder.extensions;
    }

    public abstract ProtoMessage getDefaultInstanceForType();

    public abstract MessageBuilderOrMessage newBuilderForType();

    public abstract MessageBuilderOrMessage toBuilder();

    /** Keeps a field as an extension when the registry has its number, else as an unknown field. */
    protected boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry,
            int tag) throws IOException {
        // tag >>> 3 is the field number; with no registry every field is treated as unknown.
        if (registry == null || !registry.contains(tag >>> 3)) return input.skipField(tag, unknownFields);
        CodedOutput output = CodedOutput.newInstance(
                extensions.computeIfAbsent(tag >>> 3, number -> new ByteArrayOutputStream()), 16);
        boolean more = input.skipField(tag, output);
        output.flush();
        return more;
    }

    protected void makeExtensionsImmutable() {
        // Any later put through this map throws UnsupportedOperationException.
        extensions = Collections.unmodifiableSortedMap(extensions);
    }

    protected int extensionsSerializedSize() {
        // Sums the stored bytes, tags included, which is exactly what ExtensionWriter writes.
        return extensions.values().stream().mapToInt(ByteArrayOutputStream::size).sum();
    }

    /** Extensions are kept as bytes, and bytes have no required fields to miss. */
    protected boolean extensionsAreInitialized() {
        return true;
    }

}
