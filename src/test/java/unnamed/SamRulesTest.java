package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class SamRulesTest {
    @Test
    public void straightsMayStartLowButNotWrapPastTheTwo() {
        assertEquals(HandType.SanhDoc, HandDetector.detectType(Hands.of("As 2c 3d")));
        assertEquals(HandType.SanhDoc, HandDetector.detectType(Hands.of("2c 3d 4h")));
        assertEquals(HandType.SanhDoc, HandDetector.detectType(Hands.of("Qs Kc Ad")));
        assertEquals(HandType.Unknown, HandDetector.detectType(Hands.of("Ks Ac 2d")));
    }

    @Test
    public void suitsDoNotCountSoOnlyAHigherRankBeats() {
        assertTrue(HandDetector.findBeatingGroups(Hands.of("7h"), Hands.of("7s")).isEmpty());
        assertEquals(Hands.of("8s"), HandDetector.findBeatingGroups(Hands.of("8s"), Hands.of("7h")).get(0));
        assertEquals(Hands.of("6h 7h 8c"),
                HandDetector.findBeatingGroups(Hands.of("6h 7h 8c"), Hands.of("5s 6s 7s")).get(0));
    }

    @Test
    public void aTwoIsCutOnlyByFourOfAKind() {
        List groups = HandDetector.findBeatingGroups(Hands.of("2h 9s 9c 9d 9h"), Hands.of("2s"));
        assertEquals(1, groups.size());
        assertEquals(Hands.of("9s 9c 9d 9h"), groups.get(0));
    }

    @Test
    public void anEqualTopStraightDoesNotBeatEvenWithALowStraightInHand() {
        List played = Hands.of("Qc Kc Ac");
        List groups = HandDetector.findBeatingGroups(Hands.of("As 2s 3s Qh Kh Ah"), played);
        assertTrue(groups.toString(), groups.isEmpty());
        assertEquals(Hands.of("Qc Kc Ac"), played);
    }
}
