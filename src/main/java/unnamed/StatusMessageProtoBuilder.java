package unnamed;

public final class StatusMessageProtoBuilder extends ProtoBuilder<StatusMessageProto, StatusMessageProtoBuilder> {
    StatusMessageProtoBuilder() {
        super(StatusMessageProto.PARSER);
    }

    public StatusMessageProtoBuilder setCode(int value) {
        return set(1, value);
    }

    public StatusMessageProtoBuilder setValid(boolean value) {
        return set(2, value);
    }
}
