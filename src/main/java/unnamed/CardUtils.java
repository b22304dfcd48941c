package unnamed;

/***
 * Utility helper methods for {@link Card} class.
 *
 */
public class CardUtils {

    public static Card cardFromIndex(int cardIndex) {
        // Index 1..52 gives rank 1..13 and suit 0..3, e.g. 14 -> rank 1, suit 1. cardToIndex
        // reverses this.
        return Card.of((cardIndex - 1) % 13 + 1, (cardIndex - 1) / 13);
    }

    public static byte cardToIndex(Card card) {
        return (byte) (card.getSuit() * 13 + card.getRank());
    }
}
