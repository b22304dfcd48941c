/*
 * Turns single-pointer touches on a CardActor into either a tap or a drag, keeping all state in
 * fields of that card. Touch-down records the start point and sets flashing. A move of more than 5
 * units clears it and, when dragging is on, shifts the card by each step. Touch-up then either
 * toggles the card between raised (y 13) and lowered (y 3), or hands the release to the listener
 * with a SnapBackCallback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class DraggableTouchListener extends InputListener {
    final CardActor owner;

    DraggableTouchListener(CardActor cardActor) {
        super();
        this.owner = cardActor;
    }

    @Override
    public boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        // Only the first pointer is tracked; returning false for others means their drag and up
        // events never reach this listener.
        if(pointer > 0) {
            return false;
        }
        // flashing marks a touch that has not yet moved far enough to be a drag; touchUp reads it
        // to choose between tap and release.
        owner.flashing = true;
        owner.touchStartX = inputEvent.getStageX();
        owner.touchStartY = inputEvent.getStageY();
        owner.lastTouchX = owner.touchStartX;
        owner.lastTouchY = owner.touchStartY;
        if(owner.listener != null) {
            owner.listener.onDrop(owner);
        }
        return true;
    }

    @Override
    public void touchDragged(InputEvent inputEvent, float x, float y, int pointer) {
        // Dragging only starts once the touch has moved more than 5 units from where it went down
        if(Math.hypot(inputEvent.getStageX() - owner.touchStartX, inputEvent.getStageY() - owner.touchStartY) > 5.0) {
            // Deltas run from the previous drag event, not the start, so the card follows the
            // finger step by step: last x 100 and now 108 moves it 8 units.
            float dx = inputEvent.getStageX() - owner.lastTouchX;
            float dy = inputEvent.getStageY() - owner.lastTouchY;
            owner.lastTouchX = inputEvent.getStageX();
            owner.lastTouchY = inputEvent.getStageY();
            // Once past the threshold, this touch can no longer end as a tap.
            owner.flashing = false;
            if(owner.dragEnabled) {
                owner.setPosition(owner.getX() + dx, dy + owner.getY());
                if(owner.listener != null) {
                    // released false reports a card still in motion, so no callback is passed.
                    owner.listener.onSnapRequested(owner, false, null);
                }
            }
        }
    }

    @Override
    public void touchUp(InputEvent ev, float x, float y, int pointer, int button) {
        // Tap path: the touch never left the 5-unit radius.
        if(owner.flashing) {
            owner.flashing = false;
            if(owner.tapEnabled) {
                // Toggles height at the card's target x, 3 up to 13 or back; the target position
                // is set too, so a later snap-back returns here.
                if(!owner.raised) {
                    owner.setPosition(owner.targetX, 13f);
                    owner.raised = true;
                    owner.setTargetPosition(owner.targetX, 13f);
                }
                else {
                    owner.setPosition(owner.targetX, 3f);
                    owner.raised = false;
                    owner.setTargetPosition(owner.targetX, 3f);
                }
                if(owner.listener != null) {
                    owner.listener.onStateChanged(owner, owner.raised);
                }
            }
            else if(owner.locked && owner.listener != null) {
                // Reached only when tapping is off; a locked card still reports the tap through
                // onTap.
                owner.listener.onTap(owner);
            }
            return;
        }
        // Release after a drag: nothing to resolve when dragging is off or no listener is set.
        if(!owner.dragEnabled) {
            return;
        }
        if(owner.listener == null) {
            return;
        }
        // The listener judges the drop; if it answers true, SnapBackCallback slides the card back
        // to its target position.
        owner.listener.onSnapRequested(owner, true, new SnapBackCallback(this));
    }
}
