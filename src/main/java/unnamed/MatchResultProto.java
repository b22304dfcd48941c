/*
 * Match result message read through PARSER: getPoints and getRank read int32 fields 1 and 2, and
 * isChampion and isWon read boolean fields 3 and 4. MatchResultProtoBuilder sets the same numbers.
 * toBuilder hands this message to a fresh builder for changes, and getDefaultInstance comes from
 * the shared empty helper.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A match result: points, rank and flags (MatchResult).
 */
public final class MatchResultProto extends FieldMessage {
    public static final MessageParser<MatchResultProto> PARSER = new MessageParser<MatchResultProto>(MatchResultProto::new);

    private MatchResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MatchResultProto> getParserForType() {
        return PARSER;
    }

    public static MatchResultProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static MatchResultProtoBuilder newBuilder() {
        return new MatchResultProtoBuilder();
    }

    @Override
    public MatchResultProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getPoints() {
        return int32(1);
    }

    public int getRank() {
        return int32(2);
    }

    public boolean isChampion() {
        return bool(3);
    }

    public boolean isWon() {
        return bool(4);
    }
}
