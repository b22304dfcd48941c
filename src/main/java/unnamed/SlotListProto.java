/*
 * Parsed message for a list of card slots. PARSER wraps the private stream constructor and backs
 * parseFrom, and toBuilder copies the fields into a SlotListProtoBuilder. The slots are repeated
 * field 2, each parsed with CardSlotProto.PARSER, and field 3 is a completeness flag.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A list of card slots (SlotList).
 */
public final class SlotListProto extends FieldMessage {
    public static final MessageParser<SlotListProto> PARSER = new MessageParser<SlotListProto>(SlotListProto::new);

    private SlotListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SlotListProto> getParserForType() {
        return PARSER;
    }

    public static SlotListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static SlotListProtoBuilder newBuilder() {
        return new SlotListProtoBuilder();
    }

    @Override
    public SlotListProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Field 1 is a separately stored number, so it need not equal getSlotCount, which counts the
     * entries present in field 2.
     */
    public int getCount() {
        return int32(1);
    }

    public CardSlotProto getSlot(int index) {
        return message(2, index, CardSlotProto.PARSER);
    }

    public int getSlotCount() {
        return count(2);
    }

    public boolean isComplete() {
        return bool(3);
    }
}
