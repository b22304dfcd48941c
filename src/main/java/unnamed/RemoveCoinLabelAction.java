/*
 * Runs as the last step of a coin-change label's sequence. It removes the label and drops its
 * record from the seat's coinEvents, so later labels get shorter delays. It returns true so it
 * finishes at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Action to remove coin label
 */
class RemoveCoinLabelAction extends Action {
    final PlayerSeat seat;
    final Label label;
    final HandRecord coinEvent;

    RemoveCoinLabelAction(PlayerSeat seat, Label label, HandRecord coinEvent) {
        this.seat = seat;
        this.label = label;
        this.coinEvent = coinEvent;
    }

    @Override
    public boolean act(float delta) {
        label.remove();
        seat.coinEvents.remove(coinEvent);
        return true;
    }
}
