/*
 * Builds a SeatStatusProto, setting only the all-in flag in field 2 and the folded flag in field
 * 4, as SeatStatusProto reads them.
 */
package unnamed;

public final class SeatStatusProtoBuilder extends ProtoBuilder<SeatStatusProto, SeatStatusProtoBuilder> {
    SeatStatusProtoBuilder() {
        super(SeatStatusProto.PARSER);
    }

    public SeatStatusProtoBuilder setAllIn(boolean value) {
        return set(2, value);
    }

    public SeatStatusProtoBuilder setFolded(boolean value) {
        return set(4, value);
    }
}
