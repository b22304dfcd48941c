/*
 * Plays the countdown-over sound each time the event it is registered for fires, ignoring the
 * event and actor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

class CountdownEndSoundListener extends ActorEventHandler {
    final BettingTableScreen host;

    CountdownEndSoundListener(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void onEvent(CompletionEvent event, Actor actor) {
        GameData.getInstance().getSoundManager().playSound("sound/countdown_over.mp3");
    }
}
