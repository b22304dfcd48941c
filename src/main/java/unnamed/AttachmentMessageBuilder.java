/*
 * Writes the caption, position and visible flag into fields 1, 2 and 4 of an AttachmentMessage,
 * each setter returning the builder for chaining.
 */
package unnamed;

public final class AttachmentMessageBuilder extends ProtoBuilder<AttachmentMessage, AttachmentMessageBuilder> {
    AttachmentMessageBuilder() {
        super(AttachmentMessage.PARSER);
    }

    public AttachmentMessageBuilder setCaption(String value) {
        return set(1, value);
    }

    public AttachmentMessageBuilder setPosition(int value) {
        return set(2, value);
    }

    public AttachmentMessageBuilder setVisible(boolean value) {
        return set(4, value);
    }
}
