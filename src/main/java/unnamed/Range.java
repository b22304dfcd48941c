/*
 * Copies start, end, and done and skipped flags from a range message. Feed builds one per
 * attachment.
 */
package unnamed;

public class Range extends ServerResponse {
    private boolean done;
    private boolean skipped;
    private int start;
    private int end;

    /**
     * Requires a RangeMessage. A null entry leaves start and end at 0.
     */
    public Range(Object entry) {
        super(entry);
        load((RangeMessage) entry);
    }

    private void load(RangeMessage message) {
        if (message == null) {
            return;
        }

        done = message.isDone();
        start = message.getStart();
        skipped = message.isSkipped();
        end = message.getEnd();
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
