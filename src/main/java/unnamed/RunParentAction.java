package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-shot action that calls refresh (relayouts the hand) on the layout, then finishes.
 */
class RunParentAction extends Action {
    final SolitaireLayout parent;

    RunParentAction(SolitaireLayout parent) {
        this.parent = parent;
    }

    @Override
    public boolean act(float delta) {
        parent.refresh();
        return true;
    }
}
