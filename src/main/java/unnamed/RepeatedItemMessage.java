/*
 * Holds one repeated message field, number 1, of Item messages, with protobuf-style parsing,
 * validation and serialization. The parsing constructor reads tags until the input ends,
 * collecting items and keeping any other fields as unknown fields, and it freezes the list and
 * builds unknownFields even when parsing fails. isInitialized and getSerializedSize cache their
 * answers in the memoized fields, and writeTo calls getSerializedSize first so the size is
 * computed before bytes are written.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemMessage extends ProtoMessage {

    public static final ParserFactory PARSER = new ParserFactory(19);

    /**
     * Its items is set in the static block because the no-argument constructor leaves items unset.
     */
    public static final RepeatedItemMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RepeatedItemMessage();
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public final UnknownFields unknownFields;

    /**
     * -1 means not yet checked, 0 a cached false and 1 a cached true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Stays -1 until getSerializedSize first runs; later calls return the cached value without
     * recounting items or unknownFields.
     */
    public int memoizedSerializedSize = -1;

    public List items;

    public RepeatedItemMessage(CodedInput input, ExtensionRegistry registry) {
        try {
            // Tracks whether items has been replaced by a private ArrayList, since the shared
            // empty list must not be added to.
            boolean mutable_items = false;

            this.items = Collections.EMPTY_LIST;

            UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder();

            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(builder, 1);

            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();

                    // A tag of 0 means the input has no more fields.
                    if (tag == 0) {
                        done = true;
                        continue;
                    }

                    switch (tag) {
                        // 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited
                        // encoding used for nested messages.
                        case 10:
                            if (!mutable_items) {
                                this.items = new ArrayList();

                                mutable_items = true;
                            }
                            this.items.add(input.readMessage(Item.PARSER, registry));
                            continue;
                    }

                    // Any other tag goes to input.skipField; a false result stops reading.
                    if (!input.skipField(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                }
            } catch (InvalidMessageException e) {
                // Attaches the partly parsed message so a caller can see what was read before the
                // error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                InvalidMessageException exception = new InvalidMessageException(e
                        .getMessage());
                exception.unfinishedMessage = this;
                throw exception;
            } finally {
                // Runs on success and failure alike, so an unfinished message attached to an
                // exception also carries an unmodifiable list.
                if (mutable_items) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {

                } finally {

                    // Built in the inner finally so unknownFields is set even when flush throws;
                    // an IOException from flush is dropped.
                    this.unknownFields = builder.build();

                }
            }

        } catch (Throwable e) {
            // Rethrows the parse exception unchanged even though the constructor declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;

        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        int i;

        // Checks items in order and stops at the first uninitialized one; an empty list counts as
        // initialized.
        for (i = 0; i < this.items.size(); i++) {
            if (!((Item) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {

        // Computes and caches the size before any bytes are written.
        getSerializedSize();


        int i;
        for (i = 0; i < this.items.size(); i++) {

            codedOutput.writeMessage(1, (ProtoMessage) this.items.get(i));

        }


        codedOutput.writeRawBytes(this.unknownFields);


    }

    @Override
    public final int getSerializedSize() {

        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }

        int size = 0;


        int j;
        for (j = 0; j < this.items.size(); j++) {

            // computeMessageSize counts each item under field number 1, matching how writeTo
            // writes it.
            size += CodedOutput.computeMessageSize(1, (ProtoMessage) this.items.get(j));

        }


        // Unknown fields are written back as raw bytes in writeTo, so their byte count is added
        // directly.
        size += this.unknownFields.size();

        this.memoizedSerializedSize = size;

        return size;

    }

    public final MessageBuilderOrMessage newBuilderForType() {

        MessageBuilder builder = new MessageBuilder(1);

        // The builder starts with an empty items list before anything is merged into it.
        builder.items = Collections.EMPTY_LIST;

        return builder;

    }


    public final MessageBuilderOrMessage toBuilder() {

        MessageBuilder builder = new MessageBuilder(1);

        builder.items = Collections.EMPTY_LIST;

        // Merges this message into the fresh builder, which then holds this message's state.
        builder.mergeFrom(this);

        return builder;

    }

    public RepeatedItemMessage() {

        this.unknownFields = UnknownFields.EMPTY;

    }

    public RepeatedItemMessage(MessageBuilder builder) {

        this.unknownFields = builder.unknownFields;

    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
