/*
 * Builds MetaMessage values: each setter writes field 1, 2 or 3 and returns the builder from set,
 * so calls chain. Outside the package, MetaMessage.newBuilder is the only way in.
 */
package unnamed;

public final class MetaMessageBuilder extends ProtoBuilder<MetaMessage, MetaMessageBuilder> {
    MetaMessageBuilder() {
        super(MetaMessage.PARSER);
    }

    public MetaMessageBuilder setTitle(String value) {
        return set(1, value);
    }

    public MetaMessageBuilder setSubtitle(String value) {
        return set(2, value);
    }

    public MetaMessageBuilder setUrl(String value) {
        return set(3, value);
    }
}
