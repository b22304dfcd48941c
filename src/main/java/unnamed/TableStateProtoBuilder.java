/*
 * Builder for TableStateProto whose setter numbers match the message's getters one for one. Fields
 * 1 to 7 take flags, field 8 takes a DeckInfoProto, fields 9 to 14 take ints, and fields 15 to 17
 * take the repeated players, seats and rounds.
 */
package unnamed;

public final class TableStateProtoBuilder extends ProtoBuilder<TableStateProto, TableStateProtoBuilder> {
    TableStateProtoBuilder() {
        super(TableStateProto.PARSER);
    }

    public TableStateProtoBuilder setStarted(boolean value) {
        return set(1, value);
    }

    public TableStateProtoBuilder setLocked(boolean value) {
        return set(2, value);
    }

    public TableStateProtoBuilder setAllowSpectators(boolean value) {
        return set(3, value);
    }

    public TableStateProtoBuilder setClosed(boolean value) {
        return set(4, value);
    }

    public TableStateProtoBuilder setPaused(boolean value) {
        return set(5, value);
    }

    public TableStateProtoBuilder setSpectating(boolean value) {
        return set(6, value);
    }

    public TableStateProtoBuilder setTournament(boolean value) {
        return set(7, value);
    }

    public TableStateProtoBuilder setDeck(DeckInfoProto value) {
        return set(8, value);
    }

    public TableStateProtoBuilder setDealerSeat(int value) {
        return set(9, value);
    }

    public TableStateProtoBuilder setBlindLevel(int value) {
        return set(10, value);
    }

    public TableStateProtoBuilder setMaxPlayers(int value) {
        return set(11, value);
    }

    public TableStateProtoBuilder setMinPlayers(int value) {
        return set(12, value);
    }

    public TableStateProtoBuilder setSmallBlind(int value) {
        return set(13, value);
    }

    public TableStateProtoBuilder setTableSize(int value) {
        return set(14, value);
    }

    /**
     * The add methods use the same set call as single fields, keyed by the repeated field's
     * number. Changing a number here breaks what getPlayer, getSeat or getRound read.
     */
    public TableStateProtoBuilder addPlayer(Seat value) {
        return set(15, value);
    }

    /**
     * Takes an int, while the message reads field 16 back as a 64-bit value and narrows it to int.
     */
    public TableStateProtoBuilder addSeat(int value) {
        return set(16, value);
    }

    public TableStateProtoBuilder addRound(GameStateProto value) {
        return set(17, value);
    }
}
