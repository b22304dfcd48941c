package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Compares two card actors by the position of their cards in a given order list
 */
class IndexOrderComparator implements Comparator {
    final SuggestScreen panel;
    final List order;

    IndexOrderComparator(SuggestScreen panel, List order) {
        this.panel = panel;
        this.order = order;
    }


    @Override
    public int compare(Object left, Object right) {
        return compareByIndex((CardActor) left, (CardActor) right);
    }

    public int compareByIndex(CardActor lhs, CardActor rhs) {
        // Cards missing from order get index -1 and sort first. For example, indices 2 and 5 give
        // -3.
        return order.indexOf(lhs.getCard()) - order.indexOf(rhs.getCard());
    }
}
