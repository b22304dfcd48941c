package com.game.gdx.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.iap.util.IabHelper;
import com.android.iap.util.Purchase;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BillingSetupListener;
import unnamed.ChatEvent;
import unnamed.ConsumeFinishedListener;
import unnamed.ErrorInfo;
import unnamed.FacebookShareCallback;
import unnamed.FriendsRequestCallback;
import unnamed.GameCore;
import unnamed.GameData;
import unnamed.GraphRequestRunnable;
import unnamed.InventoryQueryRunnable;
import unnamed.KeyboardHeightListener;
import unnamed.NetworkChangeReceiver;
import unnamed.NetworkType;
import unnamed.PlatformBridge;
import unnamed.ProfileChangeTracker;
import unnamed.PurchaseFinishedListener;
import unnamed.ResourceIds;
import unnamed.RoomData;
import unnamed.SchedulerThreadFactory;
import unnamed.ServerResponse;
import unnamed.Settings2;
import unnamed.SmartfoxClient;
import unnamed.StringCallRunnable;
import unnamed.TokenRefreshRunnable;
import unnamed.UnsupportedFeatureToastRunnable;
import unnamed.UploadFileRunnable;

/**
 * The Android start: GameCore in libGDX's Android backend, with the phone's services behind
 * PlatformBridge: Google Play billing (IabHelper), Facebook (sign-in, share, game requests to
 * friends), SMS, dialer, browser and the in-app web page, the photo album for a new avatar, the
 * network state and the keyboard height. The helpers in package unnamed reach its state through
 * the static accessors.
 * <p>
 * onCreate starts the engine with initialize(...) and then sets up the launcher's own jobs, so
 * a subclass that stands initialize aside (libGDX needs EGL) still gets all of them.
 */
public class AndroidLauncher extends AndroidApplication implements PlatformBridge {
    public static final String TAG = "AndroidLauncher";

    /**
     * Request codes of the activities started for a result: the store's purchase and the album.
     */
    static final int REQUEST_PURCHASE = 10001;
    static final int REQUEST_PICK_IMAGE = 10002;

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private GameCore game;
    /**
     * Owned purchases by SKU, kept until consumed. Used on the UI thread only.
     */
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
    private IabHelper iabHelper;
    private CallbackManager callbackManager;
    private ProfileTracker profileTracker;
    private NetworkChangeReceiver networkReceiver;
    /**
     * The last network type seen (NetworkType.TYPE_WIFI, TYPE_MOBILE or TYPE_NONE).
     */
    private int networkState;
    private ExecutorService executor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = new GameCore(this);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        initialize(game, config);

        try {
            AppUtils.setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
        executor = createExecutor();

        // Registered in code, as the receiver needs the launcher. Starting from the current type,
        // only changes are reported.
        networkState = NetworkType.getNormalizedNetworkType(this);
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        View view = getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(this, view));

        iabHelper = new IabHelper(this, getString(ResourceIds.getPublicKeyStringId()));
        iabHelper.startSetup(new BillingSetupListener(this));

        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                loginWithFacebook(result.getAccessToken());
            }

            @Override
            public void onCancel() {
                facebookLoginFailed("Bạn đã hủy đăng nhập Facebook.");
            }

            @Override
            public void onError(FacebookException error) {
                facebookLoginFailed("Không thể đăng nhập Facebook.");
            }
        });
        profileTracker = new ProfileChangeTracker(this);
    }

    /**
     * The executor the avatar upload runs on ("Client Scheduler #n" threads).
     */
    protected ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor(new SchedulerThreadFactory(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                uploadPickedImage(data.getData());
            }
            return;
        }
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        profileTracker.stopTracking();
        iabHelper.dispose();
        executor.shutdown();
        super.onDestroy();
    }

    public static GameCore getGame(AndroidLauncher launcher) {
        return launcher.game;
    }

    public static Map<String, Purchase> getPurchases(AndroidLauncher launcher) {
        return launcher.purchases;
    }

    public static IabHelper getIabHelper(AndroidLauncher launcher) {
        return launcher.iabHelper;
    }

    public static CallbackManager getCallbackManager(AndroidLauncher launcher) {
        return launcher.callbackManager;
    }

    public static int getNetworkState(AndroidLauncher launcher) {
        return launcher.networkState;
    }

    public static void setNetworkState(AndroidLauncher launcher, int state) {
        launcher.networkState = state;
    }

    public static void handleNetworkState(AndroidLauncher launcher, int state) {
        launcher.onNetworkStateChanged(state);
    }

    /**
     * Called once for each change of the network type (NetworkType.TYPE_WIFI, TYPE_MOBILE or
     * TYPE_NONE). The game needs nothing here: the SmartFox client notices a lost connection
     * itself.
     */
    protected void onNetworkStateChanged(int state) {
        Log.d(TAG, "network type: " + state);
    }

    /**
     * Keeps the signed-in Facebook user's id and name for the next start's sign-in screen.
     */
    public static void handleProfile(AndroidLauncher launcher, Profile profile) {
        if (profile != null) {
            Settings2.instance.setLastFacebookId(profile.getId());
            Settings2.instance.setLastFacebookName(profile.getName());
        }
    }

    /**
     * Consumes the recorded purchase of sku, once the server has granted it.
     */
    public void consumePurchase(String sku) {
        Purchase purchase = purchases.get(sku);
        if (purchase != null) {
            iabHelper.consumeAsync(purchase, new ConsumeFinishedListener(this));
        }
    }

    /**
     * Uploads the picture at path as the user's new avatar, on the launcher's executor.
     */
    public void uploadAvatar(String path) {
        executor.execute(new UploadFileRunnable(this, path));
    }

    /**
     * The album hands back a content URI: its bytes are copied to a file first, as the upload
     * reads a file.
     */
    private void uploadPickedImage(final Uri uri) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(getCacheDir(), "avatar-upload");
                try {
                    InputStream in = getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "cannot read the picked image " + uri, e);
                    return;
                }
                new UploadFileRunnable(AndroidLauncher.this, file.getPath()).run();
            }
        });
    }

    /**
     * Signs in to the game server with a Facebook token (login type 2): the user id and token
     * travel in the user's created-at and image-URL fields.
     */
    private void loginWithFacebook(AccessToken token) {
        handleProfile(this, Profile.getCurrentProfile());
        final String userId = token.getUserId();
        final String accessToken = token.getToken();
        postRunnable(new Runnable() {
            @Override
            public void run() {
                RoomData user = GameData.getInstance().getRoomData();
                user.setFacebookUserId(Long.parseLong(userId));
                user.setFacebookToken(accessToken);
                SmartfoxClient.INSTANCE.login(true);
            }
        });
    }

    /**
     * Answers the sign-in screen the way a failed server sign-in does: an error it shows, which
     * also closes its waiting dialog.
     */
    private void facebookLoginFailed(String message) {
        ServerResponse response = new ServerResponse(1);
        response.setError(new ErrorInfo(200, message));
        GameData.getInstance().getTableConfig().push(response);
    }

    private void share(String title, String url, FacebookCallback callback) {
        ShareDialog dialog = new ShareDialog(this);
        if (callback != null) {
            dialog.registerCallback(callbackManager, callback);
        }
        dialog.show(new ShareLinkContent.Builder().setContentTitle(title).setContentUrl(Uri.parse(url)).build());
    }

    /**
     * Starts an activity of another app; without one (no dialer, no SMS app ...) a toast says
     * the device lacks the feature.
     */
    private void startOrToast(Intent intent, int requestCode) {
        try {
            if (requestCode != 0) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            runOnUiThread(new UnsupportedFeatureToastRunnable(this));
        }
    }

    @Override
    public void logEvent(String name) {
        Log.i(TAG, "event: " + name);
    }

    @Override
    public void sendMessage(String body, String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", body);
        startOrToast(intent, 0);
    }

    @Override
    public void openWebPage(String title, String url) {
        if (title == null) {
            startOrToast(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0);
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        startActivity(intent);
    }

    /**
     * Signs in with the current Facebook token, or asks Facebook for one first.
     */
    @Override
    public void facebookLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (token != null) {
                    loginWithFacebook(token);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(AndroidLauncher.this,
                            Arrays.asList("public_profile", "user_friends"));
                }
            }
        });
    }

    @Override
    public void openAlbum() {
        startOrToast(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
    }

    @Override
    public void dial(String phone) {
        startOrToast(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), 0);
    }

    @Override
    public void shareLink(final String title, final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                share(title, url, null);
            }
        });
    }

    /**
     * Shares the game's store page; a completed share is reported to the server ("fcs").
     */
    @Override
    public void showShareDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                share(GameCore.TITLE, STORE_PAGE + AppConfig.APP_PACKAGE, new FacebookShareCallback(AndroidLauncher.this));
            }
        });
    }

    /**
     * Asks the Graph API for the user's friends; FriendsRequestCallback then opens the game
     * request dialog for them.
     */
    @Override
    public void showInviteDialog() {
        GraphRequest request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "/me/friends",
                new FriendsRequestCallback(this));
        runOnUiThread(new GraphRequestRunnable(this, request));
    }

    /**
     * The config is in and the stored sign-in comes next: a Facebook token is refreshed first,
     * and quick play gets the device's Google account as its token (none without one).
     */
    @Override
    public void onConfigLoaded() {
        runOnUiThread(new TokenRefreshRunnable(this));
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        GameData.getInstance().setGoogleAccount(accounts.length > 0 ? accounts[0].name : null);
    }

    /**
     * The signed-in user is known: purchases the store still holds go to the game.
     */
    @Override
    public void onUserUpdated() {
        runOnUiThread(new InventoryQueryRunnable(this));
    }

    @Override
    public void purchase(final String sku) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iabHelper.launchPurchaseFlow(AndroidLauncher.this, sku, REQUEST_PURCHASE,
                        new PurchaseFinishedListener(AndroidLauncher.this));
            }
        });
    }

    /**
     * The server has granted the purchase of item: it is consumed so that it can be bought again.
     */
    @Override
    public void handleItem(String item, String payload) {
        runOnUiThread(new StringCallRunnable(this, item));
    }

    @Override
    public void postChatEvent(ChatEvent event) {
        Log.i(TAG, "top-up: " + event);
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
        intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"});
        startOrToast(intent, 0);
    }

    @Override
    public void hideKeyboard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
    }
}
