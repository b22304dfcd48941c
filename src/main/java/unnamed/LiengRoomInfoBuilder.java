/*
 * Builds a LiengRoomInfo, setting the base bet in field 1, which getBaseBet reads.
 */
package unnamed;

public final class LiengRoomInfoBuilder extends ProtoBuilder<LiengRoomInfo, LiengRoomInfoBuilder> {
    LiengRoomInfoBuilder() {
        super(LiengRoomInfo.PARSER);
    }

    public LiengRoomInfoBuilder setBaseBet(long value) {
        return set(1, value);
    }
}
