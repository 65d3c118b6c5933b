package unnamed;

public abstract class q1 extends ProtoMessage {
}
