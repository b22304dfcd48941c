package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-shot action: act returns true, so it finishes on its first frame.
 */
class RemoveUnlessLastTwoAction extends Action {
    final SolitaireLayout parent;
    final Player container;
    final CardActor actor;

    RemoveUnlessLastTwoAction(SolitaireLayout parent, Player container, CardActor actor) {
        this.parent = parent;
        this.container = container;
        this.actor = actor;
    }


    @Override
    public boolean act(float delta) {
        // keep the actor only while it is one of the last two pages
        if (container.getPages().indexOf(actor) < container.getPages().size() - 2) {
            // An actor missing from the pages has index -1, so it is removed once two pages exist.
            actor.remove();
        }
        return true;
    }
}
