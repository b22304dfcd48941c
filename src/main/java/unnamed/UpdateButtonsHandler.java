/*
 * Completion handler that ignores both the event and the actor and simply calls updateButtons2 on
 * the owning table screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

class UpdateButtonsHandler extends ActorEventHandler {
    final GameTableScreen owner;

    UpdateButtonsHandler(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(CompletionEvent event, Actor actor) {
        owner.updateButtons2();
    }
}
