package com.game.gdx.desktop;

import com.badlogic.gdx.Gdx;

import unnamed.ChatEvent;
import unnamed.ErrorInfo;
import unnamed.GameData;
import unnamed.PlatformBridge;
import unnamed.ServerResponse;

/**
 * Stands in for the phone's services behind PlatformBridge (the Android launcher: analytics,
 * SMS, dialer, photo album, web view, Facebook, Google Play billing) in the desktop window.
 * Analytics and the phone-only actions are logged, web pages go to the system browser, purchases
 * are never paid and Facebook sign-in is not available.
 */
public class DesktopPlatform implements PlatformBridge {
    private static final String TAG = "DesktopPlatform";

    @Override
    public void logEvent(String name) {
        Gdx.app.log(TAG, "event: " + name);
    }

    @Override
    public void sendMessage(String body, String number) {
        Gdx.app.log(TAG, "no SMS on desktop, not sent to " + number + ": " + body);
    }

    @Override
    public void openWebPage(String title, String url) {
        boolean opened = Gdx.net.openURI(url);
        Gdx.app.log(TAG, (opened ? "opened " : "cannot open ") + url + (title != null ? " (" + title + ")" : ""));
    }

    /**
     * Answers at once, the way a failed sign-in would: an error the current screen shows, which
     * also closes the waiting dialog (code 1 keeps the screen).
     */
    @Override
    public void facebookLogin() {
        Gdx.app.log(TAG, "Facebook sign-in is not available on desktop");
        ServerResponse response = new ServerResponse(1);
        response.setError(new ErrorInfo(200, "Đăng nhập Facebook không có trên máy tính."));
        GameData.getInstance().getTableConfig().push(response);
    }

    @Override
    public void openAlbum() {
        Gdx.app.log(TAG, "no photo album on desktop");
    }

    @Override
    public void dial(String phone) {
        Gdx.app.log(TAG, "no phone on desktop, not dialled: " + phone);
    }

    @Override
    public void shareLink(String title, String url) {
        Gdx.app.log(TAG, "share: " + title + " " + url);
    }

    @Override
    public void showShareDialog() {
        Gdx.app.log(TAG, "share dialog");
    }

    @Override
    public void showInviteDialog() {
        Gdx.app.log(TAG, "invite dialog");
    }

    @Override
    public void onConfigLoaded() {
        Gdx.app.log(TAG, "config loaded");
    }

    @Override
    public void onUserUpdated() {
        Gdx.app.log(TAG, "user updated");
    }

    /**
     * No billing here: the purchase fails unpaid and nothing is granted.
     */
    @Override
    public void purchase(String sku) {
        Gdx.app.log(TAG, "purchase failed, no billing on desktop: " + sku);
    }

    @Override
    public void handleItem(String item, String payload) {
        Gdx.app.log(TAG, "purchase reply: " + item + " " + payload);
    }

    @Override
    public void postChatEvent(ChatEvent event) {
        Gdx.app.log(TAG, "top-up: " + event);
    }

    @Override
    public void openSettings() {
        Gdx.app.log(TAG, "no device settings on desktop");
    }

    @Override
    public void hideKeyboard() {
        Gdx.input.setOnscreenKeyboardVisible(false);
    }
}
