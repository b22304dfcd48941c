/*
 * A profile page message whose four fields are each a nested message: 1 an action list, 2 an
 * album, 3 a feed and 4 a media edge list. parseFrom decodes bytes through PARSER, each hasX tells
 * whether its field was sent, and each getter decodes its field with that type's parser. The
 * builder has no setter for field 1, so the action list reaches a message only from parsed bytes
 * or through the copy toBuilder makes.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A profile page: its actions, album, feed and media, each optional (Profile2).
 */
public final class ProfileMessage extends FieldMessage {
    public static final MessageParser<ProfileMessage> PARSER = new MessageParser<ProfileMessage>(ProfileMessage::new);

    private ProfileMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ProfileMessage> getParserForType() {
        return PARSER;
    }

    public static ProfileMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ProfileMessageBuilder newBuilder() {
        return new ProfileMessageBuilder();
    }

    @Override
    public ProfileMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasActions() {
        return has(1);
    }

    public ActionListMessage getActionList() {
        return message(1, ActionListMessage.PARSER);
    }

    public boolean hasAlbum() {
        return has(2);
    }

    public AlbumMessage getAlbum() {
        return message(2, AlbumMessage.PARSER);
    }

    public boolean hasFeed() {
        return has(3);
    }

    public FeedMessage getFeed() {
        return message(3, FeedMessage.PARSER);
    }

    public boolean hasMedia() {
        return has(4);
    }

    public EdgeListMessage getMedia() {
        return message(4, EdgeListMessage.PARSER);
    }
}
