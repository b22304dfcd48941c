/*
 * Builds AnnouncePosition messages; its only setter writes the position into field 1.
 */
package unnamed;

public final class AnnouncePositionBuilder extends ProtoBuilder<AnnouncePosition, AnnouncePositionBuilder> {
    AnnouncePositionBuilder() {
        super(AnnouncePosition.PARSER);
    }

    /**
     * The argument is ignored; this is the same as the no-argument constructor.
     */
    AnnouncePositionBuilder(Object parent) {
        this();
    }

    static AnnouncePositionBuilder newBuilder() {
        return new AnnouncePositionBuilder();
    }

    public AnnouncePositionBuilder setPosition(int value) {
        return set(1, value);
    }
}
