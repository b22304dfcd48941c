package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A Lieng move: raise (command 4b), call (4c) or fold (4d, without an amount). The seat, the
 * amount, the next seat, whether raising has reached its limit and the result when the round
 * ends. LiengMovePacket, LiengTurnPacket and LiengStepPacket read it.
 */
public final class LiengActionProto extends FieldMessage {
    public static final MessageParser<LiengActionProto> PARSER = new MessageParser<LiengActionProto>(LiengActionProto::new);

    private LiengActionProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LiengActionProto> getParserForType() {
        return PARSER;
    }

    public static LiengActionProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static LiengActionProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static LiengActionProtoBuilder newBuilder() {
        return new LiengActionProtoBuilder();
    }

    @Override
    public LiengActionProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeat() {
        return int32(1);
    }

    public long getAmount() {
        return int64(2);
    }

    public boolean hasNextSeat() {
        return has(3);
    }

    public int getNextSeat() {
        return int32(3);
    }

    public boolean hasRaiseLimitReached() {
        return has(4);
    }

    public boolean isRaiseLimitReached() {
        return bool(4);
    }

    public boolean hasFinish() {
        return has(5);
    }

    public GameFinishedProto getFinish() {
        return message(5, GameFinishedProto.PARSER);
    }
}
