/*
 * Message parsed like OptionItem but with its own parser, whose kind 20 makes ParserFactory build
 * an Item.
 */
package unnamed;

import java.io.IOException;

public final class Item extends OptionItem {

    public static final ParserFactory PARSER = new ParserFactory(20);

    public Item(CodedInput input) throws IOException {
        super(input);
    }

}
