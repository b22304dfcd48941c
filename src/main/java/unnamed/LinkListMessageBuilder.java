/*
 * Builds a LinkListMessage; addLink passes a LinkMessage to set under field 1, the field getLink
 * reads.
 */
package unnamed;

public final class LinkListMessageBuilder extends ProtoBuilder<LinkListMessage, LinkListMessageBuilder> {
    LinkListMessageBuilder() {
        super(LinkListMessage.PARSER);
    }

    public LinkListMessageBuilder addLink(LinkMessage value) {
        return set(1, value);
    }
}
