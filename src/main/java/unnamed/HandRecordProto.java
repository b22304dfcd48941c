/*
 * Gives typed access to one hand record decoded by the FieldMessage base: four 64-bit amounts in
 * fields 1 to 4, two 32-bit numbers in fields 5 and 6, a presence test for field 7 and five flags
 * in fields 8 to 12. Instances come from PARSER, either by parsing or as the empty default
 * instance, and toBuilder copies one into a HandRecordProtoBuilder for changes.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One player's hand: stakes, rank, seat and outcome (HandRecordListProto field 1), read by
 * HandRecord.
 */
public final class HandRecordProto extends FieldMessage {
    public static final MessageParser<HandRecordProto> PARSER = new MessageParser<HandRecordProto>(HandRecordProto::new);

    private HandRecordProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<HandRecordProto> getParserForType() {
        return PARSER;
    }

    public static HandRecordProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static HandRecordProtoBuilder newBuilder() {
        return new HandRecordProtoBuilder();
    }

    @Override
    public HandRecordProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public long getBet() {
        return int64(1);
    }

    public long getPot() {
        return int64(2);
    }

    public long getBalance() {
        return int64(3);
    }

    public long getWinnings() {
        return int64(4);
    }

    public int getRank() {
        return int32(5);
    }

    public int getSeat() {
        return int32(6);
    }

    /**
     * Only the presence of field 7 is read; no getter here returns its content.
     */
    public boolean hasResult() {
        return has(7);
    }

    public boolean isBust() {
        return bool(8);
    }

    public boolean isFolded() {
        return bool(9);
    }

    public boolean isRebuy() {
        return bool(10);
    }

    public boolean isShowdown() {
        return bool(11);
    }

    public boolean isWon() {
        return bool(12);
    }
}
