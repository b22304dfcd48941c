/*
 * Orders card groups shorter first. Groups of equal size compare by their first card's order
 * value, so findBestGroup takes the shortest group with the lowest leading card.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

final class HandValueComparator implements Comparator<List> {

    @Override
    public int compare(List group1, List group2) {
        int result = 0;

        if (group1.size() == group2.size()) {
            if (group1.size() > 0) {
                Card first1 = (Card)group1.get(0);
                Card first2 = (Card)group2.get(0);

                // Compares signs rather than casting to int, so 3.5 against 3.0 still gives 1.
                result = ((first1.getOrderValue() - first2.getOrderValue()) > 0f) ? 1 :
                        ((first1.getOrderValue() - first2.getOrderValue()) < 0f) ? -1 : 0;
            }
        }
        else {
            result = group1.size() - group2.size();
        }

        return result;
    }
}
