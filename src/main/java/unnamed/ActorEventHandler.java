/*
 * Hands scene2d events to a typed callback: handle passes only CompletionEvent instances, with
 * their target actor, to onEvent and ignores every other event.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;

import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ActorEventHandler implements EventListener {
    public ActorEventHandler() {
        super();
    }

	public abstract void onEvent (CompletionEvent event, Actor target);

    public boolean handle(Event ev) {
        if(ev instanceof CompletionEvent) {
            this.onEvent(((CompletionEvent)ev), ev.getTarget());
        }
        // Returning false tells scene2d the event counts as unhandled, even after onEvent has run.
        return false;
    }
}
