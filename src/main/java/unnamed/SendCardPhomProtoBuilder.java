/*
 * Builds a SendCardPhomProto by chained setters that write the field numbers its getters read:
 * seat 1, moves 2, next seat 3 and the nested FinishPhomProto result 4.
 */
package unnamed;

public final class SendCardPhomProtoBuilder extends ProtoBuilder<SendCardPhomProto, SendCardPhomProtoBuilder> {
    SendCardPhomProtoBuilder() {
        super(SendCardPhomProto.PARSER);
    }

    public SendCardPhomProtoBuilder setSeat(int value) {
        return set(1, value);
    }

    public SendCardPhomProtoBuilder addMoves(MoveInfoProto value) {
        return set(2, value);
    }

    public SendCardPhomProtoBuilder setNextSeat(int value) {
        return set(3, value);
    }

    public SendCardPhomProtoBuilder setResult(FinishPhomProto value) {
        return set(4, value);
    }
}
