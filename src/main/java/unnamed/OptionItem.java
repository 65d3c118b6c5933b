/*
 * Parses and writes a message with one int32 field, numbered 1, and keeps unrecognized fields as
 * raw bytes so they are written back unchanged.
 */
package unnamed;

import java.io.IOException;

/** A message with one required int32 field, 1, and its unknown fields. */
public class OptionItem extends ProtoMessage {

    public static final ParserFactory parser = new ParserFactory(26);

    private boolean hasValue;

    private int value;

    private final UnknownFields unknownFields;

    public OptionItem(CodedInput input) throws IOException {
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        // A tag of 0 ends the loop; tag 8 is field 1 with the varint wire type, since (1 << 3) | 0
        // is 8.
        for (int tag; (tag = input.readTag()) != 0; ) {
            if (tag == 8) {
                hasValue = true;
                value = input.readVarint32();
            } else if (!input.skipField(tag, unknownOutput)) {
                // When skipField returns false, parsing stops and keeps what was read so far.
                break;
            }
        }
        // The flush must come before build, so that bytes still buffered in unknownOutput reach
        // the builder.
        unknownOutput.flush();
        unknownFields = unknown.build();
    }

    @Override
    public boolean isInitialized() {
        return hasValue;
    }

    @Override
    public int getSerializedSize() {
        // With no value, only the unknown fields count; writeTo writes the same parts in the same
        // order, so the size matches what is written.
        return (hasValue ? CodedOutput.computeInt32Size(1, value) : 0) + unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput output) {
        if (hasValue) output.writeInt32(1, value);
        output.writeRawBytes(unknownFields);
    }

}
