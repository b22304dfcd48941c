/*
 * Builds a LiengActionProto over its PARSER, writing fields 1 to 5 under the numbers its getters
 * read; each setter returns the builder for chaining.
 */
package unnamed;

public final class LiengActionProtoBuilder extends ProtoBuilder<LiengActionProto, LiengActionProtoBuilder> {
    LiengActionProtoBuilder() {
        super(LiengActionProto.PARSER);
    }

    public LiengActionProtoBuilder setSeat(int value) {
        return set(1, value);
    }

    public LiengActionProtoBuilder setAmount(long value) {
        return set(2, value);
    }

    public LiengActionProtoBuilder setNextSeat(int value) {
        return set(3, value);
    }

    public LiengActionProtoBuilder setRaiseLimitReached(boolean value) {
        return set(4, value);
    }

    /**
     * Field 5 takes a whole GameFinishedProto, which the reader returns through getFinish.
     */
    public LiengActionProtoBuilder setFinish(GameFinishedProto value) {
        return set(5, value);
    }
}
