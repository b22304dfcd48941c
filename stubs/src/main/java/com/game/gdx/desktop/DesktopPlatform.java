package com.game.gdx.desktop;

import com.badlogic.gdx.Gdx;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.StandInUser;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActionRequest;
import unnamed.ChatEvent;
import unnamed.FacebookShareCallback;
import unnamed.GameData;
import unnamed.PlatformBridge;
import unnamed.RoomData;
import unnamed.Settings2;
import unnamed.SmartfoxClient;

/**
 * Stands in for the phone's services behind PlatformBridge (the Android launcher: analytics,
 * SMS, dialer, photo album, web view, Facebook, Google Play billing) in the desktop window.
 * Analytics and the phone-only actions are logged, web pages go to the system browser and
 * purchases are never paid. The phone's Google account is a stand-in one, named by the JVM
 * setting google.account (an empty one means none); Facebook is the SDK stand-in's user
 * (StandInUser), whose share and game requests complete at once.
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
     * Signs the SDK stand-in's user in (no activity is needed for it), then logs in to the game
     * server with login type 2, as the Android launcher's loginWithFacebook does.
     */
    @Override
    public void facebookLogin() {
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().logInWithReadPermissions(null, Arrays.asList("public_profile", "user_friends"));
        }
        final AccessToken token = AccessToken.getCurrentAccessToken();
        Settings2.instance.setLastFacebookId(Profile.getCurrentProfile().getId());
        Settings2.instance.setLastFacebookName(Profile.getCurrentProfile().getName());
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                RoomData user = GameData.getInstance().getRoomData();
                user.setFacebookUserId(Long.parseLong(token.getUserId()));
                user.setFacebookToken(token.getToken());
                SmartfoxClient.INSTANCE.login(true);
            }
        });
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

    /**
     * The share completes at once and goes to the launcher's share callback, which reports it
     * ("fcs").
     */
    @Override
    public void showShareDialog() {
        new FacebookShareCallback(null).onSuccess(new Sharer.Result("standin-post"));
    }

    /**
     * The game request goes at once to the user's friends, as many as the offer allows (the
     * level of the free-coins data), and is reported as GameRequestCallback reports the dialog's
     * recipients ("fci").
     */
    @Override
    public void showInviteDialog() {
        List<String> friends = StandInUser.friendIds();
        ArrayList<Long> ids = new ArrayList<Long>();
        int level = GameData.getInstance().getFreeCoinOffer().getProfile().getLevel();
        for (String id : friends.subList(0, Math.min(level, friends.size()))) {
            ids.add(Long.parseLong(id));
        }
        ActionRequest request = new ActionRequest();
        request.setToken(AccessToken.getCurrentAccessToken().getToken());
        request.setIds(ids);
        SFSObject params = new SFSObject();
        params.putByteArray("m", request.toBytes());
        SmartfoxClient.INSTANCE.sendExtensionRequest("fci", params, null);
    }

    /**
     * The stored sign-in comes next: quick play needs the Google account's name as its token.
     */
    @Override
    public void onConfigLoaded() {
        String account = System.getProperty("google.account", "nguoichoi@gmail.com");
        GameData.getInstance().setGoogleAccount(account.isEmpty() ? null : account);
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
