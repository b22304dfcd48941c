/*
 * Holds a protobuf message with one optional int32 field, position, and converts it to and from
 * the protobuf wire format. Parsing reads tag 8 into position and sets bit 0x1 of bitField0; every
 * other field is kept as an unknown field and written back after position. The serialized size is
 * computed once and cached, and builders come from PositionMessageBuilder2.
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

public final class PositionMessage2 extends GeneratedMessage
        implements PositionMessageOrBuilder2 {
    // Use PositionMessage2.newBuilder() to construct.
    private PositionMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer, so the default instance has position absent.
     */
    private PositionMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PositionMessage2 defaultInstance;

    public static PositionMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public PositionMessage2 defaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * initFields runs first so position starts at 0. The loop ends when readTag returns 0. Tag 8
     * is field 1 as a varint (1 << 3 | 0); if it repeats, the last value wins.
     */
    private PositionMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Any other tag is stored as an unknown field. A false return, meaning an
                        // end-group tag, ends the loop.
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
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, so even a failed parse leaves unknownFields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table from GameProto3 to this class and PositionMessageBuilder2 on
        // first use.
        return GameProto3.ownerFieldAccessorTable
                .ensureFieldAccessorsInitialized(PositionMessage2.class, PositionMessageBuilder2.class);
    }

    public static MessageParser<PositionMessage2> PARSER =
            new MessageParser<PositionMessage2>(PositionMessage2::new);

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Only bit 0x1 is used, and it marks position as present.
     */
    int bitField0;
    int position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getPosition() {
        // Returns 0 when position is absent; check hasPosition to tell that case apart from a real
        // 0.
        return position;
    }

    private void initFields() {
        position = 0;
    }

    /**
     * -1 means unchecked; the check always settles on 1, that is, true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Caches the size before writing.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, position);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Reused after the first computation, so position must not change afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A present position 0 still costs 2 bytes (tag plus a single varint byte), while an
        // absent position costs none.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, position);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static PositionMessage2 parseFrom(
            byte[] data)
            throws ParseException {
        // Parses an entire byte array through PARSER and casts the result.
        return (PositionMessage2) PARSER.parseFrom(data);
    }

    public static PositionMessageBuilder2 newBuilder() {
        return PositionMessageBuilder2.create();
    }

    public PositionMessageBuilder2 createBuilder() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a fresh builder.
     */
    public static PositionMessageBuilder2 newBuilderFrom(PositionMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PositionMessageBuilder2 toBuilderInstance() {
        return newBuilderFrom(this);
    }

    /**
     * Builder linked to a parent builder, used through newBuilderForType(BuilderParent).
     */
    protected PositionMessageBuilder2 createBuilderWithParent(
            BuilderParent parent) {
        return new PositionMessageBuilder2(parent);
    }

    @Override
    public PositionMessageBuilder2 newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public PositionMessage2 getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    @Override
    protected PositionMessageBuilder2 newBuilderForType(BuilderParent parent) {
        return this.createBuilderWithParent(parent);
    }

    @Override
    public PositionMessageBuilder2 toBuilder() {
        return this.toBuilderInstance();
    }

    static {
        // The default instance has position absent and equal to 0.
        defaultInstance = new PositionMessage2(true);
        defaultInstance.initFields();
    }

}
