/*
 * Base type of the messages that ParserFactory builds.
 */
package unnamed;

/** A protocol buffer message: its size on the wire, its required-field check and its writer. */
public abstract class ProtoMessage {

    public abstract int getSerializedSize();

    public abstract boolean isInitialized();

    public abstract void writeTo(CodedOutput output);

}
