/*
 * Builds a LinkMessage: text, address, enabled and visible go to fields 1 to 4, matching the
 * getters, and every setter returns the builder so calls chain.
 */
package unnamed;

public final class LinkMessageBuilder extends ProtoBuilder<LinkMessage, LinkMessageBuilder> {
    LinkMessageBuilder() {
        super(LinkMessage.PARSER);
    }

    public LinkMessageBuilder setText(String value) {
        return set(1, value);
    }

    public LinkMessageBuilder setUrl(String value) {
        return set(2, value);
    }

    public LinkMessageBuilder setEnabled(boolean value) {
        return set(3, value);
    }

    public LinkMessageBuilder setVisible(boolean value) {
        return set(4, value);
    }
}
