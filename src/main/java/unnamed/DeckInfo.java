package unnamed;

/**
 * The stake and the player's own seat of a started table. The entry must be a DeckInfoProto; a
 * null entry leaves every field at its default.
 */
public class DeckInfo extends ServerResponse {
    private boolean hasBalance;
    private int balance;
    private boolean active;
    private int seatId;

    public DeckInfo(Object entry) {
        super(entry);
        load((DeckInfoProto) entry);
    }

    private void load(DeckInfoProto message) {
        if (message == null) {
            return;
        }

        hasBalance = message.hasBalance();
        balance = message.getBalance();
        active = message.isActive();
        seatId = message.getSeatId();
    }

    public boolean hasBalance() {
        return hasBalance;
    }

    public int getBalance() {
        return balance;
    }

    public boolean isActive() {
        return active;
    }

    public int getSeatId() {
        return seatId;
    }
}
