/*
 * Decodes a Phom lay-down message through the FieldMessage base, which answers each getter by
 * field number. Field 1 is the seat, 2 the repeated melds, 3 the selection string, 4 the send-turn
 * flag, 5 the next seat and 6 the nested result. Fields 3, 5 and 6 have presence checks, so a
 * reader can tell a field that was absent from one sent with a default value.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A Phom lay-down (command 1i): the seat, its melds, the cards to select, whether the seat may
 * send next, the next seat to draw and the result when the round ends. RevealPhomPacket reads it.
 */
public final class RevealPhomProto extends FieldMessage {
    public static final MessageParser<RevealPhomProto> PARSER = new MessageParser<RevealPhomProto>(RevealPhomProto::new);

    private RevealPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RevealPhomProto> getParserForType() {
        return PARSER;
    }

    /**
     * Throws ParseException on malformed bytes; RevealPhomPacket catches it and keeps its
     * defaults.
     */
    public static RevealPhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static RevealPhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static RevealPhomProtoBuilder newBuilder() {
        return new RevealPhomProtoBuilder();
    }

    @Override
    public RevealPhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeat() {
        return int32(1);
    }

    /**
     * Valid indexes run from 0 to getMeldsCount() minus 1; each meld is decoded as a
     * CardGroupProto.
     */
    public CardGroupProto getMelds(int index) {
        return message(2, index, CardGroupProto.PARSER);
    }

    public int getMeldsCount() {
        return count(2);
    }

    public boolean hasSelection() {
        return has(3);
    }

    public String getSelection() {
        return string(3);
    }

    /**
     * No presence check exists for field 4, so an absent flag and a false flag read the same.
     */
    public boolean isSendTurn() {
        return bool(4);
    }

    public boolean hasNextSeat() {
        return has(5);
    }

    public int getNextSeat() {
        return int32(5);
    }

    public boolean hasResult() {
        return has(6);
    }

    /**
     * RevealPhomPacket calls this whether or not hasResult() is true and uses hasResult() alone as
     * its game-over flag.
     */
    public FinishPhomProto getResult() {
        return message(6, FinishPhomProto.PARSER);
    }
}
