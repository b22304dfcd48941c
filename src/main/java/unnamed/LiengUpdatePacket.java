package unnamed;

import java.util.ArrayList;

/**
 * The Lieng deal (command 4a): the own cards and the seat whose turn starts.
 */
public class LiengUpdatePacket extends ServerResponse {
    private boolean hasCards;
    private ArrayList<Card> cards = new ArrayList<Card>();
    private boolean hasTurn;
    private int turnSeat;

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public LiengUpdatePacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(LiengUpdateProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(LiengUpdateProto proto) {
        hasCards = proto.hasCards();
        cards = CardStrings.decode(proto.getCards());
        hasTurn = proto.hasTurnSeat();
        turnSeat = proto.getTurnSeat();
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

    public boolean hasTurn() {
        return hasTurn;
    }

    public int getTurnSeat() {
        return turnSeat;
    }
}
