/*
 * Builds PickCardPhomProto values. PickCardPhomPacket sets gameOver from whether field 4 is
 * present, so setResult marks the draw as ending the round, and it keeps only the first card of
 * the setCard string.
 */
package unnamed;

public final class PickCardPhomProtoBuilder extends ProtoBuilder<PickCardPhomProto, PickCardPhomProtoBuilder> {
    PickCardPhomProtoBuilder() {
        super(PickCardPhomProto.PARSER);
    }

    public PickCardPhomProtoBuilder setSeat(int value) {
        return set(1, value);
    }

    public PickCardPhomProtoBuilder setOwnCard(boolean value) {
        return set(2, value);
    }

    public PickCardPhomProtoBuilder setCard(String value) {
        return set(3, value);
    }

    public PickCardPhomProtoBuilder setResult(FinishPhomProto value) {
        return set(4, value);
    }
}
