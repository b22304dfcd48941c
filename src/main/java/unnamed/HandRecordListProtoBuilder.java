/*
 * Builds a HandRecordListProto over its PARSER; addItem writes a HandRecordProto into field 1, the
 * field getItem reads.
 */
package unnamed;

public final class HandRecordListProtoBuilder extends ProtoBuilder<HandRecordListProto, HandRecordListProtoBuilder> {
    HandRecordListProtoBuilder() {
        super(HandRecordListProto.PARSER);
    }

    public HandRecordListProtoBuilder addItem(HandRecordProto value) {
        return set(1, value);
    }
}
