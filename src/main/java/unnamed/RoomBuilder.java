/*
 * Builds a Room through chaining setters that write the field numbers the Room getters read: level
 * 1, name 2, ipv4 3, ipv6 4 and rank 5.
 */
package unnamed;

public final class RoomBuilder extends ProtoBuilder<Room, RoomBuilder> {
    RoomBuilder() {
        super(Room.PARSER);
    }

    public RoomBuilder setLevel(int value) {
        return set(1, value);
    }

    public RoomBuilder setName(String value) {
        return set(2, value);
    }

    public RoomBuilder setIpv4(int value) {
        return set(3, value);
    }

    public RoomBuilder setIpv6(int value) {
        return set(4, value);
    }

    public RoomBuilder setRank(int value) {
        return set(5, value);
    }
}
