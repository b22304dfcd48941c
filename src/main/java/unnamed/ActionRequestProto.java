package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A token and ids the client sends (Facebook share and game requests, social rewards), built by
 * ActionRequest.
 */
public final class ActionRequestProto extends FieldMessage {
    public static final MessageParser<ActionRequestProto> PARSER = new MessageParser<ActionRequestProto>(ActionRequestProto::new);

    private ActionRequestProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ActionRequestProto> getParserForType() {
        return PARSER;
    }

    public static ActionRequestProtoBuilder newBuilder() {
        return new ActionRequestProtoBuilder();
    }
}
