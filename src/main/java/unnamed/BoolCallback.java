package unnamed;

/**
 * Asked before a dialog closes through its close button or a touch outside its frame; the
 * dialog closes only when it returns true.
 */
public interface BoolCallback {
    boolean allowDismiss();
}
