/*
 * A read-only view of a player profile message. PARSER builds instances from wire input, and each
 * getter reads one field number: 1 to 3 as text, 4 to 7 as integers and 8 to 14 as flags.
 * toBuilder copies the message's encoded fields into a PlayerProfileProtoBuilder, where new values
 * are added on top of them. build then gives an edited copy, and the original message is left
 * unchanged.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A player's name, record and standing (SeatedPlayerProto field 1), read by PlayerProfile.
 */
public final class PlayerProfileProto extends FieldMessage {
    public static final MessageParser<PlayerProfileProto> PARSER = new MessageParser<PlayerProfileProto>(PlayerProfileProto::new);

    private PlayerProfileProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PlayerProfileProto> getParserForType() {
        return PARSER;
    }

    public static PlayerProfileProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static PlayerProfileProtoBuilder newBuilder() {
        return new PlayerProfileProtoBuilder();
    }

    @Override
    public PlayerProfileProtoBuilder toBuilder() {
        // Merging serializes this message first, so fields the builder has no setter for, such as
        // the name and every flag, carry over into the rebuilt copy.
        return newBuilder().mergeFrom(this);
    }

    public String getName() {
        return string(1);
    }

    public String getCountry() {
        return string(2);
    }

    public String getAvatarUrl() {
        return string(3);
    }

    public int getLevel() {
        return int32(4);
    }

    public int getWins() {
        return int32(5);
    }

    public int getLosses() {
        return int32(6);
    }

    public int getScore() {
        return int32(7);
    }

    public boolean isBanned() {
        return bool(8);
    }

    public boolean isBlocked() {
        return bool(9);
    }

    public boolean isFriend() {
        return bool(10);
    }

    public boolean isMuted() {
        return bool(11);
    }

    public boolean isOnline() {
        return bool(12);
    }

    public boolean isPremium() {
        return bool(13);
    }

    public boolean isVerified() {
        return bool(14);
    }
}
