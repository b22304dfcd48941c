package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;
import com.game.gdx.desktop.DesktopLauncher;
import com.game.gdx.desktop.DesktopPlatform;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The game as the desktop launcher starts it, in a window (under Xvfb in CI), against the
 * stand-in server; the tests press the screens' buttons as a player would.
 */
public class DesktopStartTest {
    private static StandInServer server;
    private static StandInServer.Ports ports;

    @BeforeClass
    public static void startGame() throws Exception {
        server = new StandInServer(0, 0);
        ports = server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", Integer.toString(ports.http()));
        Thread window = new Thread(() -> new Lwjgl3Application(new GameCore(new DesktopPlatform()),
                DesktopLauncher.configuration()), "game");
        window.setDaemon(true);
        window.start();
        awaitScreen(LoginScreen.class, 60);
    }

    @AfterClass
    public static void stopGame() throws Exception {
        onRender(() -> {
            Gdx.app.exit();
            return null;
        });
        server.stop();
    }

    @Before
    public void backAtTheLoginScreen() throws Exception {
        onRender(() -> {
            SmartfoxClient.INSTANCE.disconnectIntentionally();
            ScreenManager.getInstance().changeScreen(new LoginScreen());
            return null;
        });
        awaitScreen(LoginScreen.class, 10);
    }

    private static <T> T onRender(Callable<T> job) throws Exception {
        while (Gdx.app == null) {
            Thread.sleep(50);
        }
        CompletableFuture<T> result = new CompletableFuture<T>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(job.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    private static Screen currentScreen() throws Exception {
        return onRender(() -> ScreenManager.getInstance().getCurrentScreen());
    }

    private static void awaitScreen(Class<? extends Screen> type, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // The screen is ready once its slide-in has ended.
            if (Gdx.app != null && type.isInstance(currentScreen())
                    && !onRender(() -> stage().getRoot().hasActions())) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + ", at " + currentScreen());
    }

    /** The current screen's stage; on the render thread only. */
    private static Stage stage() {
        return ((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage();
    }

    private static <T extends Actor> Array<T> find(Group group, Class<T> type, Array<T> found) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor) && actor.isVisible()) {
                found.add(type.cast(actor));
            }
            if (actor instanceof Group) {
                find((Group) actor, type, found);
            }
        }
        return found;
    }

    /** Presses the actor that carries a listener of the given class, through the stage's input. */
    private static void press(Class<? extends EventListener> listener) throws Exception {
        onRender(() -> {
            Stage stage = stage();
            for (Actor actor : find(stage.getRoot(), Actor.class, new Array<Actor>())) {
                for (EventListener l : actor.getListeners()) {
                    if (listener.isInstance(l)) {
                        Vector2 at = actor.localToStageCoordinates(
                                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
                        stage.stageToScreenCoordinates(at);
                        stage.touchDown((int) at.x, (int) at.y, 0, 0);
                        stage.touchUp((int) at.x, (int) at.y, 0, 0);
                        return null;
                    }
                }
            }
            throw new AssertionError("nothing to press with " + listener.getSimpleName());
        });
    }

    private static void type(String... texts) throws Exception {
        onRender(() -> {
            Array<TextField> fields = find(stage().getRoot(), TextField.class, new Array<TextField>());
            for (int i = 0; i < texts.length; i++) {
                fields.get(i).setText(texts[i]);
            }
            return null;
        });
    }

    private static boolean shows(String text) throws Exception {
        return onRender(() -> {
            for (Label label : find(stage().getRoot(), Label.class, new Array<Label>())) {
                if (label.getText().toString().contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void assetsLoadAndTheConfigLeadsToTheLoginScreen() throws Exception {
        assertEquals(ports.game(), GameData.getInstance().getScreen().getHeader().getRank());
        assertNotNull(onRender(() -> GameData.getInstance().getEffectManager().getRegion("Card-1-0")));
    }

    @Test
    public void anEmptyLoginFormShowsItsMessage() throws Exception {
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type("", "");
        press(LoginSubmitListener.class);
        Thread.sleep(300);
        assertTrue(shows("Vui lòng nhập tên đăng nhập và mật khẩu."));
    }

    @Test
    public void registeringThenLoggingInReachesTheLobby() throws Exception {
        press(RegisterButtonListener.class);
        awaitScreen(RegisterScreen.class, 10);
        type("player7", "secret7", "0900000007");
        press(RegisterSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);

        backAtTheLoginScreen();
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type("player7", "secret7");
        press(LoginSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        assertEquals("player7", GameData.getInstance().getRoomData().getTitle());
    }
}
