/*
 * Holds a read-only list of StatMessage entries as repeated protobuf field 1. The stream
 * constructor collects entries in wire order, keeps unrecognised tags in unknownFields and makes
 * both read-only, even when parsing fails. writeTo and getSerializedSize then emit and count the
 * same list in order, with the size cached after its first computation. Reflective access and
 * builders use buyGoldsFieldAccessorTable, which DescriptorAssigner2 places in
 * ProtocolDescriptors, together with BuyGoldsResponseBuilder.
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

public final class BuyGoldsResponse extends
        GeneratedMessage implements
        BuyGoldsResponseOrBuilder {
    /**
     * Builder path: copies the builder's unknown fields and marks both caches as not computed
     * (-1).
     */
    private BuyGoldsResponse(final GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder
                .getUnknownFields();
    }

    /**
     * Only the static block calls this. Fields stay unset until initFields runs on the new default
     * instance.
     */
    private BuyGoldsResponse(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    /**
     * Shared empty instance with a zero-length list, returned by both default-instance getters.
     */
    private static final BuyGoldsResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BuyGoldsResponse(
                true);
        DEFAULT_INSTANCE.initFields();
    }

    public static BuyGoldsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BuyGoldsResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until tag 0 (end of input) or an end-group tag. Each tag 10 adds one entry,
     * so entries keep their wire order.
     */
    private BuyGoldsResponse(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Gives records the empty list first, so input without field 1 still leaves a usable
        // zero-length list.
        initFields();
        // Bit 0 is set once records has been swapped for a private ArrayList, which prevents
        // adding to the shared empty list.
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
                        // Tag 10 = (1 << 3) | 2: field 1, length-delimited, decoded as an embedded
                        // StatMessage.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                this.records = new ArrayList<StatMessage>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            this.records.add(input.readMessage(StatMessage.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Unrecognised fields are kept for writeTo to write back. A false result
                        // means an end-group tag and ends parsing.
                        default: {
                            if (!parseUnknownField(input,
                                    unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (final ParseException e) {
                // Attaches this partly parsed object to the exception before rethrowing it.
                throw e.setUnfinishedMessage(
                        this);
            } catch (final IOException e) {
                // Any other I/O failure becomes a ParseException that carries the partial message.
                throw new ParseException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs whether or not parsing failed, so the list is wrapped read-only and
                // unknownFields is always built.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    this.records = Collections
                            .unmodifiableList(this.records);
                }
                this.unknownFields = unknownFieldsBuilder
                        .build();
                makeExtensionsImmutable();
            }
        } catch (Throwable rethrow) {
            // Rethrows the original throwable as is, so a checked exception can leave a
            // constructor that declares none.
            throw rethrow(
                    rethrow);
        }
    }

    /**
     * Binds the stored table to this class and BuyGoldsResponseBuilder so fields resolve
     * reflectively by name.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtocolDescriptors.buyGoldsFieldAccessorTable
                .ensureFieldAccessorsInitialized(BuyGoldsResponse.class,
                        BuyGoldsResponseBuilder.class);
    }

    /**
     * Shared parser wrapping a constructor reference; the static parseFrom delegates to it.
     */
    public static MessageParser<BuyGoldsResponse> PARSER;

    static {
        PARSER = new MessageParser<BuyGoldsResponse>(BuyGoldsResponse::new);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Raw list of StatMessage: either the shared empty list or an unmodifiable wrapper filled by
     * the stream constructor.
     */
    List records;

    public int getRecordCount() {
        return this.records.size();
    }

    /**
     * Casts the element at index. An index outside 0 to getRecordCount() - 1 throws from List.get.
     */
    public StatMessage getRecord(final int index) {
        return (StatMessage) this.records.get(index);
    }

    private void initFields() {
        this.records = Collections
                .emptyList();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;

    /**
     * With no required fields this always ends up true, cached as 1.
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
        // Computes and caches sizes first, so each nested entry's length prefix can be read
        // without being recomputed.
        getSerializedSize();
        // Writes every entry as field 1 in list order, then appends the unknown fields.
        for (int i = 0; i < this.records.size(); ++i) {
            output.writeMessage(1,
                    (StatMessage) this.records.get(i));
        }
        getUnknownFields().writeTo(
                output);
    }

    /**
     * Cached serialized size, -1 until first computed.
     */
    private int memoizedSize;

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Per entry: a one-byte tag, a varint length, then the body. A 3-byte entry therefore adds
        // 1 + 1 + 3 = 5.
        for (int i = 0; i < this.records.size(); ++i) {
            size += CodedOutputStream
                    .computeMessageSize(1,
                            (StatMessage) this.records.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a complete byte array with PARSER and throws ParseException on malformed data.
     */
    public static BuyGoldsResponse parseFrom(final byte[] data)
            throws ParseException {
        return (BuyGoldsResponse) PARSER.parseFrom(data);
    }

    public static BuyGoldsResponseBuilder newBuilder() {
        return BuyGoldsResponseBuilder
                .create();
    }

    @Override
    public BuyGoldsResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder preloaded with prototype's contents; toBuilder uses it for this
     * message.
     */
    public static BuyGoldsResponseBuilder newBuilder(final BuyGoldsResponse prototype) {
        return newBuilder().mergeFrom(
                prototype);
    }

    @Override
    public BuyGoldsResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder variant tied to a parent builder, used when this message is built inside another.
     */
    @Override
    protected BuyGoldsResponseBuilder newBuilderForType(
            final BuilderParent parent) {
        final BuyGoldsResponseBuilder builder = new BuyGoldsResponseBuilder(
                parent);
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t)
            throws T {
        throw (T) t;
    }
}
