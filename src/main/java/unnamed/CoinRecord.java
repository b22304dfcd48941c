/*
 * Carries seven optional scalar fields, each paired with a presence bit in presenceBits. The
 * stream constructor sets a field and its bit whenever that field's tag appears. hasX tests the
 * bit, and getX returns the stored value, or 0 if the field never arrived. writeTo and
 * getSerializedSize emit or count only fields whose bit is set, in field-number order 1 to 7,
 * followed by the preserved unknown fields. A size mismatch between the two would corrupt any
 * enclosing message's length prefix.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CoinRecord extends
        GeneratedMessage implements
        CoinRecordOrBuilder {
    /**
     * Builder path: only the unknown fields are copied here, and the memo caches start at -1 from
     * their field initializers.
     */
    private CoinRecord(final GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder
                .getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE. Its presenceBits stays 0, so every hasX on the default
     * instance is false.
     */
    private CoinRecord(final boolean noInit) {
        this.unknownFields = UnknownFieldSet
                .getDefaultInstance();
    }

    /**
     * Shared default with all fields 0 and none marked present.
     */
    private static final CoinRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoinRecord(
                true);
        DEFAULT_INSTANCE.initFields();
    }

    public static CoinRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CoinRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 or an end-group tag. A field seen twice keeps the last value, because
     * each case simply overwrites it.
     */
    private CoinRecord(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) {
        // Zeroes every field first, so absent fields read as 0.
        initFields();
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
                        // Tags 8 to 56 are fields 1 to 7 with wire type 0 (varint), since tag =
                        // field << 3. For example, 24 = 3 << 3 is coin.
                        case 8: {
                            this.presenceBits |= 0x00000001;
                            this.type = input.readInt32();
                            break;
                        }
                        case 16: {
                            this.presenceBits |= 0x00000002;
                            this.coinAmount = input.readInt32();
                            break;
                        }
                        case 24: {
                            this.presenceBits |= 0x00000004;
                            this.coin = input.readInt64();
                            break;
                        }
                        // Field 4 is sint32 and read with ZigZag decoding, so -1 arrives as the
                        // single byte 1. writeTo and getSerializedSize must keep the SInt32
                        // variants to match.
                        case 32: {
                            this.presenceBits |= 0x00000008;
                            this.goldAmount = input.readSInt32();
                            break;
                        }
                        case 40: {
                            this.presenceBits |= 0x00000010;
                            this.gold = input.readInt64();
                            break;
                        }
                        case 48: {
                            this.presenceBits |= 0x00000020;
                            this.timestamp = input.readInt64();
                            break;
                        }
                        case 56: {
                            this.presenceBits |= 0x00000040;
                            this.value = input.readInt32();
                            break;
                        }
                        // Unrecognised tags go into unknownFieldsBuilder and are written back by
                        // writeTo. A false result means an end-group tag and stops the loop.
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
                // The partly filled record is attached before the exception leaves, so fields read
                // before the failure stay visible.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Wraps plain I/O errors as ParseException, also carrying the partial record.
                throw new ParseException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial record still holds a built
                // unknown-field set.
                this.unknownFields = unknownFieldsBuilder
                        .build();
                makeExtensionsImmutable();
            }
        } catch (Throwable rethrow) {
            // Rethrows the caught throwable unchanged through the generic helper, because the
            // constructor declares no checked exceptions.
            throw rethrow(
                    rethrow);
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the seven-name table from DescriptorAssigner2 to this class and CoinRecordBuilder
        // for reflective field access.
        return ProtocolDescriptors.coinRecordFieldAccessorTable
                .ensureFieldAccessorsInitialized(CoinRecord.class,
                        CoinRecordBuilder.class);
    }

    /**
     * Shared parser built from a constructor reference; parseFrom goes through it.
     */
    public static MessageParser<CoinRecord> PARSER;

    static {
        PARSER = new MessageParser<CoinRecord>(CoinRecord::new);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Bit n-1 marks field n present, from 0x01 for type to 0x40 for value. After reading tags 8
     * and 48 it equals 0x21.
     */
    int presenceBits;
    int type;

    /**
     * Presence is judged by the bit, not the value, so a field read as 0 still reports true.
     */
    public boolean hasType() {
        return (this.presenceBits & 0x00000001) == 0x00000001;
    }

    public int getType() {
        return this.type;
    }

    int coinAmount;

    public boolean hasCoinAmount() {
        return (this.presenceBits & 0x00000002) == 0x00000002;
    }

    public int getCoinAmount() {
        return this.coinAmount;
    }

    long coin;

    public boolean hasCoin() {
        return (this.presenceBits & 0x00000004) == 0x00000004;
    }

    public long getCoin() {
        return this.coin;
    }

    int goldAmount;

    public boolean hasGoldAmount() {
        return (this.presenceBits & 0x00000008) == 0x00000008;
    }

    public int getGoldAmount() {
        return this.goldAmount;
    }

    long gold;

    public boolean hasGold() {
        return (this.presenceBits & 0x00000010) == 0x00000010;
    }

    public long getGold() {
        return this.gold;
    }

    long timestamp;

    public boolean hasTimestamp() {
        return (this.presenceBits & 0x00000020) == 0x00000020;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    int value;

    public boolean hasValue() {
        return (this.presenceBits & 0x00000040) == 0x00000040;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Resets values only. presenceBits is left alone, so every hasX stays false until a tag sets
     * its bit.
     */
    private void initFields() {
        this.type = 0;
        this.coinAmount = 0;
        this.coin = 0L;
        this.goldAmount = 0;
        this.gold = 0L;
        this.timestamp = 0L;
        this.value = 0;
    }

    /**
     * -1 means not yet checked. The message has no required fields, so the first isInitialized
     * call caches 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;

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
        // Called to fill memoizedSize before writing; the returned value is not used here.
        getSerializedSize();
        // Fields are written in number order and only when their bit is set, so an absent field
        // adds no bytes at all.
        if ((this.presenceBits & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.type);
        }
        if ((this.presenceBits & 0x00000002) == 0x00000002) {
            output.writeInt32(2, this.coinAmount);
        }
        if ((this.presenceBits & 0x00000004) == 0x00000004) {
            output.writeInt64(3, this.coin);
        }
        if ((this.presenceBits & 0x00000008) == 0x00000008) {
            // Must stay writeSInt32, matching readSInt32 in the constructor and computeSInt32Size
            // below.
            output.writeSInt32(4, this.goldAmount);
        }
        if ((this.presenceBits & 0x00000010) == 0x00000010) {
            output.writeInt64(5, this.gold);
        }
        if ((this.presenceBits & 0x00000020) == 0x00000020) {
            output.writeInt64(6, this.timestamp);
        }
        if ((this.presenceBits & 0x00000040) == 0x00000040) {
            output.writeInt32(7, this.value);
        }
        getUnknownFields().writeTo(
                output);
    }

    /**
     * Byte count cached after the first getSerializedSize call; -1 means not yet computed.
     */
    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each branch mirrors one writeTo branch with the same bit and encoding. Counting a field
        // that is not written, or the reverse, breaks an enclosing message's length prefix.
        if ((this.presenceBits & 0x00000001) == 0x00000001) {
            // Tag plus varint: type 300 costs 1 + 2 = 3 bytes, while a negative int32 is
            // sign-extended to 10 bytes and costs 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(1,
                            this.type);
        }
        if ((this.presenceBits & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                    .computeInt32Size(2,
                            this.coinAmount);
        }
        if ((this.presenceBits & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
                    .computeInt64Size(3,
                            this.coin);
        }
        if ((this.presenceBits & 0x00000008) == 0x00000008) {
            // ZigZag keeps small negatives short: goldAmount -1 costs 1 + 1 = 2 bytes, against 11
            // as a plain int32.
            size += CodedOutputStream
                    .computeSInt32Size(4,
                            this.goldAmount);
        }
        if ((this.presenceBits & 0x00000010) == 0x00000010) {
            size += CodedOutputStream
                    .computeInt64Size(5,
                            this.gold);
        }
        if ((this.presenceBits & 0x00000020) == 0x00000020) {
            size += CodedOutputStream
                    .computeInt64Size(6,
                            this.timestamp);
        }
        if ((this.presenceBits & 0x00000040) == 0x00000040) {
            size += CodedOutputStream
                    .computeInt32Size(7,
                            this.value);
        }
        // Unknown fields are counted last, as writeTo writes them last.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a full byte array via PARSER; bad input surfaces as ParseException.
     */
    public static CoinRecord parseFrom(final byte[] data)
            throws ParseException {
        return (CoinRecord) PARSER.parseFrom(data);
    }

    public static CoinRecordBuilder newBuilder() {
        return CoinRecordBuilder
                .create();
    }

    @Override
    public CoinRecordBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fresh builder merged with prototype. toBuilder uses this, so the builder starts from this
     * record's values.
     */
    public static CoinRecordBuilder newBuilder(final CoinRecord prototype) {
        return newBuilder().mergeFrom(
                prototype);
    }

    @Override
    public CoinRecordBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to parent, for editing this record inside an enclosing builder.
     */
    @Override
    protected CoinRecordBuilder newBuilderForType(
            final BuilderParent parent) {
        final CoinRecordBuilder builder = new CoinRecordBuilder(
                parent);
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t)
            throws T {
        throw (T) t;
    }
}
