/*
 * Builds a Seat by chained setters, each writing the field number that Seat's matching getter
 * reads, 1 through 10. User id, money and level take long values to match Seat's 64-bit getters,
 * and the rest take int, String or boolean. The constructor ties the builder to Seat.PARSER.
 */
package unnamed;

public final class SeatBuilder extends ProtoBuilder<Seat, SeatBuilder> {
    SeatBuilder() {
        super(Seat.PARSER);
    }

    public SeatBuilder setSeatId(int value) {
        return set(1, value);
    }

    public SeatBuilder setUserId(long value) {
        return set(2, value);
    }

    public SeatBuilder setUserName(String value) {
        return set(3, value);
    }

    public SeatBuilder setMoney(long value) {
        return set(4, value);
    }

    public SeatBuilder setAvatarUrl(String value) {
        return set(5, value);
    }

    public SeatBuilder setNickname(String value) {
        return set(6, value);
    }

    public SeatBuilder setLevel(long value) {
        return set(7, value);
    }

    public SeatBuilder setScore(int value) {
        return set(8, value);
    }

    public SeatBuilder setActive(boolean value) {
        return set(9, value);
    }

    public SeatBuilder setEnabled(boolean value) {
        return set(10, value);
    }
}
