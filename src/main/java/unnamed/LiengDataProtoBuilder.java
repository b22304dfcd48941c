/*
 * Builds a LiengDataProto field by field: each method stores its value under the same field number
 * that the matching LiengDataProto getter reads, and returns the builder type so calls chain. The
 * add methods for repeated fields 5 to 8 go through the same set call as the single-value setters.
 */
package unnamed;

public final class LiengDataProtoBuilder extends ProtoBuilder<LiengDataProto, LiengDataProtoBuilder> {
    LiengDataProtoBuilder() {
        super(LiengDataProto.PARSER);
    }

    public LiengDataProtoBuilder setStarted(boolean value) {
        return set(1, value);
    }

    public LiengDataProtoBuilder setLocked(boolean value) {
        return set(2, value);
    }

    public LiengDataProtoBuilder setDeck(DeckInfoProto value) {
        return set(3, value);
    }

    public LiengDataProtoBuilder setDealerSeat(int value) {
        return set(4, value);
    }

    public LiengDataProtoBuilder addPlayers(Seat value) {
        return set(5, value);
    }

    public LiengDataProtoBuilder addSeats(int value) {
        return set(6, value);
    }

    public LiengDataProtoBuilder addRounds(LiengPlayerInfoProto value) {
        return set(7, value);
    }

    public LiengDataProtoBuilder addWinners(Seat value) {
        return set(8, value);
    }

    public LiengDataProtoBuilder setRoomInfo(LiengRoomInfo value) {
        return set(9, value);
    }

    public LiengDataProtoBuilder setTurnInfo(BetInfo value) {
        return set(10, value);
    }
}
