/*
 * Holds a repeated field 1 of PairMessage entries, read by index. parseFrom turns raw bytes into
 * an instance through PARSER and reports unreadable bytes as a ParseException, which extends
 * protobuf's InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Pairs of numbers, read by PairList.
 */
public final class PairListMessage extends FieldMessage {
    public static final MessageParser<PairListMessage> PARSER = new MessageParser<PairListMessage>(PairListMessage::new);

    private PairListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PairListMessage> getParserForType() {
        return PARSER;
    }

    public static PairListMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static PairListMessageBuilder newBuilder() {
        return new PairListMessageBuilder();
    }

    @Override
    public PairListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getItemCount() {
        return count(1);
    }

    /**
     * The index must lie between 0 and getItemCount() - 1; the entry is read with
     * PairMessage.PARSER.
     */
    public PairMessage getItem(int index) {
        return message(1, index, PairMessage.PARSER);
    }
}
