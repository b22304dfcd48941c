package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-shot action: refresh (the hand relayout) runs first, then showFrame on the card; completes at once.
 */
class RunParentThenHideAction extends Action {
    final SolitaireLayout parent;
    final CardActor actor;

    RunParentThenHideAction(SolitaireLayout parent, CardActor actor) {
        this.parent = parent;
        this.actor = actor;
    }

    @Override
    public boolean act(float delta) {
        parent.refresh();

        actor.showFrame();

        return true;
    }
}
