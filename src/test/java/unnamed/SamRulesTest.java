/*
 * Checks HandDetector's Sâm rules on hands written as card text. detectType names a three-card
 * straight, and findBeatingGroups returns the groups in a hand, as CardText lists, that beat a
 * played group, with an empty list when none does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class SamRulesTest {
    @Test
    public void straightsMayStartLowButNotWrapPastTheTwo() {
        assertEquals(HandType.SanhDoc, HandDetector.detectType(CardText.of("As 2c 3d")));
        assertEquals(HandType.SanhDoc, HandDetector.detectType(CardText.of("2c 3d 4h")));
        assertEquals(HandType.SanhDoc, HandDetector.detectType(CardText.of("Qs Kc Ad")));
        // King, ace, two is Unknown: a run may start at the ace but may not carry past it into the
        // two.
        assertEquals(HandType.Unknown, HandDetector.detectType(CardText.of("Ks Ac 2d")));
    }

    @Test
    public void suitsDoNotCountSoOnlyAHigherRankBeats() {
        assertTrue(HandDetector.findBeatingGroups(CardText.of("7h"), CardText.of("7s")).isEmpty());
        assertEquals(CardText.of("8s"), HandDetector.findBeatingGroups(CardText.of("8s"), CardText.of("7h")).get(0));
        assertEquals(CardText.of("6h 7h 8c"),
                HandDetector.findBeatingGroups(CardText.of("6h 7h 8c"), CardText.of("5s 6s 7s")).get(0));
    }

    @Test
    public void aTwoIsCutOnlyByFourOfAKind() {
        // The hand's own 2 is no answer to a 2, so only the four 9s come back.
        List groups = HandDetector.findBeatingGroups(CardText.of("2h 9s 9c 9d 9h"), CardText.of("2s"));
        assertEquals(1, groups.size());
        assertEquals(CardText.of("9s 9c 9d 9h"), groups.get(0));
    }

    @Test
    public void anEqualTopStraightDoesNotBeatEvenWithALowStraightInHand() {
        List played = CardText.of("Qc Kc Ac");
        List groups = HandDetector.findBeatingGroups(CardText.of("As 2s 3s Qh Kh Ah"), played);
        assertTrue(groups.toString(), groups.isEmpty());
        // The played list comes back unchanged after the search.
        assertEquals(CardText.of("Qc Kc Ac"), played);
    }
}
