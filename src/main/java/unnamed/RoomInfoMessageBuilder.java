/*
 * Builds a RoomInfoMessage through chaining setters that write the field numbers its getters read:
 * room id 1, game id 2, type 3, table number 4 and round count 5.
 */
package unnamed;

public final class RoomInfoMessageBuilder extends ProtoBuilder<RoomInfoMessage, RoomInfoMessageBuilder> {
    RoomInfoMessageBuilder() {
        super(RoomInfoMessage.PARSER);
    }

    public RoomInfoMessageBuilder setRoomId(int value) {
        return set(1, value);
    }

    public RoomInfoMessageBuilder setGameId(int value) {
        return set(2, value);
    }

    public RoomInfoMessageBuilder setType(int value) {
        return set(3, value);
    }

    public RoomInfoMessageBuilder setTableNumber(int value) {
        return set(4, value);
    }

    public RoomInfoMessageBuilder setRoundCount(int value) {
        return set(5, value);
    }
}
