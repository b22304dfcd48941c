/*
 * Writes ChannelInfoProto's fields by the numbers its getters read, from started at 1 through
 * winners at 11, each setter returning the builder for chaining.
 */
package unnamed;

public final class ChannelInfoProtoBuilder extends ProtoBuilder<ChannelInfoProto, ChannelInfoProtoBuilder> {
    ChannelInfoProtoBuilder() {
        super(ChannelInfoProto.PARSER);
    }

    public ChannelInfoProtoBuilder setStarted(boolean value) {
        return set(1, value);
    }

    public ChannelInfoProtoBuilder setLocked(boolean value) {
        return set(2, value);
    }

    public ChannelInfoProtoBuilder setDeck(DeckInfoProto value) {
        return set(3, value);
    }

    public ChannelInfoProtoBuilder setDealerSeat(int value) {
        return set(4, value);
    }

    /**
     * addPlayers, addSeats, addRounds and addWinners target repeated numbers 5, 6, 10 and 11
     * through the same set call as single fields.
     */
    public ChannelInfoProtoBuilder addPlayers(Seat value) {
        return set(5, value);
    }

    /**
     * Takes an int, though the message reads field 6 back as a narrowed 64-bit value.
     */
    public ChannelInfoProtoBuilder addSeats(int value) {
        return set(6, value);
    }

    public ChannelInfoProtoBuilder setNames(String value) {
        return set(7, value);
    }

    public ChannelInfoProtoBuilder setTags(String value) {
        return set(8, value);
    }

    public ChannelInfoProtoBuilder setOwner(MatchResultProto value) {
        return set(9, value);
    }

    public ChannelInfoProtoBuilder addRounds(OptionItemProto value) {
        return set(10, value);
    }

    public ChannelInfoProtoBuilder addWinners(Seat value) {
        return set(11, value);
    }
}
