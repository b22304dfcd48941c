/*
 * Builds PairMessage values; setFirst and setSecond write fields 1 and 2, matching getFirst and
 * getSecond.
 */
package unnamed;

public final class PairMessageBuilder extends ProtoBuilder<PairMessage, PairMessageBuilder> {
    PairMessageBuilder() {
        super(PairMessage.PARSER);
    }

    public PairMessageBuilder setFirst(int value) {
        return set(1, value);
    }

    public PairMessageBuilder setSecond(int value) {
        return set(2, value);
    }
}
