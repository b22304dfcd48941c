/*
 * Parsed message for one seated player. PARSER wraps the private stream constructor,
 * getDefaultInstance gives an empty message from that parser, and toBuilder copies the fields into
 * a SeatBuilder through mergeFrom. The getters read fields 1 to 10: user id, money and level are
 * 64-bit, while seat id and score are 32-bit.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One player at a table: seat, account, money and standing (SeatInfo field 2, and the players of
 * the table messages). ActionInfo copies it for the screens.
 */
public final class Seat extends FieldMessage {
    public static final MessageParser<Seat> PARSER = new MessageParser<Seat>(Seat::new);

    private Seat(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<Seat> getParserForType() {
        return PARSER;
    }

    public static Seat getDefaultInstance() {
        return empty(PARSER);
    }

    public static SeatBuilder newBuilder() {
        return new SeatBuilder();
    }

    @Override
    public SeatBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeatId() {
        return int32(1);
    }

    public long getUserId() {
        return int64(2);
    }

    public String getUserName() {
        return string(3);
    }

    public long getMoney() {
        return int64(4);
    }

    /**
     * Among the getters, only fields 5 and 6 have presence checks. Call this before getAvatarUrl
     * to learn whether the field was sent at all.
     */
    public boolean hasAvatarUrl() {
        return has(5);
    }

    public String getAvatarUrl() {
        return string(5);
    }

    public boolean hasNickname() {
        return has(6);
    }

    public String getNickname() {
        return string(6);
    }

    public long getLevel() {
        return int64(7);
    }

    public int getScore() {
        return int32(8);
    }

    public boolean isActive() {
        return bool(9);
    }

    public boolean isEnabled() {
        return bool(10);
    }
}
