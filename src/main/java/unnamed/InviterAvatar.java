/*
 * A protobuf message holding one optional string, url, as field 1, marked present by bit 0x01 of
 * bitField0. The private stream constructor decodes it, and PARSER wraps that constructor;
 * Invitation's parser also uses PARSER for its field 6. getSerializedSize and writeTo encode the
 * url back together with any unrecognised fields. The url is stored as either a String or a
 * ByteString and converted lazily by its two getters.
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

public final class InviterAvatar extends GeneratedMessage implements InviterAvatarOrBuilder {

    private InviterAvatar(Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * It sets no field values; the static block then calls initFields so the default url is the
     * empty string.
     */
    private InviterAvatar(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The shared default: url holds its default and bitField0 is 0, so hasUrl returns false.
     */
    private static final InviterAvatar DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InviterAvatar(true);
        DEFAULT_INSTANCE.initFields();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads until tag 0 or an end-group tag. Tag 10 is 1 << 3 | 2, meaning field 1,
     * length-delimited.
     */
    private InviterAvatar(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Set first so that a url missing from the input reads as empty rather than null.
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
                    // Every other tag, including field 1 sent with another wire type, is kept in
                    // unknownFields and written out again later.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0 |= 0x00000001;
                        // If field 1 appears more than once, this plain assignment keeps the last
                        // value.
                        url = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O failures become the protobuf exception type, still carrying the partly read
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the partial message keeps the unknown fields
            // read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }


    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared table to this class and its builder class on first use, then returns
        // it.
        return ProtocolDescriptors.phoneFieldAccessorTable.ensureFieldAccessorsInitialized
                (InviterAvatar.class, InviterAvatarBuilder.class);
    }

    public static MessageParser<InviterAvatar> PARSER =
            new MessageParser<InviterAvatar>(InviterAvatar::new);

    @Override
    public Parser<InviterAvatar> getParserForType() {
        return PARSER;
    }

    /**
     * Only bit 0x01, for url, is used.
     */
    int bitField0;
    /**
     * Holds a String or a ByteString, depending on which getter ran last.
     */
    Object url;

    public boolean hasUrl() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }

    public String getUrl() {
        Object ref = url;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the String only for valid UTF-8, so invalid bytes survive unchanged for
            // getUrlBytes and writeTo.
            if (bs.isValidUtf8()) {
                url = s;
            }
            return s;
        }
    }

    /**
     * Encodes a stored String once and keeps the bytes for later size and write calls.
     */
    public ByteString getUrlBytes() {
        Object ref = url;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            url = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Leaves bitField0 untouched, so the default does not count as set.
     */
    private void initFields() {
        url = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // With no required fields the result is always true, and it is memoized as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Run first so the size is memoized before any bytes are written.
        getSerializedSize();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.writeBytes(1, getUrlBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // A cached value is returned as is; the cache is only ever filled, never cleared.
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            // Example: url "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5 bytes.
            size += CodedOutputStream
                    .computeBytesSize(1, getUrlBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static InviterAvatarBuilder newBuilder() {
        return InviterAvatarBuilder.create();
    }

    public InviterAvatarBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builds a fresh builder and merges the prototype's set fields into it.
     */
    public static InviterAvatarBuilder newBuilder(InviterAvatar prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public InviterAvatarBuilder toBuilder() {
        return newBuilder(this);
    }


    /**
     * Gives the builder its parent so edits to a nested builder can be tracked by the enclosing
     * one.
     */
    @Override
    protected InviterAvatarBuilder newBuilderForType(
            BuilderParent parent) {
        InviterAvatarBuilder builder = new InviterAvatarBuilder(parent);
        return builder;
    }

    /**
     * This is the same object getDefaultInstanceForType returns.
     */
    public static InviterAvatar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public InviterAvatar getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
