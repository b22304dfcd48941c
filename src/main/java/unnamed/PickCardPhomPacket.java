package unnamed;

/**
 * A Phom draw (command 1d): the drawing seat, and the card itself when the own seat drew it. The
 * round result comes with it when the draw ends the round.
 */
public class PickCardPhomPacket extends ServerResponse {
    private boolean hasSeat;
    private int seat;
    private boolean ownCard;
    private Card card;
    private boolean gameOver;
    private FinishPhomPacket result = new FinishPhomPacket(FinishPhomProto.getDefaultInstance());

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public PickCardPhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(PickCardPhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(PickCardPhomProto proto) {
        hasSeat = proto.hasSeat();
        seat = proto.getSeat();
        ownCard = proto.isOwnCard();
        card = CardStrings.first(proto.getCard());
        gameOver = proto.hasResult();
        result = new FinishPhomPacket(proto.getResult());
    }

    public boolean hasSeat() {
        return hasSeat;
    }

    public int getSeat() {
        return seat;
    }

    public boolean isOwnCard() {
        return ownCard;
    }

    /**
     * The drawn card, or null when it was not sent.
     */
    public Card getCard() {
        return card;
    }

    /**
     * True when the message carries the round result.
     */
    public boolean isGameOver() {
        return gameOver;
    }

    /**
     * Never null: without a result field it holds no scores.
     */
    public FinishPhomPacket getResult() {
        return result;
    }
}
