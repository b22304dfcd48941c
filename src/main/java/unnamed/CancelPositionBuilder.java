/*
 * Builds a CancelPosition through ProtoBuilder; setCancelPosition writes its int to field 1 and
 * returns the builder for chaining.
 */
package unnamed;

public final class CancelPositionBuilder extends ProtoBuilder<CancelPosition, CancelPositionBuilder> {
    CancelPositionBuilder() {
        super(CancelPosition.PARSER);
    }

    /**
     * The parent argument is ignored; this builds as the no-argument constructor does.
     */
    CancelPositionBuilder(Object parent) {
        this();
    }

    static CancelPositionBuilder newBuilder() {
        return new CancelPositionBuilder();
    }

    public CancelPositionBuilder setCancelPosition(int value) {
        return set(1, value);
    }
}
