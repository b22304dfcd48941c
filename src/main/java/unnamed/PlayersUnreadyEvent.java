package unnamed;

/**
 * Players who cancelled ready (command uy). Same payload as PlayersReadyEvent; the class of its
 * own sends it to the unready handler.
 */
public class PlayersUnreadyEvent extends PlayersReadyEvent {

    public PlayersUnreadyEvent(byte[] data) {
        super(data);
    }
}
