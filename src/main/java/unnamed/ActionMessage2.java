/*
 * Holds a protobuf message with four optional int32 fields, position, betAmount, nextPosition and
 * raiseDisabled, and converts it to and from the protobuf wire format. Bytes come in through
 * PARSER or parseFrom and reach the stream constructor, which fills the fields and sets one bit in
 * bitField0 for each field it sees. getSerializedSize and writeTo then emit only the fields whose
 * bit is set, in field-number order, followed by any unrecognised fields kept from parsing.
 * Builders come from ActionMessageBuilder, and the shared default instance has every field absent
 * and zero.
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

public final class ActionMessage2 extends GeneratedMessage
        implements ActionMessageOrBuilder {
    // Use ActionMessage2.newBuilder() to construct.
    private ActionMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static initializer to make the default instance; bitField0 stays 0, so
     * every has method on that instance returns false.
     */
    private ActionMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ActionMessage2 defaultInstance;

    public static ActionMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public ActionMessage2 defaultInstance() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at the end of input. Each tag is (field number << 3) |
     * wire type, so 8, 16, 24 and 32 are fields 1 to 4 encoded as varints. A field that appears
     * twice is simply overwritten, so the last value wins. The position of the default label in
     * the switch does not matter, because Java matches labels exactly.
     */
    private ActionMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Unrecognised tags, for example field 5 sent as tag 42, are stored in
                        // unknownFieldsBuilder rather than dropped, so they survive a
                        // parse-and-write round trip. parseUnknownField returns false on an
                        // end-group tag, and that also ends the loop.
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
                        betAmount = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        nextPosition = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        raiseDisabled = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see which
            // fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so the unfinished message attached to an
            // exception also has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table from GameProto3 to this class and its builder the first time it
        // is used; the reflection-based methods of GeneratedMessage read and write fields through
        // it.
        return GameProto3.roomFieldAccessorTable
                .ensureFieldAccessorsInitialized(ActionMessage2.class, ActionMessageBuilder.class);
    }

    public static MessageParser<ActionMessage2> PARSER =
            new MessageParser<ActionMessage2>(ActionMessage2::new);

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * One has bit per field: 0x1 position, 0x2 betAmount, 0x4 nextPosition, 0x8 raiseDisabled. A
     * field is written only when its bit is set, so a field explicitly parsed as 0 is sent again,
     * while an absent field is not sent at all.
     */
    int bitField0;
    int position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when hasPosition is false, so a caller that must tell zero apart from absent has
     * to check hasPosition first; the same holds for the other getters.
     */
    public int getPosition() {
        return position;
    }

    int betAmount;

    public boolean hasBetAmount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getBetAmount() {
        return betAmount;
    }

    int nextPosition;

    public boolean hasNextPosition() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getNextPosition() {
        return nextPosition;
    }

    int raiseDisabled;

    public boolean hasRaiseDisabled() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getRaiseDisabled() {
        return raiseDisabled;
    }

    private void initFields() {
        position = 0;
        betAmount = 0;
        nextPosition = 0;
        raiseDisabled = 0;
    }

    /**
     * -1 means not yet checked and 1 means initialized; the message has no required fields, so the
     * check always ends with true.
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
        // Fills memoizedSerializedSize before any bytes are written; the returned value itself is
        // not needed here.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, raiseDisabled);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. Once it is set, the value is reused, so the fields
     * must not change after the first call to getSerializedSize or writeTo.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field costs one tag byte plus its varint. Position 3 gives 1 + 1 = 2 bytes.
        // A negative int32 such as -1 is sign-extended to 10 varint bytes, giving 11.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, raiseDisabled);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ActionMessage2 parseFrom(
            byte[] data)
            throws ParseException {
        // Parses an entire byte array through the shared PARSER and casts the result to this type.
        return (ActionMessage2) PARSER.parseFrom(data);
    }

    public static ActionMessageBuilder newBuilder() {
        return ActionMessageBuilder.create();
    }

    public ActionMessageBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Starts an empty builder and merges the prototype into it, so the builder begins as a copy of
     * that message.
     */
    public static ActionMessageBuilder newBuilderFrom(ActionMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ActionMessageBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    /**
     * Returns a builder tied to a parent builder; GeneratedMessage uses it through
     * newBuilderForType(BuilderParent) when this message is edited inside an enclosing builder.
     */
    protected ActionMessageBuilder createBuilderWithParent(
            BuilderParent parent) {
        return new ActionMessageBuilder(parent);
    }

    @Override
    public ActionMessageBuilder newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public ActionMessage2 getDefaultInstanceForType() {
        return this.defaultInstance();
    }

    @Override
    protected ActionMessageBuilder newBuilderForType(BuilderParent parent) {
        return this.createBuilderWithParent(parent);
    }

    @Override
    public ActionMessageBuilder toBuilder() {
        return this.toBuilderInstance();
    }

    static {
        // The default instance is made with the no-init constructor and then has its fields
        // zeroed. It has no has bits set, and every getter returns 0. Static initializers run in
        // text order, so PARSER already exists by the time this block runs.
        defaultInstance = new ActionMessage2(true);
        defaultInstance.initFields();
    }

}
