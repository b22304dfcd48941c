package unnamed;

import java.util.ArrayList;

/**
 * The Phom deal (command 1a): the own cards and the seat that plays first. A restored deal carries
 * the round result as well: the screen lays the hand out without animation and shows that result
 * at once (onGameFinished), so the round ends at the deal.
 */
public class DealCardsPhomPacket extends ServerResponse {
    private boolean restored;
    private boolean hasCards;
    private ArrayList<Card> cards = new ArrayList<Card>();
    private boolean hasFirstSeat;
    private int firstSeat;
    private FinishPhomPacket result = new FinishPhomPacket(FinishPhomProto.getDefaultInstance());

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public DealCardsPhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(DealCardsPhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(DealCardsPhomProto proto) {
        restored = proto.isRestored();
        hasCards = proto.hasCards();
        cards = CardStrings.decode(proto.getCards());
        hasFirstSeat = proto.hasFirstSeat();
        firstSeat = proto.getFirstSeat();
        result = new FinishPhomPacket(proto.getResult());
    }

    public boolean isRestored() {
        return restored;
    }

    public boolean hasCards() {
        return hasCards;
    }

    /**
     * The live list: the screen sorts it in place.
     */
    public ArrayList<Card> getCards() {
        return cards;
    }

    public boolean hasFirstSeat() {
        return hasFirstSeat;
    }

    public int getFirstSeat() {
        return firstSeat;
    }

    /**
     * Never null: without a result field it holds no scores.
     */
    public FinishPhomPacket getResult() {
        return result;
    }
}
