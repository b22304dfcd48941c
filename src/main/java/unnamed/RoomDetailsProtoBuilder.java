/*
 * Builds a RoomDetailsProto by setting the name (field 1), creation time (3), expiry (4) and owner
 * (6). The picture and Facebook id are only read and never set here.
 */
package unnamed;

public final class RoomDetailsProtoBuilder extends ProtoBuilder<RoomDetailsProto, RoomDetailsProtoBuilder> {
    RoomDetailsProtoBuilder() {
        super(RoomDetailsProto.PARSER);
    }

    public RoomDetailsProtoBuilder setName(String value) {
        return set(1, value);
    }

    public RoomDetailsProtoBuilder setCreatedAt(long value) {
        return set(3, value);
    }

    public RoomDetailsProtoBuilder setExpiresAt(long value) {
        return set(4, value);
    }

    public RoomDetailsProtoBuilder setOwner(Item value) {
        return set(6, value);
    }
}
