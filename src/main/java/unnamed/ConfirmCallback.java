package unnamed;

/**
 * Told once whether an action ended with a yes.
 */
public interface ConfirmCallback {
    void onResult(boolean result);
}
