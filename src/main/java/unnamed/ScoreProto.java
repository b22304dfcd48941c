package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One seat's row of a Phom result (FinishPhomProto field 1): result type 0-9, the melds laid
 * down and the cards left in hand as a CardCodec string. Score reads it.
 */
public final class ScoreProto extends FieldMessage {
    public static final MessageParser<ScoreProto> PARSER = new MessageParser<ScoreProto>(ScoreProto::new);

    private ScoreProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ScoreProto> getParserForType() {
        return PARSER;
    }

    public static ScoreProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static ScoreProtoBuilder newBuilder() {
        return new ScoreProtoBuilder();
    }

    @Override
    public ScoreProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean isValid() {
        return bool(1);
    }

    public int getSeat() {
        return int32(2);
    }

    public int getResultType() {
        return int32(3);
    }

    public CardGroupProto getMelds(int index) {
        return message(4, index, CardGroupProto.PARSER);
    }

    public int getMeldsCount() {
        return count(4);
    }

    public boolean hasRemainingCards() {
        return has(5);
    }

    public String getRemainingCards() {
        return string(5);
    }
}
