/*
 * Holds a read-only list of BoundsMessage items as repeated protobuf field 1. The stream
 * constructor appends one item per tag 10, keeps other tags in unknownFields and makes both
 * read-only in a finally block, so even failed parses leave consistent state. writeTo and
 * getSerializedSize walk the items in order, and the size is cached once computed. Reflective
 * access binds GameProto.statsAccessorTable to this class and ItemList4Builder, and the type
 * implements ItemListOrBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList4 extends
        GeneratedMessage implements
        ItemListOrBuilder {
    /**
     * Builder path: copies the builder's unknown fields and marks the size and initialization
     * caches as not computed.
     */
    private ItemList4(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder
                .getUnknownFields();
    }

    /**
     * Used only by the static block. items stays unset until initFields runs on the default
     * instance.
     */
    private ItemList4(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    /**
     * Shared empty instance, with items as the immutable empty list.
     */
    private static final ItemList4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemList4(
                true);
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemList4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemList4 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses until tag 0 or an end-group tag. Items are appended in wire order, so four tag-10
     * entries give getItemCount() == 4.
     */
    private ItemList4(final CodedInputStream input,
                           final ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Assigns the empty list first, so input without field 1 leaves a zero-length list rather
        // than null.
        initFields();
        // Bit 0 records that items now points at a private ArrayList, which keeps adds away from
        // the shared empty list.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet
                .newBuilder();
        try {
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2: field 1 as a length-delimited BoundsMessage.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                this.items = new ArrayList<BoundsMessage>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            this.items.add(input.readMessage(BoundsMessage.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Unrecognised tags are preserved for writeTo. A false result marks an
                        // end-group tag and ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (final ParseException e) {
                // Rethrows with this partly built object attached, so what was read stays
                // reachable.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Converts other I/O failures into ParseException, carrying the partial object.
                throw new ParseException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, so items is wrapped read-only whenever it was
                // allocated.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    this.items = Collections
                            .unmodifiableList(this.items);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable rethrow) {
            // Rethrows unchanged via the generic helper, since the constructor declares no checked
            // exceptions.
            throw rethrow(
                    rethrow);
        }
    }

    /**
     * Binds the table to this class and ItemList4Builder, so fields resolve by name through
     * reflection.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GameProto.statsAccessorTable
                .ensureFieldAccessorsInitialized(ItemList4.class,
                        ItemList4Builder.class);
    }

    /**
     * Shared parser built from a constructor reference; parseFrom uses it.
     */
    public static MessageParser<ItemList4> PARSER;

    static {
        PARSER = new MessageParser<ItemList4>(ItemList4::new);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Raw list of BoundsMessage: either the shared empty list or an unmodifiable wrapper produced
     * by parsing.
     */
    List items;

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Casts the element at index. An out-of-range index throws from List.get.
     */
    public BoundsMessage getItem(final int index) {
        return (BoundsMessage) this.items.get(index);
    }

    private void initFields() {
        this.items = Collections
                .emptyList();
    }

    /**
     * -1 means not yet checked, and 1 means initialized.
     */
    private byte memoizedIsInitialized;

    /**
     * No required fields exist, so the check always succeeds and caches 1.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size caches first, so each item's length prefix is read from its cache.
        getSerializedSize();
        // Items are written as field 1 in list order, followed by the unknown fields.
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1,
                    (BoundsMessage) this.items.get(i));
        }
        getUnknownFields().writeTo(
                output);
    }

    /**
     * Cached size, -1 until first computed. It stays valid because the message is not changed
     * after construction.
     */
    private int memoizedSize;

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each item costs a one-byte tag, a varint length and its body: a 10-byte item adds 1 + 1
        // + 10 = 12.
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream
                    .computeMessageSize(1,
                            (BoundsMessage) this.items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a complete byte array through PARSER; malformed data throws ParseException.
     */
    public static ItemList4 parseFrom(final byte[] data)
            throws ParseException {
        return (ItemList4) PARSER.parseFrom(data);
    }

    public static ItemList4Builder newBuilder() {
        return ItemList4Builder
                .create();
    }

    @Override
    public ItemList4Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fresh builder merged with prototype; toBuilder uses it to copy this message.
     */
    public static ItemList4Builder newBuilder(final ItemList4 prototype) {
        return newBuilder().mergeFrom(
                prototype);
    }

    @Override
    public ItemList4Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder nested under parent, for building this list inside another builder.
     */
    @Override
    protected ItemList4Builder newBuilderForType(
            final BuilderParent parent) {
        final ItemList4Builder builder = new ItemList4Builder(
                parent);
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t)
            throws T {
        throw (T) t;
    }
}
