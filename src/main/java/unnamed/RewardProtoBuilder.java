/*
 * Builds a RewardProto by writing the title to field 1, the amount to 3 and the expiry to 4. The
 * description, field 2, is only read and never set here.
 */
package unnamed;

public final class RewardProtoBuilder extends ProtoBuilder<RewardProto, RewardProtoBuilder> {
    RewardProtoBuilder() {
        super(RewardProto.PARSER);
    }

    public RewardProtoBuilder setTitle(String value) {
        return set(1, value);
    }

    public RewardProtoBuilder setAmount(long value) {
        return set(3, value);
    }

    public RewardProtoBuilder setExpireTime(long value) {
        return set(4, value);
    }
}
