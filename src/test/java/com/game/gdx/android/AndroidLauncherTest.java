/*
 * Runs AndroidLauncher under Robolectric: setUp gives each test a freshly created activity, the
 * test acts through its public methods or a broadcast, then checks log lines, shadows, GameData or
 * the activity it started. Billing tests swap the launcher's private iabHelper field, by
 * reflection, for a subclass that counts calls. Upload tests point Urls at a local HTTP server and
 * poll, because the upload result arrives off the test thread. tearDown destroys the activity and
 * stops the server field when a test set it.
 */
package com.game.gdx.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.iap.util.IabHelper;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.GameData;
import unnamed.NetworkType;
import unnamed.ResourceIds;
import unnamed.Urls;

/**
 * The launcher's jobs on a Robolectric phone, started through the activity's create(): the
 * network receiver, billing against the unpaid store stand-in, the in-app web page, the Google
 * account for quick play and the avatar upload.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    /**
     * The launcher with libGDX's engine start stood aside: the Android backend needs EGL, which
     * Robolectric lacks. The rest of onCreate runs as on a phone.
     */
    public static class EnginelessLauncher extends AndroidLauncher {
        /**
         * An empty body means no ApplicationListener is ever started, so tests see only what
         * onCreate sets up outside initialize.
         */
        @Override
        public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        }
    }

    private ActivityController<EnginelessLauncher> controller;
    private EnginelessLauncher launcher;
    /**
     * Set only by failedUploadShowsToast; it stays null otherwise, which tearDown checks before
     * stopping it.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // create() runs onCreate only, not start or resume.
        controller = Robolectric.buildActivity(EnginelessLauncher.class).create();
        launcher = controller.get();
    }

    /** onDestroy unregisters the receiver and stops the upload executor. */
    @After
    public void tearDown() {
        controller.destroy();
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    // --- network receiver ---

    @Test
    public void networkChangesAreReportedOnceEach() {
        NetworkInfo wifi = networkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = networkInfo(ConnectivityManager.TYPE_MOBILE);
        // Robolectric's phone starts on a mobile network: go to none first and count from there.
        broadcast(null);
        // Drops the log lines of the startup network and of the switch to none, so
        // reportedNetworkTypes sees only the loop's reports.
        ShadowLog.reset();

        // Each state is sent twice but expected once: six broadcasts must give three reports, so a
        // repeat of the current type is not reported again.
        for (NetworkInfo info : new NetworkInfo[] {wifi, wifi, mobile, mobile, null, null}) {
            broadcast(info);
        }

        List<Integer> expected = new ArrayList<Integer>();
        expected.add(NetworkType.TYPE_WIFI);
        expected.add(NetworkType.TYPE_MOBILE);
        expected.add(NetworkType.TYPE_NONE);
        assertEquals(expected, reportedNetworkTypes());
    }

    private static NetworkInfo networkInfo(int type) {
        // A connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    private void broadcast(NetworkInfo active) {
        ConnectivityManager cm = launcher.getSystemService(ConnectivityManager.class);
        // Sets what getActiveNetworkInfo returns; null stands for no network.
        shadowOf(cm).setActiveNetworkInfo(active);
        launcher.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric queues the receiver on the main looper; idling runs it before the next
        // broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The types the launcher's onNetworkStateChanged logged, in order. */
    private static List<Integer> reportedNetworkTypes() {
        List<Integer> types = new ArrayList<Integer>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AndroidLauncher.TAG)) {
            // Only lines with this prefix count; the rest of the line is parsed as an int, so
            // other text after the prefix would throw NumberFormatException.
            if (item.msg.startsWith("network type: ")) {
                types.add(Integer.valueOf(item.msg.substring("network type: ".length())));
            }
        }
        return types;
    }

    // --- billing (the store stand-in answers unpaid) ---

    /** The unpaid store, noting what the launcher asks of it. */
    static class RecordingStore extends IabHelper {
        int queries;
        final List<String> purchaseFlows = new ArrayList<String>();

        RecordingStore(AndroidLauncher launcher) {
            super(launcher, "");
        }

        @Override
        public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
            queries++;
            // The real helper still runs, so the launcher's listener gets the store's answer.
            super.queryInventoryAsync(listener);
        }

        @Override
        public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                OnIabPurchaseFinishedListener listener) {
            purchaseFlows.add(sku);
            super.launchPurchaseFlow(act, sku, requestCode, listener);
        }
    }

    /** Puts a RecordingStore in place of the helper onCreate made (the launcher has no setter). */
    private RecordingStore recordStore() throws Exception {
        RecordingStore store = new RecordingStore(launcher);
        // Looked up on AndroidLauncher, not on the subclass, because getDeclaredField only finds
        // fields the class itself declares; setAccessible is needed since the field is private.
        Field field = AndroidLauncher.class.getDeclaredField("iabHelper");
        field.setAccessible(true);
        field.set(launcher, store);
        return store;
    }

    @Test
    public void inventoryQueryLeavesNoPurchase() throws Exception {
        RecordingStore store = recordStore();

        // The user update is what triggers the inventory query; idling lets its listener run.
        launcher.onUserUpdated();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, store.queries);
        // The answered inventory leaves the launcher's purchase list empty.
        assertTrue(AndroidLauncher.getPurchases(launcher).isEmpty());
    }

    @Test
    public void purchaseAttemptIsRefused() throws Exception {
        RecordingStore store = recordStore();

        launcher.purchase("gold_1");
        shadowOf(Looper.getMainLooper()).idle();

        // The SKU reaches the store unchanged, in a single flow.
        assertEquals(Collections.singletonList("gold_1"), store.purchaseFlows);
        assertTrue(AndroidLauncher.getPurchases(launcher).isEmpty());
    }

    // --- in-app web page ---

    @Test
    public void webPageOpensItsUrlAndBackButtonFinishesIt() {
        launcher.openWebPage("Luật chơi", "http://forum.example/rules");
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs create, start, postCreate, resume and visible, so the views exist and the
        // page has loaded its URL.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("http://forum.example/rules",
                shadowOf((WebView) page.findViewById(ResourceIds.getWebViewId())).getLastLoadedUrl());
        assertEquals("Luật chơi", ((TextView) page.findViewById(ResourceIds.getTitleViewId())).getText().toString());

        page.findViewById(ResourceIds.getHomeButtonId()).performClick();
        // Pressing the home button must finish the page.
        assertTrue(page.isFinishing());
    }

    // --- quick play ---

    @Test
    public void quickPlayTakesTheDevicesGoogleAccount() {
        // Only an account of type com.google is on the device; the launcher reads it when the
        // config has loaded.
        shadowOf(AccountManager.get(launcher)).addAccount(new Account("nguoi.choi@gmail.com", "com.google"));

        launcher.onConfigLoaded();

        assertEquals("nguoi.choi@gmail.com", GameData.getInstance().getGoogleAccount());
    }

    // --- avatar upload ---

    @Test
    public void anAvatarUploadedToTheStandInIsServedBack() throws Exception {
        // start() returns the server's ports; http() gives the one used for both hosts below.
        StandInServer standIn = new StandInServer(0, 0);
        try {
            // As the config sets them: the stand-in serves the API and the pictures.
            String host = "localhost:" + standIn.start().http();
            // The API and the pictures share one host, so the URL the upload returns can be
            // fetched from the same server.
            Urls.setApiHost(host);
            Urls.setAssetHost(host);
            File picture = File.createTempFile("avatar", ".jpg");
            picture.deleteOnExit();
            // Four known bytes, compared later with what the returned URL serves.
            Files.write(picture.toPath(), new byte[] {4, 5, 6, 7});

            launcher.uploadAvatar(picture.getPath());
            // Polls every 10 ms for up to 10 s; if no URL arrives, url stays null and the
            // assertion below fails.
            long deadline = System.currentTimeMillis() + 10000;
            while (GameData.getInstance().getRoomData().getPictureUrl() == null
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }

            String url = GameData.getInstance().getRoomData().getPictureUrl();
            // The URL doubles as the assertion message, so a failure shows what came back.
            assertTrue(url, url.endsWith("64.jpg"));
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(new byte[] {4, 5, 6, 7}, in.readAllBytes());
            }
        } finally {
            // In finally, so the server stops even when an assertion fails.
            standIn.stop();
        }
    }

    @Test
    public void failedUploadShowsToast() throws Exception {
        // A server on this machine that refuses every upload.
        final AtomicInteger uploads = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back through getAddress; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            uploads.incrementAndGet();
            // The body is drained before answering, then the 500 is sent with length -1, which
            // means no response body.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // Only the API host changes; the upload has to reach this server for the count to become
        // 1.
        Urls.setApiHost("127.0.0.1:" + server.getAddress().getPort());
        File picture = File.createTempFile("avatar", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[] {1, 2, 3});

        launcher.uploadAvatar(picture.getPath());
        long deadline = System.currentTimeMillis() + 10000;
        // Unlike the success test, each turn also idles the main looper, so anything the upload
        // posts there, such as the toast, gets to run.
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The 500 leads to no second request.
        assertEquals(1, uploads.get());
        assertEquals(1, ShadowToast.shownToastCount());
        // The launcher's error text must be the toast shown.
        assertEquals("Đã có lỗi xảy ra. Xin vui lòng thử lại sau.", ShadowToast.getTextOfLatestToast());
    }
}
