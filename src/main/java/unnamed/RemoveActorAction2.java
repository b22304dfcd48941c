/*
 * Scene2d action that removes its actor on the first act call and returns true, so the action
 * finishes at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

class RemoveActorAction2 extends Action {
    final GameTableScreen owner;
    final BaseWidget actor;

    RemoveActorAction2(GameTableScreen owner, BaseWidget actor) {
        this.owner = owner;
        this.actor = actor;
    }

    @Override
    public boolean act(float delta) {
        actor.remove();
        return true;
    }
}
