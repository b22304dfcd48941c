/*
 * Handles the completion event by doing nothing, so registering it leaves that event without
 * effect.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

class SecondSilentListener extends ActorEventHandler {
    final BettingTableScreen host;

    SecondSilentListener(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void onEvent(CompletionEvent event, Actor actor) {}
}
