/*
 * Reads one friend's data by field number: names and picture name as strings in fields 1 to 3, the
 * Facebook id as a 64-bit integer in field 4, the game code as a 32-bit integer in field 5, and
 * nine flags in fields 6 to 14. getDefaultInstance gives the empty message, and toBuilder copies
 * this one into a BuddyMessageBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One friend: names, picture, Facebook id, game and flags (BuddyInfo).
 */
public final class BuddyMessage extends FieldMessage {
    public static final MessageParser<BuddyMessage> PARSER = new MessageParser<BuddyMessage>(BuddyMessage::new);

    private BuddyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<BuddyMessage> getParserForType() {
        return PARSER;
    }

    public static BuddyMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static BuddyMessageBuilder newBuilder() {
        return new BuddyMessageBuilder();
    }

    @Override
    public BuddyMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getName() {
        return string(1);
    }

    public String getFullName() {
        return string(2);
    }

    public String getAvatarName() {
        return string(3);
    }

    public long getFacebookId() {
        // Kept as a full 64-bit long, unlike the tag ids of AlbumListMessage, which are narrowed
        // to int.
        return int64(4);
    }

    public int getGameCode() {
        return int32(5);
    }

    public boolean getActive() {
        return bool(6);
    }

    public boolean getBlocked() {
        return bool(7);
    }

    public boolean getFacebookLinked() {
        return bool(8);
    }

    public boolean getHasPicture() {
        return bool(9);
    }

    public boolean getOnline() {
        // Field 10; BuddyMessageBuilder.setOnline writes the same number.
        return bool(10);
    }

    public boolean getPlaying() {
        return bool(11);
    }

    public boolean getPremium() {
        return bool(12);
    }

    public boolean getRoomLocked() {
        return bool(13);
    }

    public boolean getVip() {
        return bool(14);
    }
}
