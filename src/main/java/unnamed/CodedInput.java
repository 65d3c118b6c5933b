/*
 * Parses protocol buffer wire data from a byte array by moving a position toward a limit.
 * readMessage narrows the limit to a nested message's length prefix, lets the parser read up to it
 * and restores it, so readTag returns 0 at each nested end. Every read goes through skip, which
 * throws a truncation error rather than cross the limit. skipField steps over one field of any
 * wire type, tracking group nesting, and can copy the field's bytes to a CodedOutput.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Reads the protocol buffer wire format from bytes, within a limit that messages push and pop. */
public class CodedInput {

    private final byte[] buffer;

    private int position;

    /**
     * Exclusive end of the readable bytes; it starts at the array length and shrinks while a
     * nested message is read.
     */
    private int limit;

    /**
     * Number of start-group fields skipField is inside; an end-group tag at depth 0 is rejected.
     */
    private int groupDepth;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** Gives 0 at the limit. */
    public int readTag() throws IOException {
        // 0 is never a valid tag, so callers can treat it as the end of the input or of the
        // current message.
        if (position == limit) return 0;
        int tag = readVarint32();
        // The field number is tag >>> 3: tag 0x08 is field 1 with wire type 0, while tag 0x05 has
        // field 0 and is refused.
        if (tag >>> 3 == 0) throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        return tag;
    }

    public int readVarint32() throws IOException {
        // Reads up to ten bytes and keeps the low 32 bits, so a sign-extended negative int32 comes
        // back negative.
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            // The limit is checked before the byte is read, so a varint running past the end
            // becomes a truncation error.
            skip(1);
            byte b = buffer[position - 1];
            result |= (long) (b & 0x7F) << shift;
            // A clear high bit (a non-negative signed byte) ends the varint; bytes 0xAC 0x02 give
            // 0x2C | 2 << 7 = 300.
            if (b >= 0) return result;
        }
        // Reached only after ten bytes that all had the continuation bit set.
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    public ProtoMessage readMessage(ParserFactory parser, ExtensionRegistry registry) throws IOException {
        // The length prefix bounds the parser; the enclosing limit is kept so it can be restored
        // afterwards.
        int oldLimit = pushLimit(readVarint32());
        ProtoMessage message = parser.parse(this, registry);
        popLimit(oldLimit);
        return message;
    }

    public int pushLimit(int length) throws InvalidMessageException {
        // A nested limit may not reach past the enclosing one, so the length is checked against
        // what remains.
        if (length < 0 || length > limit - position) throw truncated();
        int oldLimit = limit;
        limit = position + length;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return limit - position;
    }

    /** Copies the field whose tag was just read to output, if any; false for the end tag of a group being skipped. */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        // Taken after the tag was consumed, so the copy below holds only the field body and the
        // tag is rewritten separately.
        int start = position;
        switch (tag & 7) {
            case 0:
                readVarint64();
                break;
            case 1:
                skip(8);
                break;
            case 2:
                // Wire type 2: a varint length, then that many bytes; a negative length fails in
                // skip.
                skip(readVarint32());
                break;
            case 3:
                int inner;
                groupDepth++;
                // Inner fields get a null output because the outer copy from start already spans
                // the whole group, end tag included; running out of input ends the loop with inner
                // 0.
                while ((inner = readTag()) != 0 && skipField(inner, null)) {
                }
                groupDepth--;
                // The end tag must carry this group's field number with wire type 4; for start tag
                // 0x0B (field 1, type 3) it must be 0x0C.
                if (inner != (tag & ~7 | 4)) throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                break;
            case 4:
                if (groupDepth == 0) throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                // false tells the enclosing group loop to stop; nothing is copied for the end tag
                // itself.
                return false;
            case 5:
                skip(4);
                break;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
        if (output != null) {
            output.writeVarint32(tag);
            output.writeRawBytes(Arrays.copyOfRange(buffer, start, position));
        }
        return true;
    }

    private void skip(int length) throws InvalidMessageException {
        if (length < 0 || length > limit - position) throw truncated();
        position += length;
    }

    private static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

}
