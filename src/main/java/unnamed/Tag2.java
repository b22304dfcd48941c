/*
 * A Protocol Buffers message with two optional fields, a string name as field 1 and an int32
 * number as field 2. The stream constructor records in bitField0 which fields it read, writeTo and
 * getSerializedSize emit only those, and unknown fields are carried through. name holds a String
 * or a ByteString and converts lazily on access. The serialized size is cached after its first
 * computation, and a static default instance holds an empty name and 0.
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

public final class Tag2 extends GeneratedMessage implements TagOrBuilder {

    @Override
    protected Tag2Builder newBuilderForType(BuilderParent parent) {
        return new Tag2Builder(parent);
    }

    private Tag2(GeneratedMessage.Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; the static block then fills its defaults through initFields.
     */
    private Tag2(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final Tag2 DEFAULT_INSTANCE = new Tag2(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static Tag2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Tag2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads until readTag returns 0; tag 10 is (1 << 3) | 2, a length-delimited field 1, and tag
     * 16 is (2 << 3) | 0, a varint field 2. A repeated tag overwrites the earlier value.
     */
    private Tag2(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
        int tag = input.readTag();
        switch (tag) {
            case 0: done = true; break;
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
            // Other tags are saved in unknownFields for writeTo; a false return from
            // parseUnknownField ends the loop.
            default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
                break;
            }
        }
        }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached to the exception, and the finally block still
            // builds unknownFields.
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
        return LobbyProto.errorFieldAccessorTable.ensureFieldAccessorsInitialized(Tag2.class, Tag2Builder.class);
    }

    public static MessageParser<Tag2> parser = new MessageParser<Tag2>(Tag2::new);

    @Override
    public Parser<Tag2> getParserForType() {
        return parser;
    }

    /**
     * Bit 0x1 marks name as read and 0x2 marks number; a field read with a zero value still counts
     * as present.
     */
    int bitField0;

    Object name;

    public boolean hasName() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * A ByteString is decoded as UTF-8, and the String is kept only if the bytes are valid UTF-8,
     * leaving invalid bytes intact for writeTo.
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
     * Encodes a String once and keeps the ByteString for later writes and size computations.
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

    int number;

    public boolean hasNumber() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getNumber() {
        return number;
    }

    private void initFields() {
        name = "";
        number = 0;
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized==1;
        }
        // No fields are checked, so 1 is cached and the answer is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches the size first, then writes name before number, each only when its bit is set.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, number);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        // With name "ab" and number 5, field 1 costs 1 tag + 1 length + 2 bytes = 4 and field 2
        // costs 1 tag + 1 varint byte = 2, so 6 plus unknown fields.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, number);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static Tag2 parseFrom(byte[] byteString) throws ParseException {
        return parser.parseFrom(byteString);
    }

    public static Tag2Builder newBuilder() {
        return Tag2Builder.create();
    }

    public Tag2Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the prototype into a fresh builder; toBuilder passes the current message.
     */
    public static Tag2Builder newBuilder(Tag2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Tag2Builder toBuilder() {
        return newBuilder(this);
    }
}
