/*
 * Decodes a list of rewards through the FieldMessage base. Its only field, 1, repeats and holds
 * one RewardProto per reward.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Rewards, read by ItemList3.
 */
public final class RewardListProto extends FieldMessage {
    public static final MessageParser<RewardListProto> PARSER = new MessageParser<RewardListProto>(RewardListProto::new);

    private RewardListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RewardListProto> getParserForType() {
        return PARSER;
    }

    public static RewardListProtoBuilder newBuilder() {
        return new RewardListProtoBuilder();
    }

    @Override
    public RewardListProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Throws ParseException when the bytes are not a valid message.
     */
    public static RewardListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public int getItemsCount() {
        return count(1);
    }

    /**
     * Valid indexes run from 0 to getItemsCount() minus 1, and each item is decoded with
     * RewardProto.PARSER.
     */
    public RewardProto getItems(int index) {
        return message(1, index, RewardProto.PARSER);
    }
}
