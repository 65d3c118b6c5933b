package unnamed;

public final class InvalidProtocolBufferException extends InvalidMessageException {

    public ProtoMessage x;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

}
