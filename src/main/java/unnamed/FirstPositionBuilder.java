/*
 * Builds a FirstPosition, putting the first position in field 1; the constructor that takes a
 * parent does not use it and builds the same way.
 */
package unnamed;

public final class FirstPositionBuilder extends ProtoBuilder<FirstPosition, FirstPositionBuilder> {
    FirstPositionBuilder() {
        super(FirstPosition.PARSER);
    }

    FirstPositionBuilder(Object parent) {
        this();
    }

    static FirstPositionBuilder newBuilder() {
        return new FirstPositionBuilder();
    }

    public FirstPositionBuilder setFirstPosition(int value) {
        return set(1, value);
    }
}
