/*
 * Writes ChannelDetailsProto's fields by the numbers its getters read, from started at 1 through
 * rounds at 12, each setter returning the builder for chaining.
 */
package unnamed;

public final class ChannelDetailsProtoBuilder extends ProtoBuilder<ChannelDetailsProto, ChannelDetailsProtoBuilder> {
    ChannelDetailsProtoBuilder() {
        super(ChannelDetailsProto.PARSER);
    }

    public ChannelDetailsProtoBuilder setStarted(boolean value) {
        return set(1, value);
    }

    public ChannelDetailsProtoBuilder setLocked(boolean value) {
        return set(2, value);
    }

    public ChannelDetailsProtoBuilder setDeck(DeckInfoProto value) {
        return set(3, value);
    }

    public ChannelDetailsProtoBuilder setDealerSeat(int value) {
        return set(4, value);
    }

    /**
     * addPlayers, addSeats and addRounds target the repeated numbers 5, 6 and 12 that the message
     * reads back with count and indexed getters, through the same set call as the single fields.
     */
    public ChannelDetailsProtoBuilder addPlayers(Seat value) {
        return set(5, value);
    }

    /**
     * Takes an int, though the message reads field 6 back as a 64-bit value narrowed to int.
     */
    public ChannelDetailsProtoBuilder addSeats(int value) {
        return set(6, value);
    }

    public ChannelDetailsProtoBuilder setNames(String value) {
        return set(7, value);
    }

    public ChannelDetailsProtoBuilder setTags(String value) {
        return set(8, value);
    }

    public ChannelDetailsProtoBuilder setCount(int value) {
        return set(9, value);
    }

    public ChannelDetailsProtoBuilder setRank(int value) {
        return set(10, value);
    }

    public ChannelDetailsProtoBuilder setLink(MatchResultProto value) {
        return set(11, value);
    }

    public ChannelDetailsProtoBuilder addRounds(ExtraOptionProto value) {
        return set(12, value);
    }
}
