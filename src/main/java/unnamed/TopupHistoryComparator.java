/*
 * Orders Stat entries by getLow in descending order by comparing the second argument against the
 * first, so lows of 5 and 9 put 9 first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Gold top-up history, latest first.
 */
class TopupHistoryComparator implements Comparator {
    final CommandDispatcher dispatcher;

    TopupHistoryComparator(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public int compare(Object s1, Object s2) {
        return Long.compare(((Stat) s2).getLow(), ((Stat) s1).getLow());
    }
}
