/*
 * Wraps one card-slot message: its index, whether it is revealed, and the decoded card when the
 * message carries one.
 */
package unnamed;

public class CardSlot extends ServerResponse {
    private boolean revealed;
    private int index;
    private boolean hasCard;
    private Card card;

    /**
     * The input must be a CardSlotProto, or the cast throws ClassCastException.
     */
    public CardSlot(Object input) {
        super(input);
        loadFrom((CardSlotProto)input);
    }
    private void loadFrom(CardSlotProto msg) {
        if(msg != null) {
            this.revealed = msg.isRevealed();
            this.index = msg.getIndex();
            this.hasCard = msg.hasCard();
            // When the message has no card, card stays null, so callers of getCard must handle
            // null.
            if(this.hasCard) {
                CardCodec codec = CardCodec.INSTANCE;
                // Only the first card the codec decodes is kept. An empty decode result would make
                // get(0) throw.
                this.card = (Card)codec.decode(msg.getCard()).get(0);
            }
        }
    }

    //GETTER
    public int getIndex() {
        return this.index;
    }
    public Card getCard() {
        return this.card;
    }
}
