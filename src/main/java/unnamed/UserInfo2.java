/*
 * A protobuf message with three string fields, username, fullname and gold (numbers 1 to 3), and a
 * boolean coin (number 4), each marked present by its own bit in bitField0. The private stream
 * constructor decodes them by wire tag and keeps unrecognised tags in unknownFields. PARSER wraps
 * that constructor, and Invitation uses it to read its field 5. getSerializedSize memoizes the
 * encoded length that writeTo relies on, and the string fields switch lazily between String and
 * ByteString form through their getters.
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

public final class UserInfo2 extends GeneratedMessage implements UserInfoOrBuilder {

    /**
     * This is the builder-side constructor. It copies only the builder's unknown fields and
     * assigns none of the message fields.
     */
    private UserInfo2(Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * It sets no values; the static block follows it with initFields to give the default instance
     * its defaults.
     */
    private UserInfo2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The shared default: empty strings, coin false and bitField0 0, so every has method returns
     * false.
     */
    private static final UserInfo2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserInfo2(true);
        DEFAULT_INSTANCE.initFields();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads until tag 0 or an end-group tag. Tags 10, 18 and 26 are fields 1 to 3 with wire type 2
     * (length-delimited); tag 32 is 4 << 3 | 0, field 4 as a varint.
     */
    private UserInfo2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first so that fields missing from the input never read as null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Unlisted tags, such as field 4 sent length-delimited, are kept in
                    // unknownFields; parseUnknownField returns false on an end-group tag, which
                    // stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        username = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        fullname = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        // gold is read as raw bytes like the other strings, so getGold returns
                        // text, not a number.
                        gold = input.readBytes();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        // readBool treats any nonzero varint as true.
                        coin = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the unknown fields gathered so far are kept
            // either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }


    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared table to this class and its builder class by reflection on first use.
        return ProtocolDescriptors.versionFieldAccessorTable.ensureFieldAccessorsInitialized
                (UserInfo2.class, UserInfo2Builder.class);
    }

    /**
     * Invitation's parse constructor reads its field 5 through this parser.
     */
    public static MessageParser<UserInfo2> PARSER =
            new MessageParser<UserInfo2>(UserInfo2::new);

    @Override
    public Parser<UserInfo2> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 username, 0x02 fullname, 0x04 gold, 0x08 coin.
     */
    int bitField0;
    /**
     * Holds either a String or a ByteString; each getter switches the stored form.
     */
    Object username;

    public boolean hasUsername() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public String getUsername() {
        Object ref = username;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the String only when the bytes are valid UTF-8, so invalid input keeps its
            // exact bytes for re-encoding.
            if (bs.isValidUtf8()) {
                username = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String once and caches the ByteString for getSerializedSize and writeTo.
     */
    public ByteString getUsernameBytes() {
        Object ref = username;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            username = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object fullname;

    public boolean hasFullname() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    public String getFullname() {
        Object ref = fullname;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The same rule as for username: invalid UTF-8 is decoded afresh on each call and
            // never cached.
            if (bs.isValidUtf8()) {
                fullname = s;
            }
            return s;
        }
    }

    public ByteString getFullnameBytes() {
        Object ref = fullname;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            fullname = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A String or a ByteString, like username and fullname.
     */
    Object gold;

    public boolean hasGold() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public String getGold() {
        Object ref = gold;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                gold = s;
            }
            return s;
        }
    }

    public ByteString getGoldBytes() {
        Object ref = gold;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            gold = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Read through hasCoin to tell an explicit false apart from an absent value.
     */
    boolean coin;

    public boolean hasCoin() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public boolean getCoin() {
        return coin;
    }

    /**
     * Leaves bitField0 untouched, so these defaults do not count as present.
     */
    private void initFields() {
        username = "";
        fullname = "";
        gold = "";
        coin = false;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required, so the memoized answer is always 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called first so the size is memoized before bytes go out.
        getSerializedSize();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getUsernameBytes());
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getFullnameBytes());
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getGoldBytes());
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            // Written only when bit 0x08 is set, so an explicitly set false is still sent.
            output.writeBool(4, coin);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Byte length cache; -1 until the first getSerializedSize call.
     */
    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // The cache is never cleared, so it reflects the field values at the first call.
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                    .computeBytesSize(1, getUsernameBytes());
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                    .computeBytesSize(2, getFullnameBytes());
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
                    .computeBytesSize(3, getGoldBytes());
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            // A boolean always costs 2 bytes here: 1 tag byte for field 4 plus 1 varint byte.
            size += CodedOutputStream
                    .computeBoolSize(4, coin);
        }
        // Unknown fields are included because writeTo emits them after the known fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static UserInfo2Builder newBuilder() {
        return UserInfo2Builder.create();
    }

    public UserInfo2Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it.
     */
    public static UserInfo2Builder newBuilder(UserInfo2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UserInfo2Builder toBuilder() {
        return newBuilder(this);
    }


    /**
     * Passes the parent so GeneratedMessage can link this builder to an enclosing builder.
     */
    @Override
    protected UserInfo2Builder newBuilderForType(
            BuilderParent parent) {
        UserInfo2Builder builder = new UserInfo2Builder(parent);
        return builder;
    }

    /**
     * Returns the same object on every call, the one getDefaultInstanceForType returns.
     */
    public static UserInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public UserInfo2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
