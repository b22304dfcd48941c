/*
 * Unit tests for HandChecker, with no server or screen involved: cards are written as text and
 * parsed by CardText.of. They check how detectType classifies a play, how findBeatingGroups lists
 * the groups of a hand that beat the last play (including twos cut by consecutive pairs), how
 * findBestGroup completes one tapped card into a group, and how detectSpecialType spots special
 * deals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TienLenRulesTest {
    private static HandType type(String cards) {
        return HandChecker.detectType(CardText.of(cards));
    }

    /** As TienLenScreen asks: the whole hand against the last play on the table. */
    private static List beating(String hand, String played) {
        // Returns a raw List of groups; each group compares equal to a CardText.of list holding
        // the same cards.
        return HandChecker.findBeatingGroups(CardText.of(hand), CardText.of(played));
    }

    @Test
    public void recognisesEachCombination() {
        assertEquals(HandType.Rac, type("7h"));
        assertEquals(HandType.Heo, type("2s"));
        assertEquals(HandType.Doi, type("9s 9d"));
        assertEquals(HandType.DoiHeo, type("2c 2h"));
        assertEquals(HandType.BaLa, type("Js Jc Jh"));
        assertEquals(HandType.TuQuy, type("5s 5c 5d 5h"));
        assertEquals(HandType.SanhDoc, type("3s 4d 5h"));
        assertEquals(HandType.SanhDoc, type("Qs Kc Ah"));
        // A run may end at ace (Q K A above) but may not contain a 2.
        assertEquals(HandType.Unknown, type("Ks As 2h"));
        assertEquals(HandType.Unknown, type("9s 10s"));
        assertEquals(HandType.BaDoiThong, type("3s 3c 4s 4d 5c 5h"));
        assertEquals(HandType.BonDoiThong, type("6s 6c 7s 7d 8c 8h 9s 9h"));
        // Pairs of 3, 4 and 6 skip the 5, so they are not consecutive.
        assertEquals(HandType.Unknown, type("3s 3c 4s 4d 6c 6h"));
    }

    @Test
    public void higherGroupOfTheSameTypeBeatsAndSuitsCount() {
        List groups = beating("5s 5c 9s 9d Kh", "7c 7h");
        assertEquals(1, groups.size());
        assertEquals(CardText.of("9s 9d"), groups.get(0));

        // With equal rank the suit decides: 8♥ beats 8♦ while 8♠ does not, so only one group is
        // found.
        assertEquals(CardText.of("8h"), beating("8s 8h", "8d").get(0));
        assertEquals(1, beating("8s 8h", "8d").size());
    }

    @Test
    public void singleTwoIsCutByAHigherTwoOrThreeConsecutivePairs() {
        List groups = beating("3s 3c 4s 4d 5c 5h 2h", "2s");
        assertEquals(2, groups.size());
        assertTrue(groups.contains(CardText.of("2h")));
        assertTrue(groups.contains(CardText.of("3s 3c 4s 4d 5c 5h")));
    }

    @Test
    public void pairOfTwosIsCutByFourConsecutivePairs() {
        List groups = beating("6s 6c 7s 7d 8c 8h 9s 9h Kd", "2s 2c");
        assertEquals(1, groups.size());
        assertEquals(HandType.BonDoiThong, HandChecker.detectType((List) groups.get(0)));
        // Three consecutive pairs are not enough against a pair of twos.
        assertTrue(beating("6s 6c 7s 7d 8c 8h Kd", "2s 2c").isEmpty());
    }

    @Test
    public void selectionIsCompletedToTheSmallestLowestGroup() {
        List played = CardText.of("4s 5s 6s");
        List groups = HandChecker.findBeatingGroups(CardText.of("5h 6h 7h 8d 9c"), played);
        // 7h lies in several runs that beat 4-5-6; the lowest, 5-6-7, is chosen. 9c lies only in
        // 7-8-9, and Kc lies in no group, so the result is null.
        assertEquals(CardText.of("5h 6h 7h"), HandChecker.findBestGroup(groups, played, CardText.of("7h")));
        assertEquals(CardText.of("7h 8d 9c"), HandChecker.findBestGroup(groups, played, CardText.of("9c")));
        assertNull(HandChecker.findBestGroup(groups, played, CardText.of("Kc")));
    }

    @Test
    public void recognisesSpecialHands() {
        assertEquals(SpecialHandType.TuQuyHeo, HandChecker.detectSpecialType(CardText.of("2s 2c 2d 2h")));
        assertEquals(SpecialHandType.TuQuy3, HandChecker.detectSpecialType(CardText.of("3s 3c 3d 3h")));
        assertEquals(SpecialHandType.BaDoiThong_Co3Bich,
                HandChecker.detectSpecialType(CardText.of("3s 3c 4s 4d 5c 5h")));
        // The same three pairs without 3♠ are not special.
        assertEquals(SpecialHandType.Unknown, HandChecker.detectSpecialType(CardText.of("3c 3d 4s 4d 5c 5h")));
        assertEquals(SpecialHandType.NamDoiThong,
                HandChecker.detectSpecialType(CardText.of("5s 5c 6s 6d 7c 7h 8s 8h 9d 9h")));
        assertEquals(SpecialHandType.SauDoi,
                HandChecker.detectSpecialType(CardText.of("3s 3c 6s 6d 8c 8h Js Jh Kd Kh As Ac")));
        // Swapping A♣ for 2♣ leaves only five pairs, so the hand is no longer SauDoi.
        assertFalse(HandChecker.detectSpecialType(CardText.of("3s 3c 6s 6d 8c 8h Js Jh Kd Kh As 2c"))
                == SpecialHandType.SauDoi);
    }

    @Test
    public void freeTurnHasNothingToBeat() {
        // An empty last play gives null, not an empty list, marking a free lead.
        assertNull(HandChecker.findBeatingGroups(CardText.of("3s"), new ArrayList()));
    }
}
