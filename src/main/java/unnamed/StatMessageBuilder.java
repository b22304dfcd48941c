/*
 * Fluent builder for StatMessage. Each setter stores one field under the number StatMessage reads
 * it from, and returns this builder so that calls can be chained.
 */
package unnamed;

public final class StatMessageBuilder extends ProtoBuilder<StatMessage, StatMessageBuilder> {
    StatMessageBuilder() {
        super(StatMessage.PARSER);
    }

    public StatMessageBuilder setKind(int value) {
        return set(1, value);
    }

    public StatMessageBuilder setWeight(int value) {
        return set(2, value);
    }

    /**
     * Fields 3 to 5 take long values, to match the int64 readers in StatMessage.
     */
    public StatMessageBuilder setHigh(long value) {
        return set(3, value);
    }

    public StatMessageBuilder setLow(long value) {
        return set(4, value);
    }

    public StatMessageBuilder setMid(long value) {
        return set(5, value);
    }

    public StatMessageBuilder setActive(boolean value) {
        return set(6, value);
    }
}
