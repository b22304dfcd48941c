/*
 * One-shot scene2d action that detaches the card actor from its parent and returns true, so it
 * finishes on its first run.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

class RemoveChildAction extends Action {
    final SolitaireLayout parent;
    final CardActor actor;

    RemoveChildAction(SolitaireLayout parent, CardActor actor) {
        this.parent = parent;
        this.actor = actor;
    }


    @Override
    public boolean act(float delta) {
        actor.remove();
        return true;
    }
}
