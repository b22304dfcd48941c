/*
 * Builds ParticipantProto values; setId, setLevel and setRoles write fields 1, 2 and 3, the
 * numbers the getters read, and return the builder for chaining.
 */
package unnamed;

public final class ParticipantProtoBuilder extends ProtoBuilder<ParticipantProto, ParticipantProtoBuilder> {
    ParticipantProtoBuilder() {
        super(ParticipantProto.PARSER);
    }

    public ParticipantProtoBuilder setId(int value) {
        return set(1, value);
    }

    public ParticipantProtoBuilder setLevel(int value) {
        return set(2, value);
    }

    public ParticipantProtoBuilder setRoles(String value) {
        return set(3, value);
    }
}
