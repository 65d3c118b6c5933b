/*
 * Tests for protobuf-style messages parsed from CodedInput and written back through CodedOutput:
 * field values after parsing, required-field checks, unknown enum numbers and unknown data, and
 * what a partly parsed message keeps when parsing fails. Every write also checks that
 * getSerializedSize matches the number of bytes produced.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class ProtoMessagesTest {

    /**
     * Takes ints so values above 0x7F can be listed without casts; each one is narrowed to its low
     * 8 bits.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /**
     * Writes the message and returns its bytes, failing if the reported size differs from the
     * bytes written.
     */
    private static byte[] write(ProtoMessage message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(out, 4);
        message.writeTo(output);
        // Pushes buffered bytes into out before the size check; without it the stream could be
        // short.
        output.flush();
        assertEquals(out.size(), message.getSerializedSize());
        return out.toByteArray();
    }

    /**
     * Every options message is parsed with extension number 100 registered.
     */
    private static PackedOptions options(int... values) {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.add(100);
        return new PackedOptions(new CodedInput(bytes(values)), registry);
    }

    @Test
    public void packedOptionsParseAndWriteBack() throws Exception {
        // The expected bytes below differ in order and layout from this input, so writing rebuilds
        // the message from its fields instead of replaying the input.
        PackedOptions message = options(0x08, 5, 0x10, 0xAC, 0x02, 0x18, 1, 0x20, 1, 0x2A, 2, 0x08, 7,
                0x38, 0x2A, 0xA0, 0x06, 1, 0x30, 3, 0x32, 2, 4, 5, 0x2A, 0);
        assertEquals(5, message.startValue);
        assertEquals(300, message.endValue);
        assertTrue(message.enabled);
        assertSame(Direction.OUT, message.direction);
        assertEquals(2, message.items.size());
        assertEquals(Arrays.asList(3, 4, 5), message.codes);
        assertArrayEquals(bytes(0x08, 5, 0x10, 0xAC, 0x02, 0x18, 1, 0x20, 1, 0x2A, 2, 0x08, 7, 0x2A, 0,
                0x32, 3, 3, 4, 5, 0xA0, 0x06, 1, 0x38, 0x2A), write(message));

        // An enum number that matches no Direction leaves direction as INV with presence bit 0x8
        // clear, yet the original number is still written back.
        PackedOptions unknownEnum = options(0x20, 9);
        assertSame(Direction.INV, unknownEnum.direction);
        assertEquals(0, unknownEnum.presenceBits & 0x8);
        assertArrayEquals(bytes(0x20, 9), write(unknownEnum));

        // This input has no fields the message knows, and it is written back byte for byte.
        assertArrayEquals(bytes(0x3B, 0x08, 1, 0x3C), write(options(0x3B, 0x08, 1, 0x3C)));
        // Malformed input throws InvalidMessageException holding the partial message, where fields
        // read before the error, such as startValue 1, are kept.
        try {
            options(0x08, 1, 0x0C, 0x10, 2);
            fail();
        } catch (Exception e) {
            assertEquals(1, ((PackedOptions) ((InvalidMessageException) e).unfinishedMessage).startValue);
        }
    }

    @Test
    public void packedOptionsNeedFieldsOneAndTwoAndInitializedItems() {
        // isInitialized needs both startValue and endValue set, and every item initialized; an
        // empty item fails until its own required field is present.
        assertFalse(options(0x10, 1).isInitialized());
        assertFalse(options(0x08, 1).isInitialized());
        assertFalse(options(0x08, 1, 0x10, 1, 0x2A, 0).isInitialized());
        assertTrue(options(0x08, 1, 0x10, 1, 0x2A, 2, 0x08, 0).isInitialized());
    }

    @Test
    public void repeatedItemsParseAndKeepWhatWasReadOnFailure() throws Exception {
        // Two items with extra data between them; the write below puts each item's field out
        // together before that other data.
        byte[] input = bytes(0x0A, 2, 0x08, 7, 0x12, 1, 0x41, 0x1B, 0x08, 1, 0x1C, 0x0A, 0);
        RepeatedItemMessage message = new RepeatedItemMessage(new CodedInput(input),
                new ExtensionRegistry());
        assertEquals(2, message.items.size());
        assertArrayEquals(bytes(0x0A, 2, 0x08, 7, 0x0A, 0, 0x12, 1, 0x41, 0x1B, 0x08, 1, 0x1C), write(message));
        try {
            new RepeatedItemMessage(new CodedInput(bytes(0x0A, 2, 0x08, 7, 0x0A, 5, 0x08)),
                    new ExtensionRegistry());
            fail();
        } catch (Exception e) {
            // Parsing stops inside the truncated second item, and the partial message keeps the
            // one complete item.
            assertEquals(1, ((RepeatedItemMessage) ((InvalidMessageException) e).unfinishedMessage).items.size());
        }
    }
}
