/*
 * Parsed message for one round's score. PARSER is built on the private stream constructor and
 * backs both parseFrom and getParserForType. toBuilder copies the fields into a fresh
 * RoundScoreProtoBuilder through mergeFrom, so the message can be changed and rebuilt. Points and
 * multiplier are int32 fields 1 and 2, and the bonus and complete flags are bool fields 3 and 4.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Points and multiplier of a round, read by RoundScore.
 */
public final class RoundScoreProto extends FieldMessage {
    public static final MessageParser<RoundScoreProto> PARSER = new MessageParser<RoundScoreProto>(RoundScoreProto::new);

    private RoundScoreProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RoundScoreProto> getParserForType() {
        return PARSER;
    }

    public static RoundScoreProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static RoundScoreProtoBuilder newBuilder() {
        return new RoundScoreProtoBuilder();
    }

    @Override
    public RoundScoreProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getPoints() {
        return int32(1);
    }

    public int getMultiplier() {
        return int32(2);
    }

    public boolean isBonus() {
        return bool(3);
    }

    public boolean isComplete() {
        return bool(4);
    }
}
