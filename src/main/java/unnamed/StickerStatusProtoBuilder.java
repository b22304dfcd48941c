/*
 * Chained setters for StickerStatusProto's code, level and switch. Each writes the field number
 * that the message's getter and has method read.
 */
package unnamed;

public final class StickerStatusProtoBuilder extends ProtoBuilder<StickerStatusProto, StickerStatusProtoBuilder> {
    StickerStatusProtoBuilder() {
        super(StickerStatusProto.PARSER);
    }

    public StickerStatusProtoBuilder setCode(int value) {
        return set(1, value);
    }

    public StickerStatusProtoBuilder setLevel(int value) {
        return set(2, value);
    }

    public StickerStatusProtoBuilder setEnabled(boolean value) {
        return set(3, value);
    }
}
