/*
 * List of links that parseFrom reads from whole bytes through PARSER. Field 1 is repeated and
 * holds LinkMessage entries, each read with LinkMessage's own parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Links, read by LinkList.
 */
public final class LinkListMessage extends FieldMessage {
    public static final MessageParser<LinkListMessage> PARSER = new MessageParser<LinkListMessage>(LinkListMessage::new);

    private LinkListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LinkListMessage> getParserForType() {
        return PARSER;
    }

    public static LinkListMessage parseFrom(byte[] data) throws ParseException {
        // Failures come out as ParseException from MessageParser.
        return PARSER.parseFrom(data);
    }

    public static LinkListMessageBuilder newBuilder() {
        return new LinkListMessageBuilder();
    }

    @Override
    public LinkListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Number of entries in field 1; walk the list by calling getLink with indexes from 0 up to one
     * below this count.
     */
    public int getLinkCount() {
        return count(1);
    }

    public LinkMessage getLink(int index) {
        return message(1, index, LinkMessage.PARSER);
    }
}
