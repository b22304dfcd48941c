/*
 * Reads a table's round state from protobuf fields. Field 1 repeats BettingRoundProto entries,
 * fields 2 to 4 are strings, field 5 is the round number, field 6 is a nested Seat and fields 7 to
 * 10 are flags.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One round of a table: betting rounds, encoded cards, the acting seat and flags (GameState).
 */
public final class GameStateProto extends FieldMessage {
    public static final MessageParser<GameStateProto> PARSER = new MessageParser<GameStateProto>(GameStateProto::new);

    private GameStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GameStateProto> getParserForType() {
        return PARSER;
    }

    public static GameStateProto getDefaultInstance() {
        return empty(PARSER);
    }

    /**
     * Parses entry index of field 1; use indexes below getBettingRoundCount().
     */
    public BettingRoundProto getBettingRound(int index) {
        return message(1, index, BettingRoundProto.PARSER);
    }

    public int getBettingRoundCount() {
        return count(1);
    }

    public String getPlayers() {
        return string(2);
    }

    public String getCommunity() {
        return string(3);
    }

    public String getTopCard() {
        return string(4);
    }

    public int getRound() {
        return int32(5);
    }

    /**
     * Tells whether field 6, the Seat that getSection parses, is present.
     */
    public boolean hasSection() {
        return has(6);
    }

    public Seat getSection() {
        return message(6, Seat.PARSER);
    }

    public boolean hasWinner() {
        return has(7);
    }

    /**
     * Fields 8 to 10 are plain booleans, read with no presence check.
     */
    public boolean isFinished() {
        return bool(8);
    }

    public boolean isOver() {
        return bool(9);
    }

    public boolean isShowdown() {
        return bool(10);
    }
}
