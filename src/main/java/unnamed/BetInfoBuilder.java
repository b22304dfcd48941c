/*
 * Sets the active flag, remaining time and seat of a BetInfo in fields 1, 2 and 3, matching the
 * numbers the getters read.
 */
package unnamed;

public final class BetInfoBuilder extends ProtoBuilder<BetInfo, BetInfoBuilder> {
    BetInfoBuilder() {
        super(BetInfo.PARSER);
    }

    public BetInfoBuilder setActive(boolean value) {
        return set(1, value);
    }

    public BetInfoBuilder setRemainingTime(int value) {
        return set(2, value);
    }

    public BetInfoBuilder setSeat(int value) {
        return set(3, value);
    }
}
