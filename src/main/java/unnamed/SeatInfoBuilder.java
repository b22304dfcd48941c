package unnamed;

public final class SeatInfoBuilder extends ProtoBuilder<SeatInfo, SeatInfoBuilder> {
    SeatInfoBuilder() {
        super(SeatInfo.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    SeatInfoBuilder(Object parent) {
        this();
    }

    static SeatInfoBuilder create() {
        return new SeatInfoBuilder();
    }

    public SeatInfoBuilder setSeat(Seat value) {
        return set(2, value);
    }
}
