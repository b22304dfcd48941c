/*
 * Orders cards by ascending float order value, comparing the floats directly so fractional gaps
 * such as 3.5 against 3.0 keep their order.
 */
package unnamed;

import java.util.Comparator;

final class ValueComparator2 implements Comparator<Card> {

    @Override
    public int compare(Card gameCard1, Card gameCard2) {
        int result = 0;

        float value1 = gameCard1.getOrderValue();
        float value2 = gameCard2.getOrderValue();

        result = (value1 > value2) ? 1 : (value1 < value2) ?
                -1 : 0;

        return result;
    }
}
