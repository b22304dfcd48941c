/*
 * Builds MoveInfoProto values field by field: seat index in 1, stack index in 2, cards in 3. The
 * cards string is what MoveInfo later turns into Card objects through CardStrings.decode.
 */
package unnamed;

public final class MoveInfoProtoBuilder extends ProtoBuilder<MoveInfoProto, MoveInfoProtoBuilder> {
    MoveInfoProtoBuilder() {
        super(MoveInfoProto.PARSER);
    }

    public MoveInfoProtoBuilder setSeatIndex(int value) {
        return set(1, value);
    }

    public MoveInfoProtoBuilder setStackIndex(int value) {
        return set(2, value);
    }

    public MoveInfoProtoBuilder setCards(String value) {
        return set(3, value);
    }
}
