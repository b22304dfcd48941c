package unnamed;

import java.util.ArrayList;

/**
 * One Phom send (gui) move: the cards join the meld with the stack index at the seat index.
 */
public class MoveInfo extends ServerResponse {
    private int seatIndex;
    private int stackIndex;
    private ArrayList<Card> cards = new ArrayList<Card>();

    public MoveInfo(Object proto) {
        super(proto);
        load((MoveInfoProto) proto);
    }

    private void load(MoveInfoProto proto) {
        if (proto != null) {
            seatIndex = proto.getSeatIndex();
            stackIndex = proto.getStackIndex();
            cards = CardStrings.decode(proto.getCards());
        }
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public ArrayList<Card> getCards() {
        return cards;
    }
}
