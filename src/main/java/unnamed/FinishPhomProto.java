package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Phom round result: one score per seat. FinishPhomPacket reads it, as the payload of
 * command 1k and as the result field of the other Phom messages (GroupInfoProto field 5,
 * ContactProfileProto field 6).
 */
public final class FinishPhomProto extends FieldMessage {
    public static final MessageParser<FinishPhomProto> PARSER = new MessageParser<FinishPhomProto>(FinishPhomProto::new);

    private FinishPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<FinishPhomProto> getParserForType() {
        return PARSER;
    }

    public static FinishPhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static FinishPhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static FinishPhomProtoBuilder newBuilder() {
        return new FinishPhomProtoBuilder();
    }

    @Override
    public FinishPhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public ScoreProto getScores(int index) {
        return message(1, index, ScoreProto.PARSER);
    }

    public int getScoresCount() {
        return count(1);
    }
}
