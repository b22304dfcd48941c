/*
 * Builds a SeatedPlayerProto by setting the nested profile in field 1 and the seat state in field
 * 2, the numbers its getters read.
 */
package unnamed;

public final class SeatedPlayerProtoBuilder extends ProtoBuilder<SeatedPlayerProto, SeatedPlayerProtoBuilder> {
    SeatedPlayerProtoBuilder() {
        super(SeatedPlayerProto.PARSER);
    }

    public SeatedPlayerProtoBuilder setProfile(PlayerProfileProto value) {
        return set(1, value);
    }

    public SeatedPlayerProtoBuilder setSeat(SeatStatusProto value) {
        return set(2, value);
    }
}
