/*
 * Sorts Option entries newest first: comparing o2's end time against o1's reverses Long.compare,
 * so an entry ending at 200 sorts before one ending at 100.
 */
package unnamed;

import java.util.Comparator;

/**
 * Xu history, latest first.
 */
class CoinHistoryComparator implements Comparator {
    final CommandDispatcher dispatcher;

    CoinHistoryComparator(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Long.compare(((Option) o2).getEndTime(), ((Option) o1).getEndTime());
    }
}
