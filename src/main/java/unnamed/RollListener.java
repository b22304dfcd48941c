package unnamed;

/**
 * Told when a spinning roll has come to a stop.
 */
public interface RollListener {
    void onRollStopped();
}
