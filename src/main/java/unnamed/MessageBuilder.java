/*
 * Builder that collects the repeated items and unknown fields of the messages merged into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageBuilder extends MessageBuilderOrMessage {

    public final int kind;

    public List items;

    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    public MessageBuilder mergeFrom(RepeatedItemMessage other) {
        // Builds a new list instead of adding in place, so a list shared elsewhere is not changed;
        // items must be non-null first, or the ArrayList copy throws NullPointerException.
        List merged = new ArrayList(items);
        merged.addAll(other.items);
        items = merged;
        unknownFields = new UnknownFields(unknownFields.plus(other.unknownFields));
        return this;
    }

}
