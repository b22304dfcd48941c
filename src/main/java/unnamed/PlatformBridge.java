package unnamed;

/**
 * The services of the device the game runs on, one method per purpose. The Android launcher
 * implements it; the desktop start uses a stand-in. GameCore hands it out through
 * getPlatformBridge().
 */
public interface PlatformBridge {

    /**
     * Analytics: one named event, for example "Open Game Phom".
     */
    void logEvent(String name);

    /**
     * SMS top-up: sends body (syntax and account name) to the short number.
     */
    void sendMessage(String body, String number);

    /**
     * Opens url. A null title hands it to the system (browser, store); otherwise the page opens
     * in the app's own web view under that title.
     */
    void openWebPage(String title, String url);

    /**
     * Starts the Facebook sign-in.
     */
    void facebookLogin();

    /**
     * Opens the photo album to pick a new avatar.
     */
    void openAlbum();

    void dial(String phone);

    void shareLink(String title, String url);

    void showShareDialog();

    void showInviteDialog();

    /**
     * Called once the meta config has been stored.
     */
    void onConfigLoaded();

    /**
     * Called after the signed-in user's data was refreshed.
     */
    void onUserUpdated();

    /**
     * Starts an in-app purchase of the given product id.
     */
    void purchase(String sku);

    /**
     * The server's reply to an in-app purchase: the "i" and "p" strings, unchanged.
     */
    void handleItem(String item, String payload);

    /**
     * A new top-up or coin history entry, for the platform's analytics.
     */
    void postChatEvent(ChatEvent event);

    /**
     * Opens the device settings (from the "sign in to Google Play" prompt).
     */
    void openSettings();

    /**
     * Closes the on-screen keyboard and native input.
     */
    void hideKeyboard();
}
