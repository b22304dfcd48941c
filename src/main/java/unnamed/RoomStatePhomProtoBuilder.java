/*
 * Builds a RoomStatePhomProto by chained calls. Each method passes its value to the inherited set
 * under one field number, 1 through 12, and returns the builder that set gives back, so calls can
 * be strung together. The constructor hands RoomStatePhomProto.PARSER to the base class, which
 * ties the builder to that message type.
 */
package unnamed;

public final class RoomStatePhomProtoBuilder extends ProtoBuilder<RoomStatePhomProto, RoomStatePhomProtoBuilder> {
    RoomStatePhomProtoBuilder() {
        super(RoomStatePhomProto.PARSER);
    }

    public RoomStatePhomProtoBuilder setStarted(boolean value) {
        return set(1, value);
    }

    public RoomStatePhomProtoBuilder setLocked(boolean value) {
        return set(2, value);
    }

    public RoomStatePhomProtoBuilder setDeck(DeckInfoProto value) {
        return set(3, value);
    }

    public RoomStatePhomProtoBuilder setDealerSeat(int value) {
        return set(4, value);
    }

    /**
     * Players, seat numbers, rounds and winners go through the same set call as the single fields,
     * under numbers 5 to 8.
     */
    public RoomStatePhomProtoBuilder addPlayers(Seat value) {
        return set(5, value);
    }

    public RoomStatePhomProtoBuilder addSeats(int value) {
        return set(6, value);
    }

    public RoomStatePhomProtoBuilder addRounds(OpponentProto value) {
        return set(7, value);
    }

    public RoomStatePhomProtoBuilder addWinners(Seat value) {
        return set(8, value);
    }

    public RoomStatePhomProtoBuilder setMatchResult(MatchResultProto value) {
        return set(9, value);
    }

    public RoomStatePhomProtoBuilder setSelection(String value) {
        return set(10, value);
    }

    public RoomStatePhomProtoBuilder setDeckSize(int value) {
        return set(11, value);
    }

    public RoomStatePhomProtoBuilder setAction(int value) {
        return set(12, value);
    }
}
