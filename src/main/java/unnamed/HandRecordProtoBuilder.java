/*
 * Sets the fields of a HandRecordProto under the same numbers its getters read, and each setter
 * returns the builder so calls can chain.
 */
package unnamed;

public final class HandRecordProtoBuilder extends ProtoBuilder<HandRecordProto, HandRecordProtoBuilder> {
    HandRecordProtoBuilder() {
        super(HandRecordProto.PARSER);
    }

    public HandRecordProtoBuilder setBet(long value) {
        return set(1, value);
    }

    public HandRecordProtoBuilder setPot(long value) {
        return set(2, value);
    }

    public HandRecordProtoBuilder setBalance(long value) {
        return set(3, value);
    }

    public HandRecordProtoBuilder setWinnings(long value) {
        return set(4, value);
    }

    public HandRecordProtoBuilder setRank(int value) {
        return set(5, value);
    }

    public HandRecordProtoBuilder setSeat(int value) {
        return set(6, value);
    }

    /**
     * The numbering skips 7, the field hasResult tests; no setter in this class writes it, so the
     * flags start at field 8.
     */
    public HandRecordProtoBuilder setBust(boolean value) {
        return set(8, value);
    }

    public HandRecordProtoBuilder setFolded(boolean value) {
        return set(9, value);
    }

    public HandRecordProtoBuilder setRebuy(boolean value) {
        return set(10, value);
    }

    public HandRecordProtoBuilder setShowdown(boolean value) {
        return set(11, value);
    }

    public HandRecordProtoBuilder setWon(boolean value) {
        return set(12, value);
    }
}
