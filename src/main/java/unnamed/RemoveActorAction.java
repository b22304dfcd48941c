/*
 * Single-step scene2d action that removes the given widget from its parent the first time it acts
 * and returns true, so it finishes at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

class RemoveActorAction extends Action {
    final TableScreen owner;
    final BaseWidget actor;

    RemoveActorAction(TableScreen tableScreen, BaseWidget actor) {
        super();
        this.owner = tableScreen;
        this.actor = actor;
    }

    @Override
    public boolean act(float delta) {
        this.actor.remove();
        return true;
    }
}
