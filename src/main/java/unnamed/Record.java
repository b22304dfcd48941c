/*
 * A Protocol Buffers message with fourteen optional fields numbered 1 to 14: five strings, four
 * 32-bit ints, three 64-bit ints and two booleans. The stream constructor sets one bit in
 * bitField0 for each field it reads, and the has methods test that bit. writeTo and
 * getSerializedSize visit only fields whose bit is set, in field-number order, and then append
 * unknown fields. String fields hold either a String or a ByteString and switch lazily between the
 * two on access. The serialized size is cached after its first computation, and a static default
 * instance carries the zero values from initFields.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Record extends GeneratedMessage implements RecordOrBuilder {

    @Override
    protected RecordBuilder newBuilderForType(BuilderParent parent) {
        return new RecordBuilder(parent);
    }

    private Record(GeneratedMessage.Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; its field defaults come from initFields in the static block
     * that follows.
     */
    private Record(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final Record DEFAULT_INSTANCE = new Record(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Record getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input; a tag that appears twice
     * overwrites the earlier value and leaves its bit set.
     */
    private Record(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
        int tag = input.readTag();
        switch (tag) {
            case 0: done = true; break;
            // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and
            // 16 is field 2 varint; the bit set is 1 << (field number - 1).
            case 10: {
                bitField0 |= 0x00000001;
                name = input.readBytes();
                break;
            }
            case 16: {
                bitField0 |= 0x00000002;
                number = input.readInt32();
                break;
            }
            case 26: {
                bitField0 |= 0x00000004;
                displayName = input.readBytes();
                break;
            }
            case 34: {
                bitField0 |= 0x00000008;
                description = input.readBytes();
                break;
            }
            case 40: {
                bitField0 |= 0x00000010;
                startTime = input.readInt64();
                break;
            }
            case 48: {
                bitField0 |= 0x00000020;
                endTime = input.readInt64();
                break;
            }
            case 58: {
                bitField0 |= 0x00000040;
                owner = input.readBytes();
                break;
            }
            case 64: {
                bitField0 |= 0x00000080;
                size = input.readInt64();
                break;
            }
            // Tag 74 is (9 << 3) | 2, so path is field 9 and sets bit 0x100, which is 1 << 8.
            case 74: {
                bitField0 |= 0x00000100;
                path = input.readBytes();
                break;
            }
            case 80: {
                bitField0 |= 0x00000200;
                level = input.readInt32();
                break;
            }
            case 88: {
                bitField0 |= 0x00000400;
                depth = input.readInt32();
                break;
            }
            case 96: {
                bitField0 |= 0x00000800;
                rank = input.readInt32();
                break;
            }
            // Booleans arrive as varints with wire type 0, so tag 104 is 13 << 3 and tag 112 is 14
            // << 3.
            case 104: {
                bitField0 |= 0x00001000;
                enabled = input.readBool();
                break;
            }
            case 112: {
                bitField0 |= 0x00002000;
                visible = input.readBool();
                break;
            }
            // Unrecognized tags go to unknownFields so writeTo can re-emit them; a false return
            // from parseUnknownField stops the loop.
            default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
                break;
            }
        }
        }
        } catch (InvalidProtocolBufferException e) {
            // Marks this partly filled message as the unfinished result, so callers can see fields
            // read before the error; an IOException is wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LobbyProto.sessionFieldAccessorTable.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
    }

    /**
     * Shared parser built from a constructor reference; parseFrom uses it and getParserForType
     * returns it.
     */
    public static MessageParser<Record> parser = new MessageParser<Record>(Record::new);

    @Override
    public Parser<Record> getParserForType() {
        return parser;
    }

    /**
     * Presence bits, one per field: bit n-1 is set when field n was read, for example 0x2000 for
     * visible, field 14. A field read with its zero value still counts as present and is written
     * back.
     */
    int bitField0;

    /**
     * Holds either a String or a ByteString; getName and getNameBytes convert between the two and
     * store the converted form back.
     */
    Object name;

    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * When the field holds a ByteString it is decoded as UTF-8, but the String is stored only if
     * the bytes are valid UTF-8, so invalid input keeps its original bytes for writeTo.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Encodes a String to UTF-8 once and keeps the ByteString, so later writes and size
     * computations reuse it.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 2, an int32 varint; it reads 0 when absent, so hasNumber is the only way to tell
     * absence from an explicit zero.
     */
    int number;

    public boolean hasNumber() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getNumber() {
        return number;
    }

    /**
     * Field 3, stored the same String-or-ByteString way as name.
     */
    Object displayName;

    public boolean hasDisplayName() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public String getDisplayName() {
        Object ref = displayName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                displayName = s;
            }
            return s;
        }
    }

    public ByteString getDisplayNameBytes() {
        Object ref = displayName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            displayName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 4, stored like name.
     */
    Object description;

    public boolean hasDescription() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Fields 5 and 6 are int64 varints; the getters return 0L when the field was not read.
     */
    long startTime;

    public boolean hasStartTime() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public long getStartTime() {
        return startTime;
    }

    long endTime;

    public boolean hasEndTime() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Field 7, stored like name.
     */
    Object owner;

    public boolean hasOwner() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public String getOwner() {
        Object ref = owner;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                owner = s;
            }
            return s;
        }
    }

    public ByteString getOwnerBytes() {
        Object ref = owner;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            owner = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8; because it is named size, getSerializedSize reaches it as this.size past its local
     * variable.
     */
    long size;

    public boolean hasSize() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public long getSize() {
        return size;
    }

    /**
     * Field 9, stored like name and read from tag 74.
     */
    Object path;

    public boolean hasPath() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public String getPath() {
        Object ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                path = s;
            }
            return s;
        }
    }

    public ByteString getPathBytes() {
        Object ref = path;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            path = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Fields 10 to 12 are int32 varints that default to 0.
     */
    int level;

    public boolean hasLevel() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    public int getLevel() {
        return level;
    }

    int depth;

    public boolean hasDepth() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    public int getDepth() {
        return depth;
    }

    int rank;

    public boolean hasRank() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    public int getRank() {
        return rank;
    }

    /**
     * Fields 13 and 14 default to false; hasEnabled and hasVisible separate an explicit false from
     * absence.
     */
    boolean enabled;

    public boolean hasEnabled() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }

    public boolean getEnabled() {
        return enabled;
    }

    boolean visible;

    public boolean hasVisible() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * Zero values for every field; string fields start as String, so their getters do no decoding
     * until a ByteString is read.
     */
    private void initFields() {
        name = "";
        number = 0;
        displayName = "";
        description = "";
        startTime = 0L;
        endTime = 0L;
        owner = "";
        size = 0L;
        path = "";
        level = 0;
        depth = 0;
        rank = 0;
        enabled = false;
        visible = false;
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Nothing is checked, so the first call caches 1 and every call returns true.
        if (isInitialized != -1) {
            return isInitialized==1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; fields are then written in ascending field number, each only
        // if its bit is set.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, number);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getDisplayNameBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, startTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, endTime);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getOwnerBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt64(8, size);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getPathBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeInt32(10, level);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeInt32(11, depth);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeInt32(12, rank);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeBool(13, enabled);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeBool(14, visible);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first call sums the present fields and stores the total.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // A name of 5 ASCII bytes adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // A number of 300 needs a 2-byte varint, so field 2 costs 3 bytes; a negative int32
            // takes 10 varint bytes because it is sign-extended to 64 bits.
            size += CodedOutputStream.computeInt32Size(2, number);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getDisplayNameBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt64Size(5, startTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt64Size(6, endTime);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getOwnerBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            // this.size is needed here because the local variable size shadows the field.
            size += CodedOutputStream.computeInt64Size(8, this.size);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(9, getPathBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeInt32Size(10, level);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeInt32Size(11, depth);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeInt32Size(12, rank);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeBoolSize(13, enabled);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeBoolSize(14, visible);
        }
        // Unknown fields kept during parsing are counted too, matching what writeTo appends.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static Record parseFrom(byte[] byteString) throws ParseException {
        return parser.parseFrom(byteString);
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.create();
    }

    public RecordBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RecordBuilder newBuilder(Record prototype) {
        // Starts a fresh builder and merges the prototype into it; toBuilder calls this with the
        // current message.
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder toBuilder() {
        return newBuilder(this);
    }
}
