/*
 * Holds a read-only list of CoinRecord messages and converts it to and from protobuf wire format
 * as repeated field 1. The stream constructor builds the list, keeps any unrecognised fields in
 * unknownFields and then makes both read-only. After that, writeTo and getSerializedSize walk the
 * same list in order, and the size is cached after its first computation. Builders come from
 * newBuilder or toBuilder. Reflective access uses the accessor table that DescriptorAssigner2
 * stores in ProtocolDescriptors.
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

public final class BuyCoinsResponse extends
        GeneratedMessage implements
        BuyCoinsResponseOrBuilder {
    /**
     * Builder path: takes only the builder's unknown fields and sets both memo caches to -1, which
     * means not yet computed.
     */
    private BuyCoinsResponse(final GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder
                .getUnknownFields();
    }

    /**
     * Used only to create DEFAULT_INSTANCE. Its list stays unset until the static block calls
     * initFields, and its unknown fields start as the shared empty set.
     */
    private BuyCoinsResponse(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    /**
     * Shared empty message returned by both default-instance getters. Its records field is the
     * immutable empty list set by initFields.
     */
    private static final BuyCoinsResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BuyCoinsResponse(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static BuyCoinsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BuyCoinsResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Repeated entries append, so
     * three tag-10 entries give getRecordCount() == 3.
     */
    private BuyCoinsResponse(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Starting from the empty list means a stream with no field 1 still yields a non-null,
        // zero-length records.
        initFields();
        // Bit 0 tracks whether records has been replaced by a private ArrayList, because the
        // shared empty list must never be added to.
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
                        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2: one
                        // length-delimited embedded CoinRecord.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                this.records = new ArrayList<CoinRecord>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            this.records.add(input.readMessage(CoinRecord.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Other tags are kept in unknownFieldsBuilder so writeTo can emit them
                        // again. A false return signals an end-group tag, which stops the loop.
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
                // The partly filled object is attached to the exception before it propagates, so a
                // caller can see what was read before the failure.
                throw e.setUnfinishedMessage(
                        this);
            } catch (final IOException e) {
                // Plain I/O failures are wrapped as ParseException with the same message, so
                // callers handle one failure type.
                throw new ParseException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // This block runs on success and on failure alike, so even a partial message ends
                // with a read-only list and a built unknown-field set.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    this.records = Collections
                            .unmodifiableList(this.records);
                }
                this.unknownFields = unknownFieldsBuilder
                        .build();
                makeExtensionsImmutable();
            }
        } catch (Throwable rethrow) {
            // Passes the original throwable on unchanged. The constructor declares no exceptions,
            // so the generic helper is what lets a checked one leave it.
            throw rethrow(
                    rethrow);
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Uses the table stored by DescriptorAssigner2. ensureFieldAccessorsInitialized binds it
        // to this class and its builder, so fields can be reached reflectively by name.
        return ProtocolDescriptors.buyCoinsFieldAccessorTable
                .ensureFieldAccessorsInitialized(BuyCoinsResponse.class,
                        BuyCoinsResponseBuilder.class);
    }

    /**
     * Shared parser built from a constructor reference; the static parseFrom goes through it.
     */
    public static MessageParser<BuyCoinsResponse> PARSER;

    static {
        PARSER = new MessageParser<BuyCoinsResponse>(BuyCoinsResponse::new);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Raw list of CoinRecord. It is either the immutable empty list or, after parsing field 1, an
     * unmodifiable wrapper.
     */
    List records;

    public int getRecordCount() {
        return this.records.size();
    }

    /**
     * Casts the stored element. An index outside 0 to getRecordCount() - 1 throws from List.get.
     */
    public CoinRecord getRecord(final int index) {
        return (CoinRecord) this.records.get(index);
    }

    private void initFields() {
        this.records = Collections
                .emptyList();
    }

    /**
     * Holds -1 while unchecked and 1 once checked.
     */
    private byte memoizedIsInitialized;

    /**
     * There are no required fields, so this always returns true and caches 1 on the first call.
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
        // Computing the size first caches each nested record's size, which writeMessage reads for
        // the length prefix it puts before every record.
        getSerializedSize();
        // Records go out in list order, each as field 1, followed by the preserved unknown fields.
        for (int i = 0; i < this.records.size(); ++i) {
            output.writeMessage(1,
                    (CoinRecord) this.records.get(i));
        }
        getUnknownFields().writeTo(
                output);
    }

    /**
     * Cached byte count, -1 until getSerializedSize first runs. Caching is valid because the
     * message does not change after construction.
     */
    private int memoizedSize;

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each record costs one tag byte, a varint length and its own bytes: a 5-byte record adds
        // 1 + 1 + 5 = 7.
        for (int i = 0; i < this.records.size(); ++i) {
            size += CodedOutputStream
                    .computeMessageSize(1,
                            (CoinRecord) this.records.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a whole byte array through PARSER; malformed input surfaces as ParseException.
     */
    public static BuyCoinsResponse parseFrom(final byte[] data)
            throws ParseException {
        return (BuyCoinsResponse) PARSER.parseFrom(data);
    }

    public static BuyCoinsResponseBuilder newBuilder() {
        return BuyCoinsResponseBuilder
                .create();
    }

    @Override
    public BuyCoinsResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype into it. toBuilder relies on this to copy the
     * current message.
     */
    public static BuyCoinsResponseBuilder newBuilder(final BuyCoinsResponse prototype) {
        return newBuilder().mergeFrom(
                prototype);
    }

    @Override
    public BuyCoinsResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to parent, for building this message inside an enclosing builder.
     */
    @Override
    protected BuyCoinsResponseBuilder newBuilderForType(
            final BuilderParent parent) {
        final BuyCoinsResponseBuilder builder = new BuyCoinsResponseBuilder(
                parent);
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t)
            throws T {
        throw (T) t;
    }
}
