/*
 * Wraps a decoded message whose field 1 repeats hand records and hands each one out as a
 * HandRecordProto when asked. Raw bytes go through parseFrom and the shared PARSER to the private
 * stream constructor, the FieldMessage base does the decoding, and the getters read fields by
 * number. toBuilder copies the message into a HandRecordListProtoBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Hand records, read by HandRecordList.
 */
public final class HandRecordListProto extends FieldMessage {
    public static final MessageParser<HandRecordListProto> PARSER = new MessageParser<HandRecordListProto>(HandRecordListProto::new);

    /**
     * The extension registry is accepted so the constructor fits PARSER's constructor reference,
     * but only the stream is passed on to the base.
     */
    private HandRecordListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<HandRecordListProto> getParserForType() {
        return PARSER;
    }

    public static HandRecordListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static HandRecordListProtoBuilder newBuilder() {
        return new HandRecordListProtoBuilder();
    }

    @Override
    public HandRecordListProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getItemCount() {
        return count(1);
    }

    /**
     * Decodes the entry with HandRecordProto.PARSER, so the entry type is fixed here and not by
     * the wire data.
     */
    public HandRecordProto getItem(int index) {
        return message(1, index, HandRecordProto.PARSER);
    }
}
