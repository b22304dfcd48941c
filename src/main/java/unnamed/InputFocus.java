package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A screen's stage. It turns the back key into the screen's onBackPressed and keeps the text
 * field that has keyboard focus above the on-screen keyboard.
 */
public class InputFocus extends Stage {
    /**
     * A measured height below this share of the screen is taken as system bars, not a keyboard.
     */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private final GameScreen screen;
    private final Vector2 position = new Vector2();
    /**
     * In device pixels; set from the platform's layout thread.
     */
    private volatile int keyboardHeight;

    public InputFocus(GameScreen screen, Viewport viewport, Batch batch) {
        super(viewport, batch);
        this.screen = screen;
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Escape stands for the back key in the desktop window.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            return screen.onBackPressed();
        }
        return super.keyDown(keyCode);
    }

    /**
     * True while a dialog is open on this stage.
     */
    public boolean hasDialog() {
        for (Actor actor : getActors()) {
            if (actor instanceof Dialog && actor.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while the on-screen keyboard is up: a touch then closes the keyboard, not a dialog.
     */
    public boolean isInputLocked() {
        return isKeyboardShown();
    }

    public void setKeyboardHeight(int height) {
        this.keyboardHeight = height;
    }

    private boolean isKeyboardShown() {
        return keyboardHeight > Gdx.graphics.getHeight() * KEYBOARD_MIN_SHARE;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        followKeyboard();
    }

    /**
     * Lifts the whole stage just enough for the focused actor to sit above the keyboard.
     */
    private void followKeyboard() {
        float lift = 0;
        Actor focus = getKeyboardFocus();
        if (focus != null && isKeyboardShown() && Gdx.graphics.getHeight() > 0) {
            float keyboardTop = keyboardHeight * getViewport().getWorldHeight() / Gdx.graphics.getHeight();
            float bottom = focus.localToStageCoordinates(position.set(0, 0)).y - getRoot().getY();
            if (bottom < keyboardTop) {
                lift = keyboardTop - bottom + 10;
            }
        }
        getRoot().setY(lift);
    }
}
