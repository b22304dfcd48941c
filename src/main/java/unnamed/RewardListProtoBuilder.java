/*
 * Builds a RewardListProto by writing each RewardProto to field 1, the repeated items field.
 */
package unnamed;

public final class RewardListProtoBuilder extends ProtoBuilder<RewardListProto, RewardListProtoBuilder> {
    RewardListProtoBuilder() {
        super(RewardListProto.PARSER);
    }

    public RewardListProtoBuilder addItems(RewardProto value) {
        return set(1, value);
    }
}
