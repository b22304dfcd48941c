/*
 * Orders Card objects by ascending getRank for Collections.sort; onCardsDealt sorts our own hand
 * with it before dealing it.
 */
package unnamed;

import java.util.Comparator;

class CardRankComparator implements Comparator {
   final LiengTableScreen screen;

   CardRankComparator(LiengTableScreen screen) {
      this.screen = screen;
   }

   public int compareRank(Card first, Card second) {
      return first.getRank() - second.getRank();
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareRank((Card)first, (Card)second);
   }
}
