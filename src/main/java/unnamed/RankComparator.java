/*
 * Ascending getRank order, used by showHandRank before its first check for consecutive ranks, so
 * the three cards are compared lowest to highest.
 */
package unnamed;

import java.util.Comparator;

class RankComparator implements Comparator {
   final LiengTableScreen screen;

   RankComparator(LiengTableScreen screen) {
      this.screen = screen;
   }

   public int compareRankValue(Card first, Card second) {
      return first.getRank() - second.getRank();
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareRankValue((Card)first, (Card)second);
   }
}
