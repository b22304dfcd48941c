package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Lieng room settings in the room state (LiengDataProto field 9): the base bet, which is both
 * the opening bet and the smallest raise.
 */
public final class LiengRoomInfo extends FieldMessage {
    public static final MessageParser<LiengRoomInfo> PARSER = new MessageParser<LiengRoomInfo>(LiengRoomInfo::new);

    private LiengRoomInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LiengRoomInfo> getParserForType() {
        return PARSER;
    }

    public static LiengRoomInfo getDefaultInstance() {
        return empty(PARSER);
    }

    public static LiengRoomInfoBuilder newBuilder() {
        return new LiengRoomInfoBuilder();
    }

    @Override
    public LiengRoomInfoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public long getBaseBet() {
        return int64(1);
    }
}
