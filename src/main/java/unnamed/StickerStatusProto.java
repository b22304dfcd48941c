/*
 * Holds a code, a level and an on/off switch in protobuf fields 1 to 3. PARSER parses it from
 * bytes, and StickerStatusProtoBuilder edits it. Each has method asks FieldMessage.has about the
 * same field number that its getter reads, so check it before the getter when absence matters.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Code, level and a switch, read by StickerStatus.
 */
public final class StickerStatusProto extends FieldMessage {
    public static final MessageParser<StickerStatusProto> PARSER = new MessageParser<StickerStatusProto>(StickerStatusProto::new);

    private StickerStatusProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<StickerStatusProto> getParserForType() {
        return PARSER;
    }

    public static StickerStatusProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static StickerStatusProtoBuilder newBuilder() {
        return new StickerStatusProtoBuilder();
    }

    @Override
    public StickerStatusProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Each presence check pairs with the getter below it by field number.
     */
    public boolean hasCode() {
        return has(1);
    }

    public int getCode() {
        return int32(1);
    }

    public boolean hasLevel() {
        return has(2);
    }

    public int getLevel() {
        return int32(2);
    }

    public boolean hasEnabled() {
        return has(3);
    }

    public boolean isEnabled() {
        return bool(3);
    }
}
