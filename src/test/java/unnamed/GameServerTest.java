/*
 * Runs the client's networking against a StandInServer on free loopback ports, without any
 * screens. Setup creates a headless libGDX app with a new preferences folder and starts the
 * server. It points the JVM's HTTP proxy at the server and stores the fetched remote config in
 * GameData, where the logins read the game server's address. The tests call
 * SmartfoxClient.INSTANCE directly and wait for the responses the client queues in GameData's
 * table config. Because both singletons are shared, each test first disconnects and clears that
 * queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/** The client against the stand-in game server on free loopback ports, as the screens drive it. */
public class GameServerTest {
    /**
     * Shared by all tests; started once before them and stopped after them.
     */
    private static StandInServer server;
    private static HeadlessApplication app;

    @BeforeClass
    public static void startServer() throws Exception {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A fresh preferences folder (the headless backend reads it from the home folder).
        config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                .relativize(Files.createTempDirectory("prefs")).toString();
        // The adapter is empty because the app is needed only for the libGDX globals the client
        // uses, not for rendering.
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // Port 0 lets the operating system choose free ports; start() reports the ports it
        // actually got.
        server = new StandInServer(0, 0);
        StandInServer.Ports ports = server.start();
        System.setProperty("http.proxyHost", "localhost");
        // Requests that honour the JDK proxy properties reach the server's HTTP port, whatever
        // host their URL names.
        System.setProperty("http.proxyPort", Integer.toString(ports.http()));
        // This must happen before any login, because the login takes its address and port from
        // this config.
        GameData.getInstance().setRemoteConfig(fetchConfig());
    }

    @AfterClass
    public static void stopServer() {
        SmartfoxClient.INSTANCE.disconnectIntentionally();
        server.stop();
    }

    /** The config request LoadingScreen makes, read into the config record. */
    private static RemoteConfig fetchConfig() throws Exception {
        BlockingQueue<HttpResponse> answers = new ArrayBlockingQueue<HttpResponse>(1);
        GameData.getInstance().getHttpClientHolder().newRequest().url(Urls.getMetaUrl())
                .param("d", "a").param("i", AppConfig.APP_PACKAGE)
                .execute(new BaseResultHandler() {
                    @Override
                    public Object parse(HttpResponse response) {
                        answers.add(response);
                        return response;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        // Waits up to 10 seconds; the result is null if no response has arrived by then.
        HttpResponse response = answers.poll(10, TimeUnit.SECONDS);
        assertEquals(200, response.getStatusCode());
        // The raw body becomes the config, the same form as the bytes the refused-connection test
        // builds itself.
        return new RemoteConfig(response.getBody());
    }

    /** The next response of the given class that the dispatcher queued for the screen. */
    private static <T extends ServerResponse> T awaitQueued(Class<T> type) throws InterruptedException {
        return type.cast(awaitQueued(type, false));
    }

    /**
     * Polls the queue until it finds an instance of type, or until 10 seconds have passed. Events
     * that don't match are dropped. When error is true, a match must also carry an error. For
     * example, with the queue [profile, response, response with error] and error true, the first
     * two are dropped and the third is returned.
     */
    private static ServerResponse awaitQueued(Class<?> type, boolean error) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ServerResponse response = GameData.getInstance().getTableConfig().pollEvent();
            if (type.isInstance(response) && (!error || response.getError() != null)) {
                return response;
            }
            if (response == null) {
                // Sleeps only when the queue is empty, so queued events that don't match are
                // drained without delay.
                Thread.sleep(20);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " queued");
    }

    @Before
    public void freshSession() {
        SmartfoxClient.INSTANCE.disconnectIntentionally();
        // Clears responses left from the last test so they cannot satisfy this test's wait.
        GameData.getInstance().getTableConfig().clear();
    }

    @Test
    public void configNamesTheGameServerOnThisMachine() {
        NetworkInfo2 server = GameData.getInstance().getRemoteConfig().getHeader();
        assertEquals("127.0.0.1", server.getIpv4());
        assertTrue(server.getRank() > 0);
    }

    @Test
    public void registeringThenLoggingInBringsTheProfileToTheLobby() throws Exception {
        RoomData user = GameData.getInstance().getRoomData();
        user.setUserName("tester1");
        user.setPassword("secret");
        user.setPhone("0900000001");
        // Called after the name, password and phone are set in RoomData; a profile arriving shows
        // the account now exists.
        SmartfoxClient.INSTANCE.loginAlternate(false);
        assertNotNull(awaitQueued(UserProfile.class));

        // Cleared so the nickname check below proves the login set it.
        user.setNickname(null);
        SmartfoxClient.INSTANCE.login(false);
        UserProfile profile = awaitQueued(UserProfile.class);
        assertEquals(6, profile.getCode());
        assertEquals(ScreenTransition.Left, profile.getStatus());
        assertEquals("tester1", user.getNickname());
        assertEquals(50000, user.getXu());
        assertNotNull(user.getSessionId());
    }

    @Test
    public void aWrongPasswordGivesTheLoginError() throws Exception {
        RoomData user = GameData.getInstance().getRoomData();
        user.setUserName("tester2");
        user.setPassword("right");
        user.setPhone("0900000002");
        SmartfoxClient.INSTANCE.loginAlternate(false);
        awaitQueued(UserProfile.class);
        // Closes the registration session so the login below starts fresh.
        SmartfoxClient.INSTANCE.disconnectIntentionally();

        user.setPassword("wrong");
        SmartfoxClient.INSTANCE.login(false);
        // error is true, so any response without an error is skipped.
        ServerResponse refused = awaitQueued(ServerResponse.class, true);
        assertEquals(4, refused.getCode());
        assertEquals(Integer.MIN_VALUE, refused.getError().getCode());
    }

    @Test
    public void aRefusedConnectionGivesTheConnectError() throws Exception {
        RemoteConfig config = GameData.getInstance().getRemoteConfig();
        int closedPort;
        // The socket is bound to a free port and closed when the try block ends, so connecting to
        // that port should be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        byte[] elsewhere = Invitation.newBuilder().setRoom(Room.newBuilder()
                .setIpv4(0x7f000001).setRank(closedPort).build()).build().toByteArray();
        GameData.getInstance().setRemoteConfig(new RemoteConfig(elsewhere));
        try {
            GameData.getInstance().getRoomData().setUserName("tester3");
            SmartfoxClient.INSTANCE.login(false);
            ServerResponse error = awaitQueued(ServerResponse.class, true);
            assertEquals(Integer.MIN_VALUE, error.getError().getCode());
            assertEquals("Không thể kết nối tới server", error.getError().getMessage());
        } finally {
            // The real config is restored even on failure, so later tests still reach the server.
            GameData.getInstance().setRemoteConfig(config);
        }
    }
}
