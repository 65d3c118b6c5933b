/*
 * Wraps a byte array, reports its length and joins two sets into a new array.
 */
package unnamed;

/** The bytes of the fields that a message did not know, kept as they came. */
public class UnknownFields {

    public static final UnknownFields EMPTY = new UnknownFields(new byte[0]);

    final byte[] bytes;

    public UnknownFields(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    byte[] plus(UnknownFields other) {
        // copyOf pads to the joined length, then the other set's bytes fill from offset
        // bytes.length; 3 and 2 bytes give 5.
        byte[] joined = java.util.Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return joined;
    }

}
