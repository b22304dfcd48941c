/*
 * Orders card actors by their card's getSortRank, ascending. showMyHandResult sorts the seat's
 * card views with it before turning them face up.
 */
package unnamed;

import java.util.Comparator;

class SlotComparator implements Comparator {
   final LiengTableScreen screen;

   SlotComparator(LiengTableScreen screen) {
      this.screen = screen;
   }

   public int compareSlot(CardActor first, CardActor second) {
      return first.getCard().getSortRank() - second.getCard().getSortRank();
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareSlot((CardActor)first, (CardActor)second);
   }
}
