package unnamed;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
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

import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

/**
 * The game as the desktop launcher starts it, in one window for the whole test run (under Xvfb in
 * CI), against the stand-in server; tests press the screens' buttons as a player would.
 */
final class DesktopGame {
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static StandInServer.Ports ports;

    private DesktopGame() {
    }

    static synchronized StandInServer.Ports start() throws Exception {
        if (ports == null) {
            ports = new StandInServer(0, 0).start();
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", Integer.toString(ports.http()));
            // A fresh preferences folder: no saved login from an earlier run.
            Lwjgl3ApplicationConfiguration config = DesktopLauncher.configuration();
            config.setPreferencesConfig(Files.createTempDirectory("prefs").toString(), FileType.Absolute);
            Thread window = new Thread(() -> new Lwjgl3Application(new GameCore(new DesktopPlatform()), config),
                    "game");
            window.setDaemon(true);
            window.start();
            awaitScreen(LoginScreen.class, 60);
        }
        return ports;
    }

    /** Logged out, at the login screen. */
    static void toLoginScreen() throws Exception {
        start();
        onRender(() -> {
            SmartfoxClient.INSTANCE.disconnectIntentionally();
            ScreenManager.getInstance().changeScreen(new LoginScreen());
            return null;
        });
        awaitScreen(LoginScreen.class, 10);
    }

    /** Registers a new account from the register form and waits for the lobby; returns its name. */
    static String toLobby() throws Exception {
        toLoginScreen();
        String name = "player" + ACCOUNTS.incrementAndGet();
        press(RegisterButtonListener.class);
        awaitScreen(RegisterScreen.class, 10);
        type(name, "secret", "0900000000");
        press(RegisterSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        return name;
    }

    static <T> T onRender(Callable<T> job) throws Exception {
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

    static Screen currentScreen() throws Exception {
        return onRender(() -> ScreenManager.getInstance().getCurrentScreen());
    }

    static void awaitScreen(Class<? extends Screen> type, int seconds) throws Exception {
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
    static Stage stage() {
        return ((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage();
    }

    static <T extends Actor> Array<T> find(Group group, Class<T> type, Array<T> found) {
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
    static void press(Class<? extends EventListener> listener) throws Exception {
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

    /** Fills the visible text fields in order. */
    static void type(String... texts) throws Exception {
        onRender(() -> {
            Array<TextField> fields = find(stage().getRoot(), TextField.class, new Array<TextField>());
            for (int i = 0; i < texts.length; i++) {
                fields.get(i).setText(texts[i]);
            }
            return null;
        });
    }

    /** Waits up to the given seconds for a visible label holding the text. */
    static boolean shows(String text, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            boolean found = onRender(() -> {
                for (Label label : find(stage().getRoot(), Label.class, new Array<Label>())) {
                    if (label.getText().toString().contains(text)) {
                        return true;
                    }
                }
                return false;
            });
            if (found) {
                return true;
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
