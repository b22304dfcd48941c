/*
 * Builds ParticipantListProto values; addParticipants writes an entry to field 1, the field
 * getParticipants reads by index.
 */
package unnamed;

public final class ParticipantListProtoBuilder extends ProtoBuilder<ParticipantListProto, ParticipantListProtoBuilder> {
    ParticipantListProtoBuilder() {
        super(ParticipantListProto.PARSER);
    }

    public ParticipantListProtoBuilder addParticipants(ParticipantProto value) {
        return set(1, value);
    }
}
