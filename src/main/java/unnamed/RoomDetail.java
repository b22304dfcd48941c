package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Detail of a room state (RoomStateMessage field 5). No reader takes anything from it, so it
 * declares no fields; whatever it carries is kept as it came.
 */
public final class RoomDetail extends FieldMessage {
    public static final MessageParser<RoomDetail> PARSER = new MessageParser<RoomDetail>(RoomDetail::new);

    private RoomDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RoomDetail> getParserForType() {
        return PARSER;
    }

    public static RoomDetail getDefaultInstance() {
        return empty(PARSER);
    }

    @Override
    public RoomDetailBuilder toBuilder() {
        return new RoomDetailBuilder().mergeFrom(this);
    }
}
