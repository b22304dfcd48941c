package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Phom round-finish message, read by FinishPhomPacket (ContactProfileProto field 6,
 * GroupInfoProto field 5). Its fields come with FinishPhomPacket.
 */
public final class FinishPhomProto extends FieldMessage {
    public static final MessageParser<FinishPhomProto> PARSER = new MessageParser<FinishPhomProto>(FinishPhomProto::new);

    private FinishPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<FinishPhomProto> getParserForType() {
        return PARSER;
    }

    public static FinishPhomProto getDefaultInstance() {
        return empty(PARSER);
    }
}
