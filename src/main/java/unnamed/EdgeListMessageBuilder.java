/*
 * Builds an EdgeListMessage; addEdge passes each edge to ProtoBuilder.set under field 1, the
 * number getEdge reads.
 */
package unnamed;

public final class EdgeListMessageBuilder extends ProtoBuilder<EdgeListMessage, EdgeListMessageBuilder> {
    EdgeListMessageBuilder() {
        super(EdgeListMessage.PARSER);
    }

    public EdgeListMessageBuilder addEdge(EdgeMessage value) {
        return set(1, value);
    }
}
