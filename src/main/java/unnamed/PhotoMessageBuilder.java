/*
 * Builds PhotoMessage values; setCaption writes field 1 and setWidth field 5, the numbers
 * getCaption and getWidth read.
 */
package unnamed;

public final class PhotoMessageBuilder extends ProtoBuilder<PhotoMessage, PhotoMessageBuilder> {
    PhotoMessageBuilder() {
        super(PhotoMessage.PARSER);
    }

    public PhotoMessageBuilder setCaption(String value) {
        return set(1, value);
    }

    public PhotoMessageBuilder setWidth(int value) {
        return set(5, value);
    }
}
