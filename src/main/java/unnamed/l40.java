package unnamed;

public final class l40 extends UnknownFields {

    public static final l40 x = new l40(new byte[0]);

    public l40(byte[] bytes) {
        super(bytes);
    }

}
