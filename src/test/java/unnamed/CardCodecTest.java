/*
 * Checks CardCodec in both directions, its answers for empty and null input, and that Card rank
 * labels are distinct with none contained in another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

public class CardCodecTest {
    @Test
    public void serverStringDecodesToCardsAndEncodesBack() {
        // Round trip: the decoded cards are turned into indexes by CardUtils.cardToIndex and
        // encoded again, which must give back the same string.
        List<Card> cards = CardCodec.INSTANCE.decode("0cdpqP");
        assertEquals(CardText.of("As Ks Ac Kc Ad Kh"), cards);

        int[] ids = new int[cards.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = CardUtils.cardToIndex(cards.get(i));
        }
        assertEquals("0cdpqP", CardCodec.INSTANCE.encode(ids));
    }

    @Test
    public void emptyInputGivesNoCards() {
        // Empty and null input both decode to null rather than to an empty list.
        assertNull(CardCodec.INSTANCE.decode(""));
        assertNull(CardCodec.INSTANCE.decode(null));
        assertEquals("", CardCodec.INSTANCE.encode(new int[0]));
    }

    @Test(expected = NullPointerException.class)
    public void unknownCharacterIsRejected() {
        // A character outside the codec's alphabet ends in a NullPointerException.
        CardCodec.INSTANCE.decode("0#");
    }

    @Test
    public void rankLabelsAreDistinctAndNoneHoldsAnother() {
        for (int a = 1; a <= 13; a++) {
            for (int b = 1; b <= 13; b++) {
                String one = Card.of(a, 0).toString();
                String other = Card.of(b, 0).toString();
                // With suit 0 throughout, a label may contain another only when the ranks match;
                // for example, the rank-1 label must not appear inside the rank-10 label.
                assertEquals(one + " in " + other, a == b, other.contains(one));
            }
        }
    }
}
