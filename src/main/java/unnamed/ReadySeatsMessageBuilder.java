/*
 * setSeatId fills field 1; each addSeatIds call appends one more value to field 2 rather than
 * replacing the earlier ones.
 */
package unnamed;

public final class ReadySeatsMessageBuilder extends ProtoBuilder<ReadySeatsMessage, ReadySeatsMessageBuilder> {
    ReadySeatsMessageBuilder() {
        super(ReadySeatsMessage.PARSER);
    }

    public ReadySeatsMessageBuilder setSeatId(int value) {
        return set(1, value);
    }

    public ReadySeatsMessageBuilder addSeatIds(int value) {
        return set(2, value);
    }
}
