/*
 * Parses the round result with the shared PARSER. Its one repeated field, 1, holds
 * ResultEntryProto entries that GameFinishedMessage copies one by one.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Lieng round result (LiengActionProto field 5): the cards each seat shows.
 * GameFinishedMessage reads it.
 */
public final class GameFinishedProto extends FieldMessage {
    public static final MessageParser<GameFinishedProto> PARSER = new MessageParser<GameFinishedProto>(GameFinishedProto::new);

    private GameFinishedProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GameFinishedProto> getParserForType() {
        return PARSER;
    }

    public static GameFinishedProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static GameFinishedProtoBuilder newBuilder() {
        return new GameFinishedProtoBuilder();
    }

    @Override
    public GameFinishedProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Parses entry index of field 1 with ResultEntryProto.PARSER. Valid indexes run from 0 to
     * getResultsCount() - 1, so three results give indexes 0, 1 and 2.
     */
    public ResultEntryProto getResults(int index) {
        return message(1, index, ResultEntryProto.PARSER);
    }

    public int getResultsCount() {
        return count(1);
    }
}
