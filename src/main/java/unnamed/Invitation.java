/*
 * A protobuf message carrying a room, an inviter string and four nested messages, each marked
 * present by one bit in bitField0. Bytes enter through the private stream constructor, which
 * PARSER wraps and parseFrom calls; it decodes each field by its wire tag and keeps unrecognised
 * tags for re-emission. Output goes through getSerializedSize, which memoizes the total, and
 * through writeTo, which emits only fields whose bit is set and then the unknown fields. Builders
 * come from newBuilder, from toBuilder or from the parent-aware newBuilderForType, and reflection
 * uses the table from internalGetFieldAccessorTable.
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

public final class Invitation extends GeneratedMessage implements InvitationOrBuilder {

    /**
     * This is the builder-side constructor. It takes only the unknown fields from the builder and
     * sets none of the message's own fields itself.
     */
    private Invitation(Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * It sets no field values; the static block follows it with initFields so the default instance
     * gets its defaults. The flag argument only selects this overload.
     */
    private Invitation(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The shared default instance: every field holds its default and bitField0 stays 0, so each
     * has method returns false on it.
     */
    private static final Invitation DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Invitation(true);
        DEFAULT_INSTANCE.initFields();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 (end of input) or an end-group tag. A tag is the field number
     * shifted left three bits plus the wire type; for example 26 = 3 << 3 | 2 means field 3,
     * length-delimited.
     */
    private Invitation(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so that fields absent from the input read as empty strings or
        // default instances rather than null.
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
                    // Any tag not listed below, including a known field number sent with a
                    // different wire type, is stored in unknownFields. parseUnknownField returns
                    // false on an end-group tag, which ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        RoomBuilder subBuilder = null;
                        // A second occurrence of field 1 does not replace the first: the earlier
                        // room becomes a builder and the newly read room is merged into it, as
                        // protobuf does for repeated singular message fields.
                        if ((bitField0 & 0x00000001) == 0x00000001) {
                            subBuilder = room.toBuilder();
                        }
                        room = input.readMessage(Room.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(room);
                            room = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        // The value is kept as raw bytes; UTF-8 decoding waits until getInviter is
                        // called.
                        inviter = input.readBytes();
                        break;
                    }
                    case 26: {
                        MetaMessageBuilder subBuilder = null;
                        if ((bitField0 & 0x00000004) == 0x00000004) {
                            subBuilder = inviterGold.toBuilder();
                        }
                        inviterGold = input.readMessage(MetaMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inviterGold);
                            inviterGold = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    }
                    // Tag 42 is field 5 (5 << 3 | 2). No case here handles field 4, so a field 4
                    // value lands in the unknown fields.
                    case 42: {
                        UserInfo2Builder subBuilder = null;
                        if ((bitField0 & 0x00000008) == 0x00000008) {
                            subBuilder = inviterCoin.toBuilder();
                        }
                        inviterCoin = input.readMessage(UserInfo2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inviterCoin);
                            inviterCoin = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000008;
                        break;
                    }
                    case 50: {
                        InviterAvatarBuilder subBuilder = null;
                        if ((bitField0 & 0x00000010) == 0x00000010) {
                            subBuilder = inviterAvatar.toBuilder();
                        }
                        inviterAvatar = input.readMessage(InviterAvatar.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inviterAvatar);
                            inviterAvatar = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000010;
                        break;
                    }
                    case 58: {
                        TextMessageBuilder subBuilder = null;
                        if ((bitField0 & 0x00000020) == 0x00000020) {
                            subBuilder = inviterFbId.toBuilder();
                        }
                        inviterFbId = input.readMessage(TextMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(inviterFbId);
                            inviterFbId = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000020;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as the protobuf exception type, which also carries
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even a partial message holds the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }


    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its builder
        // class by reflection on first use, then returns it.
        return ProtocolDescriptors.serverMessageFieldAccessorTable.ensureFieldAccessorsInitialized
                (Invitation.class, InvitationBuilder.class);
    }

    /**
     * It is built from a constructor reference. parseFrom below goes through it, and
     * getParserForType exposes it to the library.
     */
    public static MessageParser<Invitation> PARSER =
            new MessageParser<Invitation>(Invitation::new);

    @Override
    public Parser<Invitation> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits in declaration order: 0x01 room, 0x02 inviter, 0x04 inviterGold, 0x08
     * inviterCoin, 0x10 inviterAvatar, 0x20 inviterFbId.
     */
    int bitField0;
    Room room;

    public boolean hasRoom() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public Room getRoom() {
        return room;
    }

    /**
     * Holds either a String or a ByteString; the two getters below switch the stored form to
     * whichever one was last requested.
     */
    Object inviter;

    public boolean hasInviter() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }

    /**
     * Returns a stored String as is; otherwise it decodes the stored bytes as UTF-8.
     */
    public String getInviter() {
        Object ref = inviter;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid input is
            // decoded again on each call, so getInviterBytes still returns the original bytes.
            if (bs.isValidUtf8()) {
                inviter = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String once and caches the resulting ByteString, which both
     * getSerializedSize and writeTo use.
     */
    public ByteString getInviterBytes() {
        Object ref = inviter;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            inviter = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    MetaMessage inviterGold;

    public boolean hasInviterGold() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }

    public MetaMessage getInviterGold() {
        return inviterGold;
    }

    UserInfo2 inviterCoin;

    public boolean hasInviterCoin() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }

    public UserInfo2 getInviterCoin() {
        return inviterCoin;
    }

    InviterAvatar inviterAvatar;

    public boolean hasInviterAvatar() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }

    public InviterAvatar getInviterAvatar() {
        return inviterAvatar;
    }

    TextMessage inviterFbId;

    public boolean hasInviterFbId() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }

    public TextMessage getInviterFbId() {
        return inviterFbId;
    }

    /**
     * Called before parsing and for the default instance. It never touches bitField0, so these
     * defaults do not count as present.
     */
    private void initFields() {
        room = Room.getDefaultInstance();
        inviter = "";
        inviterGold = MetaMessage.getDefaultInstance();
        inviterCoin = UserInfo2.getDefaultInstance();
        inviterAvatar = InviterAvatar.getDefaultInstance();
        inviterFbId = TextMessage.getDefaultInstance();
    }

    /**
     * -1 means the answer has not been computed yet and 1 means initialized. With no required
     * fields to check, the method always ends up returning true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect: it memoizes this message's size and the sizes of nested
        // messages, which writeMessage needs for its length prefixes.
        getSerializedSize();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.writeMessage(1, room);
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getInviterBytes());
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            output.writeMessage(3, inviterGold);
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            // inviterCoin is written as field 5, matching the tag 42 the parser reads, so a round
            // trip keeps it.
            output.writeMessage(5, inviterCoin);
        }
        if ((bitField0 & 0x00000010) == 0x00000010) {
            output.writeMessage(6, inviterAvatar);
        }
        if ((bitField0 & 0x00000020) == 0x00000020) {
            output.writeMessage(7, inviterFbId);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte length of the encoding; it stays -1 until getSerializedSize first runs.
     */
    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // This cache is never reset, so the returned size reflects the field values at the first
        // call.
        if (size != -1) return size;

        size = 0;
        // Example: a present room whose own encoding is 10 bytes adds 1 tag byte + 1 length byte +
        // 10 = 12 bytes.
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                    .computeMessageSize(1, room);
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                    .computeBytesSize(2, getInviterBytes());
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
                    .computeMessageSize(3, inviterGold);
        }
        if ((bitField0 & 0x00000008) == 0x00000008) {
            size += CodedOutputStream
                    .computeMessageSize(5, inviterCoin);
        }
        if ((bitField0 & 0x00000010) == 0x00000010) {
            size += CodedOutputStream
                    .computeMessageSize(6, inviterAvatar);
        }
        if ((bitField0 & 0x00000020) == 0x00000020) {
            size += CodedOutputStream
                    .computeMessageSize(7, inviterFbId);
        }
        // Unknown fields count toward the size because writeTo emits them after the known fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Hands the whole array to PARSER; no extension registry is supplied here.
     */
    public static Invitation parseFrom(byte[] data)
            throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static InvitationBuilder newBuilder() {
        return InvitationBuilder.create();
    }

    public InvitationBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it.
     */
    public static InvitationBuilder newBuilder(Invitation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public InvitationBuilder toBuilder() {
        return newBuilder(this);
    }


    /**
     * Passes the parent to the builder so GeneratedMessage can link a nested builder to its
     * enclosing one.
     */
    @Override
    protected InvitationBuilder newBuilderForType(
            BuilderParent parent) {
        InvitationBuilder builder = new InvitationBuilder(parent);
        return builder;
    }

    /**
     * Returns the same object on every call, the same one getDefaultInstanceForType returns.
     */
    public static Invitation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Invitation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
