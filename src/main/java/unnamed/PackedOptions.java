/*
 * Parses, measures and writes a message in protocol-buffer wire format: two ints, a boolean, a
 * Direction enum, repeated OptionItem submessages, a repeated int list of codes, plus extensions
 * and unknown fields. The stream constructor fills the fields tag by tag and marks each scalar's
 * presence in presenceBits. getSerializedSize caches the total size and the packed list length,
 * and writeTo calls it first because it writes that length. isInitialized caches whether both
 * required ints are present and every item and extension is initialized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackedOptions extends ExtendableMessage {
    public static final ParserFactory parser = new ParserFactory(25);
    public static final PackedOptions defaultInstance = new PackedOptions();
    /**
     * Byte length of the packed codes payload, set by getSerializedSize; -1 until then.
     */
    public int packedDataSize;
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached getSerializedSize result, -1 until first computed.
     */
    public int memoizedSize;
    public UnknownFields unknownFields;
    public int startValue;
    public int endValue;
    public boolean enabled;
    public Direction direction;
    public List items;
    public List codes;
    /**
     * Presence flags: 0x1 startValue, 0x2 endValue, 0x4 enabled, 0x8 direction. Repeated fields
     * have no bit.
     */
    public int presenceBits;

    /**
     * Each tag is the field number shifted left three bits joined with the wire type. So 8, 16, 24
     * and 32 are varint fields 1 to 4, 42 is length-delimited field 5, and 48 and 50 are field 6
     * in unpacked and packed form.
     */
    public PackedOptions(final CodedInput input, final ExtensionRegistry extensionRegistry) {
        try {
            this.packedDataSize = -1;
            this.memoizedIsInitialized = -1;
            this.memoizedSize = -1;
            this.startValue = 0;
            this.endValue = 0;
            this.enabled = false;
            this.direction = Direction.INV;
            this.items = Collections.emptyList();
            this.codes = Collections.emptyList();
            Direction direction = null;
            // Records which repeated fields have been swapped from the shared empty list to a
            // fresh ArrayList: 0x10 for items, 0x20 for codes.
            int mutableBits = 0;
            final UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
            // Unrecognized fields and enum numbers are encoded here, then turned into
            // unknownFields once parsing ends, whether it succeeds or fails.
            final CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                // A field repeated in the stream overwrites the earlier value, so
                                // the last one read wins.
                                this.presenceBits |= 0x1;
                                this.startValue = input.readVarint32();
                                continue;
                            case 16:
                                this.presenceBits |= 0x2;
                                this.endValue = input.readVarint32();
                                continue;
                            case 24:
                                this.presenceBits |= 0x4;
                                // Read as 64 bits, so any nonzero varint means true, not only 1.
                                this.enabled = (input.readVarint64() != 0L);
                                continue;
                            case 32:
                                final int value = input.readVarint32();
                                // Maps the wire number to a Direction constant; any other number
                                // leaves direction null.
                                if (value != Direction.IN.value) {
                                    if (value != Direction.OUT.value) {
                                        if (value != Direction.INV.value) {
                                            direction = null;
                                        }
                                        else {
                                            direction = Direction.INV;
                                        }
                                    }
                                    else {
                                        direction = Direction.OUT;
                                    }
                                }
                                else {
                                    direction = Direction.IN;
                                }
                                // Unknown enum values are kept as unknown fields
                                if (direction == null) {
                                    // Re-encodes the original tag and number so writeTo emits them
                                    // again through unknownFields; presence bit 0x8 stays clear
                                    // and this.direction keeps its prior value.
                                    unknownFieldsOutput.writeVarint32(tag);
                                    unknownFieldsOutput.writeVarint32(value);
                                    continue;
                                }
                                this.presenceBits |= 0x8;
                                this.direction = direction;
                                continue;
                            case 42:
                                // The first item allocates a mutable list and later items append
                                // to it.
                                if ((mutableBits & 0x10) != 0x10) {
                                    this.items = new ArrayList();
                                    mutableBits |= 0x10;
                                }
                                this.items.add(input.readMessage(OptionItem.parser, extensionRegistry));
                                continue;
                            case 48:
                                if ((mutableBits & 0x20) != 0x20) {
                                    this.codes = new ArrayList();
                                    mutableBits |= 0x20;
                                }
                                // Unpacked and packed codes append to the same list, so a stream
                                // may mix both encodings.
                                this.codes.add(input.readVarint32());
                                continue;
                            case 50:
                                // Packed encoding of the codes field
                                final int oldLimit = input.pushLimit(input.readVarint32());
                                // A zero-length run allocates nothing, so codes can stay the
                                // shared empty list.
                                if ((mutableBits & 0x20) != 0x20 && input.getBytesUntilLimit() > 0) {
                                    this.codes = new ArrayList();
                                    mutableBits |= 0x20;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.codes.add(input.readVarint32());
                                }
                                input.popLimit(oldLimit);
                                continue;
                        }
                        // Any other tag, including fields 1 to 6 sent with an unexpected wire
                        // type, goes to parseUnknownField; a false return ends the loop.
                        done = !this.parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag);
                    }
                    catch (InvalidMessageException e) {
                        // Attaches the partly filled message so a caller can see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException ex) {
                        // I/O failures are rewrapped so every parse error reaches the caller as an
                        // InvalidMessageException carrying the partial message.
                        final InvalidMessageException wrapped = new InvalidMessageException(ex.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    // On failure the same finishing steps run as on success, freezing the lists
                    // and building unknownFields, before the error is rethrown.
                    if ((mutableBits & 0x10) == 0x10) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    if ((mutableBits & 0x20) == 0x20) {
                        this.codes = Collections.unmodifiableList(this.codes);
                    }
                    try {
                        unknownFieldsOutput.flush();
                    }
                    catch (IOException ignored) {}
                    finally {
                        this.unknownFields = unknownFieldSetBuilder.build();
                    }
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // Wraps only the lists this parse allocated; lists never touched are still the
            // immutable empty list.
            if ((mutableBits & 0x10) == 0x10) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 0x20) == 0x20) {
                this.codes = Collections.unmodifiableList(this.codes);
            }
            try {
                unknownFieldsOutput.flush();
            }
            catch (IOException ignored) {}
            finally {
                this.unknownFields = unknownFieldSetBuilder.build();
            }
            this.makeExtensionsImmutable();
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it lets checked
            // exceptions leave a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Later calls return the cached size without recomputing.
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size;
        if ((this.presenceBits & 0x1) == 0x1) {
            // For example, startValue 5 costs one tag byte plus one varint byte, 2 in all.
            size = (CodedOutput.computeInt32Size(1, this.startValue) + 0);
        }
        else {
            size = 0;
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            size += CodedOutput.computeInt32Size(2, this.endValue);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            // A bool costs its tag plus one varint byte holding 0 or 1.
            size += CodedOutput.computeTagSize(3) + 1;
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            size += CodedOutput.computeEnumSize(4, this.direction.value);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutput.computeMessageSize(5, (ProtoMessage)this.items.get(i));
        }
        int packedSize = 0;
        while (true) {
            for (int j = 0; j < this.codes.size(); ++j) {
                // Codes are sized without tags, as one packed run; codes 1 and 300 give packedSize
                // 1 + 2 = 3.
                packedSize += CodedOutput.computeInt32SizeNoTag((int)this.codes.get(j));
            }
            int memoizedSerializedSize = size + packedSize;
            if (!this.codes.isEmpty()) {
                // Adds one byte for tag 50 and the varint length prefix: for packedSize 3 the
                // whole field takes 1 + 1 + 3 = 5 bytes. An empty list adds nothing.
                memoizedSerializedSize = memoizedSerializedSize + 1 + CodedOutput.computeInt32SizeNoTag(packedSize);
            }
            // Saved for writeTo, which writes it as the packed length prefix.
            this.packedDataSize = packedSize;
            // Extensions and unknown fields are counted last, in the same order writeTo emits
            // them.
            return this.memoizedSize = memoizedSerializedSize + this.extensionsSerializedSize() + this.unknownFields.size();
        }
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Fields 1 and 2 are required: if either is missing, the check fails even when everything
        // else is set.
        if ((this.presenceBits & 0x1) != 0x1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.presenceBits & 0x2) != 0x2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Each item must pass its own isInitialized, and the first failure caches false.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((OptionItem)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return PackedOptions.defaultInstance;
    }

    @Override
    public final MessageBuilderOrMessage newBuilderForType() {
        return PackedOptionsBuilder.create();
    }

    @Override
    public final MessageBuilderOrMessage toBuilder() {
        final PackedOptionsBuilder builder = PackedOptionsBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutput codedOutput) {
        // Called for its side effect of setting packedDataSize; on a fresh message that field
        // would still hold -1 when the packed length prefix is written.
        this.getSerializedSize();
        final ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.presenceBits & 0x1) == 0x1) {
            codedOutput.writeInt32(1, this.startValue);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            codedOutput.writeInt32(2, this.endValue);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            codedOutput.writeTag(3, 0);
            // Written as a single raw byte, matching the one byte counted in getSerializedSize.
            codedOutput.writeRawByte(this.enabled ? 1 : 0);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            codedOutput.writeEnum(4, this.direction.value);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutput.writeMessage(5, (ProtoMessage)this.items.get(i));
        }
        if (this.codes.size() > 0) {
            // Tag 50 marks the packed form of field 6; tagless varints totalling packedDataSize
            // bytes follow.
            codedOutput.writeVarint32(50);
            codedOutput.writeVarint32(this.packedDataSize);
        }
        for (int j = 0; j < this.codes.size(); ++j) {
            codedOutput.writeInt32NoTag((int)this.codes.get(j));
        }
        extensionWriter.writeUntil(1000, codedOutput);
        // Unknown fields, including unrecognized Direction numbers, go out last, as stored.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    static {
        // Runs after defaultInstance is built at its declaration, since static initializers run in
        // textual order; the no-arg constructor leaves these values to this block.
        defaultInstance.startValue = 0;
        defaultInstance.endValue = 0;
        defaultInstance.enabled = false;
        defaultInstance.direction = Direction.INV;
        // Both repeated fields share one immutable empty list.
        final List emptyList = Collections.emptyList();
        defaultInstance.items = emptyList;
        defaultInstance.codes = emptyList;
    }

    /**
     * Sets only the caches and an empty unknownFields; the other fields keep Java defaults unless
     * something else sets them, as the static block does for defaultInstance.
     */
    public PackedOptions() {
        this.packedDataSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFields.EMPTY;
    }

    public PackedOptions(final PackedOptionsBuilder builder) {
        super(builder);
        this.packedDataSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Unknown fields come from the builder, and the caches start unset so size and
        // initialization are computed on first use.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is, checked
        // or not.
        throw (T) thrown;
    }
}
