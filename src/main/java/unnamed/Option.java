/*
 * Copies a coin record into fields, pairing each value with a flag for whether the record has it.
 * It can be built from raw bytes or from a record already parsed, as ChoiceList does. The field
 * names do not follow the record's: size holds the coin amount, for example, and endTime holds the
 * record timestamp.
 */
package unnamed;

public class Option extends ServerResponse {
    private boolean visible;
    private boolean pinned;
    private boolean locked;
    private boolean archived;
    private boolean shared;
    private boolean liked;
    private boolean saved;
    private int rank;
    private int size;
    private long timestamp;
    private int count;
    private long startTime;
    private long endTime;
    private int level;

    /**
     * Null bytes or a parse failure leave every field at its default value.
     */
    public Option(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(CoinRecord.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public Option(Object entry) {
        super(entry);
        load((CoinRecord) entry);
    }

    private void load(CoinRecord message) {
        if (message == null) {
            return;
        }

        // Each flag is the record's has-check for the value loaded below in the same order.
        // Visible pairs with rank, pinned with size, and so on down to saved with level.
        visible = message.hasType();
        pinned = message.hasCoinAmount();
        locked = message.hasCoin();
        archived = message.hasGoldAmount();
        shared = message.hasGold();
        liked = message.hasTimestamp();
        saved = message.hasValue();
        rank = message.getType();
        size = message.getCoinAmount();
        timestamp = message.getCoin();
        count = message.getGoldAmount();
        startTime = message.getGold();
        endTime = message.getTimestamp();
        level = message.getValue();
    }

    public boolean isArchived() {
        return archived;
    }

    public int getRank() {
        return rank;
    }

    public int getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isSaved() {
        return saved;
    }

    public int getLevel() {
        return level;
    }
}
