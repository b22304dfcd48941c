/*
 * Reads the stake message as three numbered fields, decoded from what FieldMessage kept at parse
 * time: field 1 is the balance, field 2 a flag and field 3 the seat id. It has no parseFrom of its
 * own, and DeckInfo casts an already-parsed entry to it.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The stake and the own seat of a started table (DeckInfo).
 */
public final class DeckInfoProto extends FieldMessage {
    public static final MessageParser<DeckInfoProto> PARSER = new MessageParser<DeckInfoProto>(DeckInfoProto::new);

    private DeckInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<DeckInfoProto> getParserForType() {
        return PARSER;
    }

    public static DeckInfoProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static DeckInfoProtoBuilder newBuilder() {
        return new DeckInfoProtoBuilder();
    }

    @Override
    public DeckInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Only field 1 has a presence check; for the other two fields, absent and zero read the same.
     */
    public boolean hasBalance() {
        return has(1);
    }

    public int getBalance() {
        return int32(1);
    }

    public boolean isActive() {
        return bool(2);
    }

    public int getSeatId() {
        return int32(3);
    }
}
