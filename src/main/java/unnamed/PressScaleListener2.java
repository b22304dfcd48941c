/*
 * Gives an IapItemButton pressed feedback: it shrinks to 95% on touch down and returns to full
 * size on touch up, each over 0.03 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PressScaleListener2 extends InputListener {
       final IapItemButton owner;

    PressScaleListener2(IapItemButton button) {
        super();
        this.owner = button;
    }

    @Override
    public boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int mouseButton) {

        owner.addAction(Actions.scaleTo(.95f, .95f, 0.03f));
        // Returning true claims the touch, so touchUp is delivered for this pointer.
        return true;
    }

    @Override
    public void touchUp(InputEvent inputEvent, float x, float y, int pointer, int mouseButton) {

        owner.addAction(Actions.scaleTo(1, 1, 0.03f));
    }
}
