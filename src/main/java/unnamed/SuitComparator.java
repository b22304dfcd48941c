package unnamed;

import java.util.Comparator;

/**
 * Orders cards using Card.compareAceHigh for the second run check in showHandRank.
 */
class SuitComparator implements Comparator {
   final LiengTableScreen screen;

   SuitComparator(LiengTableScreen screen) {
      this.screen = screen;
   }

   public int compareSuit(Card first, Card second) {
      return first.compareAceHigh(second);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareSuit((Card)first, (Card)second);
   }
}
