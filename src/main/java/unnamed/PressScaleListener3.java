/*
 * Gives a package card a quick press effect: touch down scales it to 95% over 0.03 seconds, and
 * touch up returns it to full size.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PressScaleListener3 extends InputListener {
    final BuyXuDialog dialog;
    final BaseWidget button;

    PressScaleListener3(BuyXuDialog dialog, BaseWidget button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.button.addAction(Actions.scaleTo(0.95f, 0.95f, 0.03f));
        // Returning true claims the touch, which scene2d requires before it delivers the matching
        // touchUp to this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        this.button.addAction(Actions.scaleTo(1f, 1f, 0.03f));
    }
}
