/*
 * A parsed reaction summary: parseFrom decodes bytes through PARSER, and each has/get pair checks
 * and reads one field number. Field 1 is an integer count, 2 an integer kind, 3 the users text, 4
 * a nested Hands message and 5 a boolean. toBuilder copies the encoded fields into a
 * ReactionSummaryProtoBuilder, so a changed copy keeps every field it does not set again, while
 * the original stays as parsed.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Count, kind, user cards, a Hands list and a switch, read by ReactionSummary. Users are a card
 * string for CardCodec; hasFlag tells whether the count was sent.
 */
public final class ReactionSummaryProto extends FieldMessage {
    public static final MessageParser<ReactionSummaryProto> PARSER = new MessageParser<ReactionSummaryProto>(ReactionSummaryProto::new);

    private ReactionSummaryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ReactionSummaryProto> getParserForType() {
        return PARSER;
    }

    public static ReactionSummaryProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ReactionSummaryProtoBuilder newBuilder() {
        return new ReactionSummaryProtoBuilder();
    }

    @Override
    public ReactionSummaryProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasFlag() {
        return has(1);
    }

    public int getCount() {
        return int32(1);
    }

    public boolean hasKind() {
        return has(2);
    }

    public int getKind() {
        return int32(2);
    }

    public boolean hasUsers() {
        return has(3);
    }

    public String getUsers() {
        // The users come as one string, not as a repeated field.
        return string(3);
    }

    public boolean hasExtra() {
        return has(4);
    }

    public Hands getExtra() {
        return message(4, Hands.PARSER);
    }

    public boolean hasSelected() {
        return has(5);
    }

    public boolean isSelected() {
        return bool(5);
    }
}
