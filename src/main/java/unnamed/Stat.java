/*
 * Copies a stat message's kind, three long values, weight and active flag into fields. It can be
 * built from raw bytes or from a parsed message, as StatList does.
 */
package unnamed;

public class Stat extends ServerResponse {
    private boolean active;
    private int kind;
    private long low;
    private long high;
    private long mid;
    private int weight;

    /**
     * Null bytes or a parse failure leave every field at zero or false.
     */
    public Stat(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(StatMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a StatMessage. A null entry reaches load, which returns at once.
     */
    public Stat(Object entry) {
        super(entry);
        load((StatMessage) entry);
    }

    private void load(StatMessage message) {
        if (message == null) {
            return;
        }

        kind = message.getKind();
        low = message.getLow();
        high = message.getHigh();
        mid = message.getMid();
        active = message.isActive();
        weight = message.getWeight();
    }

    public int getKind() {
        return kind;
    }

    public long getLow() {
        return low;
    }

    public long getHigh() {
        return high;
    }

    public long getMid() {
        return mid;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isActive() {
        return active;
    }
}
