/*
 * Parsed message for a score sheet. PARSER wraps the private stream constructor and backs
 * parseFrom and getParserForType. toBuilder copies the fields into a new ScoreSheetProtoBuilder
 * through mergeFrom. Entries come back undecoded as one string in field 1, and the total, complete
 * and valid values are fields 2 to 4.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Entry cards and a total, read by ScoreSheet. Entries are a card string for CardCodec.
 */
public final class ScoreSheetProto extends FieldMessage {
    public static final MessageParser<ScoreSheetProto> PARSER = new MessageParser<ScoreSheetProto>(ScoreSheetProto::new);

    private ScoreSheetProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ScoreSheetProto> getParserForType() {
        return PARSER;
    }

    /**
     * Parse failures reach the caller as the declared ParseException.
     */
    public static ScoreSheetProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ScoreSheetProtoBuilder newBuilder() {
        return new ScoreSheetProtoBuilder();
    }

    @Override
    public ScoreSheetProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getEntries() {
        return string(1);
    }

    public int getTotal() {
        return int32(2);
    }

    public boolean isComplete() {
        return bool(3);
    }

    public boolean isValid() {
        return bool(4);
    }
}
