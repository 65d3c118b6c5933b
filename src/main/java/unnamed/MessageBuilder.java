package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageBuilder extends va2 {

    public final int kind;

    public List items;

    public l40 unknownFields = l40.x;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    public MessageBuilder mergeFrom(RepeatedItemMessage other) {
        List merged = new ArrayList(items);
        merged.addAll(other.items);
        items = merged;
        unknownFields = new l40(unknownFields.plus(other.unknownFields));
        return this;
    }

}
