/*
 * Builds a ResultEntryProto by writing the seat to field 1 and the cards string to field 2, the
 * same numbers its getters read.
 */
package unnamed;

public final class ResultEntryProtoBuilder extends ProtoBuilder<ResultEntryProto, ResultEntryProtoBuilder> {
    ResultEntryProtoBuilder() {
        super(ResultEntryProto.PARSER);
    }

    public ResultEntryProtoBuilder setSeat(int value) {
        return set(1, value);
    }

    public ResultEntryProtoBuilder setCards(String value) {
        return set(2, value);
    }
}
