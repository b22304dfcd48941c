/*
 * Builds a SeatListProto, where addSeat writes a seat entry under field 1, the field getSeat
 * reads.
 */
package unnamed;

public final class SeatListProtoBuilder extends ProtoBuilder<SeatListProto, SeatListProtoBuilder> {
    SeatListProtoBuilder() {
        super(SeatListProto.PARSER);
    }

    public SeatListProtoBuilder addSeat(SeatEntryProto value) {
        return set(1, value);
    }
}
