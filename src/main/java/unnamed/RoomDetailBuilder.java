/*
 * Builder for RoomDetail with no setters; it holds only what toBuilder merges in.
 */
package unnamed;

public final class RoomDetailBuilder extends ProtoBuilder<RoomDetail, RoomDetailBuilder> {
    RoomDetailBuilder() {
        super(RoomDetail.PARSER);
    }
}
