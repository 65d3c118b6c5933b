/*
 * Picks which message class to parse from the kind it was built with.
 */
package unnamed;

import java.io.IOException;

/** Parses the message of its kind. */
public final class ParserFactory {

    private final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    public ProtoMessage parse(CodedInput input, ExtensionRegistry registry) throws IOException {
        switch (kind) {
            case 25:
                return new PackedOptions(input, registry);
            case 19:
                return new RepeatedItemMessage(input, registry);
            case 20:
                return new Item(input);
            // Every other kind, such as the 26 used by OptionItem.parser, parses an OptionItem;
            // only kinds 25 and 19 use the extension registry.
            default:
                return new OptionItem(input);
        }
    }

}
