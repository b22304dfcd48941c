/*
 * Checks MeldFinder's rules on hands written as card text: which melds are best, when an offered
 * card may be taken, and how a hand is arranged. Melds are compared through their card lists'
 * string form, so each expected meld must list its cards in the order the meld holds them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PhomRulesTest {
    /** As SuggestScreen asks: the first candidate of the best melds, with no eaten cards. */
    private static List<Meld> bestMelds(List hand) {
        List melds = MeldFinder.findBestMelds(MeldFinder.findMelds(new ArrayList(hand)), new ArrayList());
        // Each candidate is itself a list of melds; only the first candidate is used.
        return (List<Meld>) melds.get(0);
    }

    @Test
    public void bestMeldsTakeTheRunAndTheSet() {
        List<Meld> melds = bestMelds(CardText.of("7h 4s Kd 6s 7c 9c 5s 7d"));
        List<String> found = new ArrayList<String>();
        for (Meld meld : melds) {
            found.add(meld.cards.toString());
        }
        // 9c and Kd join no meld, so exactly two melds remain.
        assertEquals(2, found.size());
        assertTrue(found.toString(), found.contains(CardText.of("4s 5s 6s").toString()));
        assertTrue(found.toString(), found.contains(CardText.of("7c 7d 7h").toString()));
    }

    @Test
    public void aCardCanBeTakenOnlyWhenItCompletesAMeld() {
        List hand = CardText.of("4s 5s 9d Kc Kh");
        assertTrue(MeldFinder.canTakeCard(hand, Card.of(6, 0)));
        assertTrue(MeldFinder.canTakeCard(hand, Card.of(13, 2)));
        // A 2 joins neither the run nor the kings, and a blank card joins nothing.
        assertFalse(MeldFinder.canTakeCard(hand, Card.of(2, 1)));
        assertFalse(MeldFinder.canTakeCard(hand, Card.blank()));
    }

    @Test
    public void arrangingPutsTheMeldsFirst() {
        List hand = CardText.of("Kd 7h 4s 2c 6s 7c 5s 7d");
        List order = MeldFinder.orderCards(hand, bestMelds(hand), ArrangeMode.Chaining);
        assertEquals(8, order.size());
        // containsAll on each slice ignores order inside it, so only the split is checked: the six
        // meld cards, then the two leftovers.
        assertTrue(order.subList(0, 6).containsAll(CardText.of("4s 5s 6s 7c 7d 7h")));
        assertTrue(order.subList(6, 8).containsAll(CardText.of("2c Kd")));
    }
}
