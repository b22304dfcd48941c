/*
 * Writes all five ReactionSummaryProto fields under the numbers its getters read. setUsers stores
 * the string as UTF-8, and setExtra needs a non-null Hands because set serializes it.
 */
package unnamed;

public final class ReactionSummaryProtoBuilder extends ProtoBuilder<ReactionSummaryProto, ReactionSummaryProtoBuilder> {
    ReactionSummaryProtoBuilder() {
        super(ReactionSummaryProto.PARSER);
    }

    public ReactionSummaryProtoBuilder setCount(int value) {
        return set(1, value);
    }

    public ReactionSummaryProtoBuilder setKind(int value) {
        return set(2, value);
    }

    public ReactionSummaryProtoBuilder setUsers(String value) {
        return set(3, value);
    }

    public ReactionSummaryProtoBuilder setExtra(Hands value) {
        return set(4, value);
    }

    public ReactionSummaryProtoBuilder setSelected(boolean value) {
        return set(5, value);
    }
}
