package unnamed;

/**
 * Makes the notice and question dialogs; the caller adds the buttons and shows it.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static Dialog2 create(String title, String message) {
        return new Dialog2(title, message);
    }

    /** A notice titled "THÔNG BÁO". */
    public static Dialog2 create(String message) {
        return create("THÔNG BÁO", message);
    }
}
