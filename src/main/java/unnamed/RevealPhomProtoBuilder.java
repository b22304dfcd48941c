/*
 * Builds a RevealPhomProto through chaining setters that write the same field numbers the proto
 * reads: seat 1, melds 2, selection 3, send turn 4, next seat 5 and result 6.
 */
package unnamed;

public final class RevealPhomProtoBuilder extends ProtoBuilder<RevealPhomProto, RevealPhomProtoBuilder> {
    RevealPhomProtoBuilder() {
        super(RevealPhomProto.PARSER);
    }

    public RevealPhomProtoBuilder setSeat(int value) {
        return set(1, value);
    }

    /**
     * Writes the meld to field 2, the repeated field that getMelds and getMeldsCount read.
     */
    public RevealPhomProtoBuilder addMelds(CardGroupProto value) {
        return set(2, value);
    }

    public RevealPhomProtoBuilder setSelection(String value) {
        return set(3, value);
    }

    public RevealPhomProtoBuilder setSendTurn(boolean value) {
        return set(4, value);
    }

    public RevealPhomProtoBuilder setNextSeat(int value) {
        return set(5, value);
    }

    public RevealPhomProtoBuilder setResult(FinishPhomProto value) {
        return set(6, value);
    }
}
