/*
 * Encodes protocol buffer fields into a stream and computes their encoded sizes by the same varint
 * rules. Each varint is written seven bits per byte, low group first, with the high bit marking
 * that more bytes follow. Stream failures surface as UncheckedIOException, except in flush. A
 * message's length prefix comes from getSerializedSize before writeTo runs, so the two must agree.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes the protocol buffer wire format, and computes the sizes it takes. */
public class CodedOutput {

    private final OutputStream output;

    CodedOutput(OutputStream output) {
        this.output = output;
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        // The BufferedOutputStream holds bytes back from the target until flush is called or the
        // buffer fills.
        return new CodedOutput(new BufferedOutputStream(output, bufferSize));
    }

    public void writeRawByte(int value) {
        try {
            output.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawBytes(byte[] bytes) {
        try {
            output.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawBytes(UnknownFields fields) {
        writeRawBytes(fields.bytes);
    }

    public void writeVarint64(long value) {
        // Loops while bits above the low seven remain; >>> shifts in zeros, so a negative value
        // ends after ten bytes. For 300 it writes 0xAC, then 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeVarint32(int value) {
        // Masked to unsigned, so a negative value here takes five bytes, not ten.
        writeVarint64(value & 0xFFFFFFFFL);
    }

    /** A negative int32 is sign-extended to ten bytes. */
    public void writeInt32NoTag(int value) {
        writeVarint64(value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        // The tag is the field number shifted left three bits, OR the wire type; field 1 with wire
        // type 2 gives 0x0A.
        writeVarint32(fieldNumber << 3 | wireType);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, ProtoMessage message) {
        writeTag(fieldNumber, 2);
        // Readers use this prefix as the nested limit, so it must equal the byte count that
        // writeTo then emits.
        writeVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void flush() throws IOException {
        output.flush();
    }

    private static int computeVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // Masked like writeVarint32, so the size agrees with what writeTag writes.
        return computeVarint64Size(fieldNumber << 3 & 0xFFFFFFFFL);
    }

    public static int computeInt32SizeNoTag(int value) {
        // Signed, like writeInt32NoTag: any negative value counts as ten bytes.
        return computeVarint64Size(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.getSerializedSize();
        // Tag, length prefix and body: for field 1 and a 300-byte body, 1 + 2 + 300 = 303.
        return computeTagSize(fieldNumber) + computeVarint64Size(size) + size;
    }

}
