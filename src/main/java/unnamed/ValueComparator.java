/*
 * Ascending getSortRank order for Card objects; onGameFinished sorts each other player's revealed
 * cards with it before showing them.
 */
package unnamed;

import java.util.Comparator;

class ValueComparator implements Comparator {
   final LiengTableScreen screen;

   ValueComparator(LiengTableScreen screen) {
      this.screen = screen;
   }

   public int compareValue(Card first, Card second) {
      return first.getSortRank() - second.getSortRank();
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareValue((Card)first, (Card)second);
   }
}
