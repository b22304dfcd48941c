/*
 * Builds an ActionRequestProto: setToken writes field 1 and addAllIds writes the ids to field 2,
 * each returning the builder for chaining.
 */
package unnamed;

public final class ActionRequestProtoBuilder extends ProtoBuilder<ActionRequestProto, ActionRequestProtoBuilder> {
    ActionRequestProtoBuilder() {
        super(ActionRequestProto.PARSER);
    }

    public ActionRequestProtoBuilder setToken(String value) {
        return set(1, value);
    }

    public ActionRequestProtoBuilder addAllIds(Iterable<? extends Long> values) {
        return setAll(2, values);
    }
}
