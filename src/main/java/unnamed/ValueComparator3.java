/*
 * Orders Cards by comparing the float order value of each card and returning -1, 0 or 1.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator3 implements Comparator {
    public int compare(Object item, Object item1) {
        return compareValues((Card)item, (Card)item1);
    }
    /**
     * For example, order values 2.5 and 3.0 give -1, and 3.0 and 2.5 give 1.
     */
    public int compareValues(Card card0, Card card1) {
        int compareResult = 0;
        float value0 = card0.getOrderValue();
        float value1 = card1.getOrderValue();
        // If either value is NaN, both tests are false and the result is 0.
        if (value0 < value1) compareResult = -1;
        else if (value0 > value1) compareResult = 1;
        else compareResult = 0;
        // Only -1, 0 or 1 is returned, never the size of the difference.
        return compareResult;
    }
}
