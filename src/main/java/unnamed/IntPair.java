/*
 * Holds the two integers of a pair message. PairList builds one per item.
 */
package unnamed;

public class IntPair extends ServerResponse {
    private int first;
    private int second;

    /**
     * Requires a PairMessage. A null entry leaves both values at 0.
     */
    public IntPair(Object entry) {
        super(entry);
        load((PairMessage) entry);
    }

    private void load(PairMessage message) {
        if (message == null) {
            return;
        }

        first = message.getFirst();
        second = message.getSecond();
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
