/*
 * Wraps one protobuf-encoded seat result whose FieldMessage base decodes the stream and answers
 * typed getters by field number. Here field 1 is the seat and field 2 is the cards string.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One seat of a Lieng result: the seat and its cards as a CardCodec string. ResultEntry reads
 * it.
 */
public final class ResultEntryProto extends FieldMessage {
    public static final MessageParser<ResultEntryProto> PARSER = new MessageParser<ResultEntryProto>(ResultEntryProto::new);

    private ResultEntryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // The extension registry is ignored; the base constructor reads the whole stream.
        super(input);
    }

    @Override
    public MessageParser<ResultEntryProto> getParserForType() {
        return PARSER;
    }

    public static ResultEntryProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static ResultEntryProtoBuilder newBuilder() {
        return new ResultEntryProtoBuilder();
    }

    @Override
    public ResultEntryProtoBuilder toBuilder() {
        // Copies this message into a fresh builder, so edits there leave this instance unchanged.
        return newBuilder().mergeFrom(this);
    }

    public int getSeat() {
        return int32(1);
    }

    public boolean hasCards() {
        // Presence of field 2 is what tells a seat with no cards apart from one whose cards string
        // was sent.
        return has(2);
    }

    public String getCards() {
        return string(2);
    }
}
