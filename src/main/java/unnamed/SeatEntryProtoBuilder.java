/*
 * Builds a SeatEntryProto by chained setters that write the numbers its getters read: position 1,
 * cards 2, dealt 3 and ready 4.
 */
package unnamed;

public final class SeatEntryProtoBuilder extends ProtoBuilder<SeatEntryProto, SeatEntryProtoBuilder> {
    SeatEntryProtoBuilder() {
        super(SeatEntryProto.PARSER);
    }

    public SeatEntryProtoBuilder setPosition(int value) {
        return set(1, value);
    }

    public SeatEntryProtoBuilder setCards(String value) {
        return set(2, value);
    }

    public SeatEntryProtoBuilder setDealt(boolean value) {
        return set(3, value);
    }

    public SeatEntryProtoBuilder setReady(boolean value) {
        return set(4, value);
    }
}
