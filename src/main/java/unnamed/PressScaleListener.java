/*
 * Gives GoldToXuButton press feedback: touch-down scales it to 95% in 0.03 seconds, and touch-up
 * scales it back to full size just as fast.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PressScaleListener extends InputListener {
    final GoldToXuButton button;

    PressScaleListener(GoldToXuButton button) {
        this.button = button;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int btn) {
        button.addAction(Actions.scaleTo(0.95f, 0.95f, 0.03f));
        // Returning true claims the touch, which is what makes this listener receive the matching
        // touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int btn) {
        button.addAction(Actions.scaleTo(1f, 1f, 0.03f));
    }
};
