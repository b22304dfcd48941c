/*
 * Answers a drag release: on true the card slides to its stored target position over 0.1 seconds
 * with a sine-out ease, and on false it stays where it was dropped.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

class SnapBackCallback implements ConfirmCallback {
    final DraggableTouchListener owner;

    SnapBackCallback(DraggableTouchListener draggableTouchListener) {
        super();
        this.owner = draggableTouchListener;
    }

    @Override
    public void onResult(boolean flag) {
        if(flag) {
            MoveToAction action = Actions.moveTo(owner.owner.targetX, owner.owner.targetY, 0.1f);
            action.setInterpolation(Interpolation.sineOut);
            owner.owner.addAction(action);
        }
    }
}
