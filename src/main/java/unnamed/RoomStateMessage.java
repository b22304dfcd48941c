/*
 * Holds a protobuf message with five optional fields, position and nextPosition as int32,
 * betAmount as int64, raiseDisabled as bool, and a nested RoomDetail named detail, and converts it
 * to and from the wire format. The stream constructor fills the fields and sets one has bit for
 * each, merging repeated detail entries instead of replacing them. getSerializedSize caches the
 * total length, including the nested message, and writeTo then emits the present fields in number
 * order followed by the unknown fields. Its accessor table comes from ProtoDescriptors and its
 * builders from RoomStateMessageBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RoomStateMessage extends GeneratedMessage
        implements RoomStateMessageOrBuilder {
    // Use RoomStateMessage.newBuilder() to construct.
    private RoomStateMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer; all five has bits stay clear.
     */
    private RoomStateMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final RoomStateMessage defaultInstance;

    public static RoomStateMessage getDefaultInstance() {
        return defaultInstance;
    }

    public RoomStateMessage defaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, and 42 is field 5 with wire type 2,
     * length-delimited (5 << 3 | 2). The loop ends when readTag returns 0, and repeated scalar
     * fields keep their last value.
     */
    private RoomStateMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag0 = input.readTag();
                switch (tag0) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag0)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        position = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        // readInt64 keeps the full 64-bit range, so bet amounts above
                        // Integer.MAX_VALUE are accepted here.
                        betAmount = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        nextPosition = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        // Any nonzero varint reads as true.
                        raiseDisabled = input.readBool();
                        break;
                    }
                    case 42: {
                        // If field 5 arrives twice, the second RoomDetail is merged into a builder
                        // copied from the first, so fields set only in the first are kept.
                        // buildPartial is used so the merge does not run an initialization check.
                        RoomDetailBuilder subBuilder = null;
                        if (((bitField0 & 0x00000010) == 0x00000010)) {
                            subBuilder = detail.toBuilder();
                        }
                        detail = (RoomDetail) input.readMessage(RoomDetail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            detail = subBuilder.buildPartial();
                        }
                        // The bit is set only after reading, so on the first occurrence the check
                        // above sees it clear and no merge takes place.
                        bitField0 |= 0x00000010;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was read so far before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is always set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table from ProtoDescriptors to this class and RoomStateMessageBuilder
        // on first use.
        return ProtoDescriptors.ACTION_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(RoomStateMessage.class, RoomStateMessageBuilder.class);
    }

    public static MessageParser<RoomStateMessage> PARSER =
            new MessageParser<RoomStateMessage>(RoomStateMessage::new);

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Has bits: 0x1 position, 0x2 betAmount, 0x4 nextPosition, 0x8 raiseDisabled, 0x10 detail.
     */
    int bitField0;
    int position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getPosition() {
        return position;
    }

    long betAmount;

    public boolean hasBetAmount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public long getBetAmount() {
        return betAmount;
    }

    int nextPosition;

    public boolean hasNextPosition() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getNextPosition() {
        return nextPosition;
    }

    boolean raiseDisabled;

    public boolean hasRaiseDisabled() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public boolean getRaiseDisabled() {
        return raiseDisabled;
    }

    RoomDetail detail;

    public boolean hasDetail() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    /**
     * When the field is absent, this returns the RoomDetail default instance that initFields set,
     * so check hasDetail to know whether it was sent.
     */
    public RoomDetail getDetail() {
        return detail;
    }

    private void initFields() {
        position = 0;
        betAmount = 0L;
        nextPosition = 0;
        raiseDisabled = false;
        detail = RoomDetail.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // There are no required fields, so the check always ends with true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // computeMessageSize has already asked detail for its size, and writeMessage asks for it
        // again when it writes the length prefix of field 5.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBool(4, raiseDisabled);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, detail);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first computation, so neither the fields nor detail may change afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // An int64 of 5000000000 needs 33 bits and so 5 varint bytes, giving 6 with its tag; a
            // negative value takes 10 bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // A bool always adds 2 bytes: a tag byte and a single varint byte.
            size += CodedOutputStream
                    .computeBoolSize(4, raiseDisabled);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            // Field 5 costs its tag byte, a varint length and the size of detail; a 20-byte detail
            // adds 1 + 1 + 20 = 22.
            size += CodedOutputStream
                    .computeMessageSize(5, detail);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static RoomStateMessage parseFrom(
            byte[] data)
            throws ParseException {
        // Parses an entire byte array through PARSER and casts the result.
        return (RoomStateMessage) PARSER.parseFrom(data);
    }

    public static RoomStateMessageBuilder newBuilder() {
        return RoomStateMessageBuilder.create();
    }

    public RoomStateMessageBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Copies the prototype, including its detail, into a fresh builder.
     */
    public static RoomStateMessageBuilder newBuilderFrom(RoomStateMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RoomStateMessageBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    /**
     * Builder linked to a parent builder, used through newBuilderForType(BuilderParent).
     */
    protected RoomStateMessageBuilder createBuilderWithParent(
            BuilderParent parent) {
        return new RoomStateMessageBuilder(parent);
    }

    @Override
    public RoomStateMessageBuilder newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public RoomStateMessage getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    @Override
    protected RoomStateMessageBuilder newBuilderForType(BuilderParent parent) {
        return this.createBuilderWithParent(parent);
    }

    @Override
    public RoomStateMessageBuilder toBuilder() {
        return this.toBuilderInstance();
    }

    static {
        // The default instance has every has bit clear, and detail is set to RoomDetail's default
        // instance.
        defaultInstance = new RoomStateMessage(true);
        defaultInstance.initFields();
    }

}
