/*
 * Sets TagMessage's code and label under fields 1 and 2, returning itself so that calls chain.
 */
package unnamed;

public final class TagMessageBuilder extends ProtoBuilder<TagMessage, TagMessageBuilder> {
    TagMessageBuilder() {
        super(TagMessage.PARSER);
    }

    public TagMessageBuilder setCode(int value) {
        return set(1, value);
    }

    public TagMessageBuilder setLabel(String value) {
        return set(2, value);
    }
}
