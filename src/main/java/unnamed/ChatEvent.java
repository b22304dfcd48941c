package unnamed;

/**
 * A top-up the server recorded: its amount and how it was paid (see ChatEventFactory). Handed to
 * the platform's analytics through PlatformBridge.postChatEvent.
 */
public class ChatEvent {
    private final int amount;
    private final String source;

    public ChatEvent(int amount, String source) {
        this.amount = amount;
        this.source = source;
    }

    public int getAmount() {
        return amount;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return source + " " + amount;
    }
}
