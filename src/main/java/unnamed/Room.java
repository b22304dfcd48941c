/*
 * Decodes a room record through the FieldMessage base and also serves as a RoomOrBuilder. Field 1
 * is the level, 2 the name, 3 and 4 the ipv4 and ipv6 values and 5 the rank. Each field has a
 * has-check, so readers can tell an absent value from a zero or empty one.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The server address of the config (Invitation field 1); NetworkInfo2 reads it.
 */
public final class Room extends FieldMessage implements RoomOrBuilder {
    public static final MessageParser<Room> PARSER = new MessageParser<Room>(Room::new);

    private Room(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<Room> getParserForType() {
        return PARSER;
    }

    public static Room getDefaultInstance() {
        return empty(PARSER);
    }

    public static RoomBuilder newBuilder() {
        return new RoomBuilder();
    }

    @Override
    public RoomBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasLevel() {
        return has(1);
    }

    public int getLevel() {
        return int32(1);
    }

    public boolean hasName() {
        return has(2);
    }

    public String getName() {
        return string(2);
    }

    public boolean hasIpv4() {
        return has(3);
    }

    /**
     * Read as a signed 32-bit int; any conversion into address form is up to the caller.
     */
    public int getIpv4() {
        return int32(3);
    }

    public boolean hasIpv6() {
        return has(4);
    }

    /**
     * Also read with int32, the same 32-bit read as ipv4.
     */
    public int getIpv6() {
        return int32(4);
    }

    public boolean hasRank() {
        return has(5);
    }

    public int getRank() {
        return int32(5);
    }
}
