package unnamed;

public abstract class va2 extends MessageBuilderOrMessage {
}
