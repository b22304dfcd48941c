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
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;
import com.game.gdx.desktop.DesktopLauncher;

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
    /** Where on an actor a press lands, as fractions of its size: the middle first. */
    private static final float[][] TAP_POINTS = {{0.5f, 0.5f}, {0.8f, 0.5f}, {0.2f, 0.5f}, {0.5f, 0.8f},
            {0.5f, 0.2f}, {0.8f, 0.8f}, {0.8f, 0.2f}, {0.2f, 0.8f}, {0.2f, 0.2f}};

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
            Thread window = new Thread(() -> new Lwjgl3Application(new GameCore(RecordingPlatform.INSTANCE), config),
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

    /** Logs in to an account from the login form and waits for the lobby. */
    static void logIn(String name, String password) throws Exception {
        toLoginScreen();
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type(name, password);
        press(LoginSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);
    }

    /**
     * A new account at the table list of the game whose lobby button carries the listener; returns
     * the account's name. The lobby's row of games is wider than the screen: it is scrolled to the
     * game first, as a player would scroll it.
     */
    static String toTableList(Class<? extends EventListener> game) throws Exception {
        String name = toLobby();
        close(TabbedSelectDialog.class);
        onRender(() -> {
            for (ScrollPane row : find(stage().getRoot(), ScrollPane.class, new Array<ScrollPane>())) {
                Array<Actor> buttons = carriers(row, game);
                if (!buttons.isEmpty()) {
                    Actor button = buttons.first();
                    row.scrollTo(button.getX(), button.getY(), button.getWidth(), button.getHeight());
                    row.updateVisualScroll();
                }
            }
            return null;
        });
        press(game);
        awaitScreen(TableSelectScreen.class, 10);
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

    /** Waits up to the given seconds for the condition, checked on the render thread. */
    static boolean holds(Callable<Boolean> condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            if (onRender(condition)) {
                return true;
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return false;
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
            if (actor instanceof Group && actor.isVisible()) {
                find((Group) actor, type, found);
            }
        }
        return found;
    }

    /** The visible actors in the group that carry a listener of the class, in stage order; on the render thread. */
    static Array<Actor> carriers(Group group, Class<? extends EventListener> listener) {
        Array<Actor> carriers = new Array<Actor>();
        for (Actor actor : find(group, Actor.class, new Array<Actor>())) {
            for (EventListener l : actor.getListeners()) {
                if (listener.isInstance(l)) {
                    carriers.add(actor);
                    break;
                }
            }
        }
        return carriers;
    }

    /** The first visible actor on the stage that carries a listener of the class, or null; on the render thread. */
    static Actor carrier(Class<? extends EventListener> listener) {
        Array<Actor> carriers = carriers(stage().getRoot(), listener);
        return carriers.isEmpty() ? null : carriers.first();
    }

    /** Presses the actor that carries a listener of the given class, through the stage's input. */
    static void press(Class<? extends EventListener> listener) throws Exception {
        press(listener, 0);
    }

    /** Presses the n-th (from 0, in stage order) visible actor that carries a listener of the class. */
    static void press(Class<? extends EventListener> listener, int n) throws Exception {
        press(null, listener, n);
    }

    /**
     * Presses the n-th actor with the listener inside the group (the whole stage when null), at a
     * point of it that nothing covers, once a waiting spinner or a dialog fading out has gone, as a
     * player would.
     */
    static void press(Group group, Class<? extends EventListener> listener, int n) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!onRender(() -> {
            Stage stage = stage();
            Array<Actor> carriers = carriers(group != null ? group : stage.getRoot(), listener);
            if (n >= carriers.size) {
                throw new AssertionError("nothing to press with " + listener.getSimpleName() + " #" + n);
            }
            return tap(carriers.get(n), listener.getSimpleName() + "'s actor", end);
        })) {
            Thread.sleep(50);
        }
    }

    /** Presses the actor itself, at a point of it that nothing covers, as a player would. */
    static void press(Actor actor) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!onRender(() -> tap(actor, actor.getClass().getSimpleName(), end))) {
            Thread.sleep(50);
        }
    }

    /**
     * Drags the actor by (dx, dy) stage units, as a finger would: down on a point of it that
     * nothing covers, ten moves a frame apart, then up at the end.
     */
    static void drag(Actor actor, float dx, float dy) throws Exception {
        Vector2 from = onRender(() -> uncovered(stage(), actor));
        if (from == null) {
            throw new AssertionError(actor.getClass().getSimpleName() + " is covered");
        }
        onRender(() -> touch(from.x, from.y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = from.x + dx * step / 10;
            float y = from.y + dy * step / 10;
            onRender(() -> touch(x, y, 1));
        }
        onRender(() -> touch(from.x + dx, from.y + dy, 2));
    }

    /** A touch at the stage point: 0 down, 1 dragged, 2 up; on the render thread. */
    private static Void touch(float x, float y, int phase) {
        Vector2 at = stage().stageToScreenCoordinates(new Vector2(x, y));
        if (phase == 0) {
            stage().touchDown((int) at.x, (int) at.y, 0, 0);
        } else if (phase == 1) {
            stage().touchDragged((int) at.x, (int) at.y, 0);
        } else {
            stage().touchUp((int) at.x, (int) at.y, 0, 0);
        }
        return null;
    }

    /** The middle of the actor, else the first other point of it that nothing covers, or null. */
    private static Vector2 uncovered(Stage stage, Actor actor) {
        for (float[] point : TAP_POINTS) {
            Vector2 at = actor.localToStageCoordinates(
                    new Vector2(actor.getWidth() * point[0], actor.getHeight() * point[1]));
            Actor hit = stage.hit(at.x, at.y, true);
            if (hit != null && hit.isDescendantOf(actor)) {
                return at;
            }
        }
        return null;
    }

    /** Taps the actor where nothing covers it; false while it is covered, till the end time. */
    private static boolean tap(Actor actor, String what, long end) {
        Stage stage = stage();
        Vector2 at = uncovered(stage, actor);
        if (at == null) {
            if (System.currentTimeMillis() > end) {
                Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
                Actor hit = stage.hit(middle.x, middle.y, true);
                throw new AssertionError(what + " is covered by "
                        + (hit == null ? "nothing" : hit.getClass().getSimpleName() + " of " + hit.getParent()));
            }
            return false;
        }
        touch(at.x, at.y, 0);
        touch(at.x, at.y, 2);
        return true;
    }

    /** Waits up to the given seconds for a dialog of the class to be shown (faded in); returns the top one. */
    static <T extends Dialog> T awaitDialog(Class<T> type, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            T dialog = onRender(() -> {
                Array<Actor> actors = stage().getActors();
                for (int i = actors.size - 1; i >= 0; i--) {
                    Actor actor = actors.get(i);
                    if (type.isInstance(actor) && actor.isVisible() && !actor.hasActions()) {
                        return type.cast(actor);
                    }
                }
                return null;
            });
            if (dialog != null) {
                return dialog;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown, on the stage: " + onRender(() -> {
            StringBuilder actors = new StringBuilder();
            for (Actor actor : stage().getActors()) {
                actors.append(actor.getClass().getSimpleName()).append(' ');
            }
            return actors.toString();
        }));
    }

    /** Waits for a dialog of the class and closes the top one with its close button, as a player would. */
    static void close(Class<? extends BaseDialog2> type) throws Exception {
        BaseDialog2 dialog = awaitDialog(type, 10);
        press(dialog, BaseDialogCloseListener.class, 0);
        awaitGone(dialog, 5);
    }

    /** Waits until the actor (a dialog fading out) has left the stage. */
    static void awaitGone(Actor actor, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (onRender(() -> actor.getStage() != null)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(actor.getClass().getSimpleName() + " still shown");
            }
            Thread.sleep(50);
        }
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
