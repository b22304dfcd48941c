/*
 * Scene2d event with no data of its own, which NoticeOverlay fires when a notice's time runs out.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Event;

public class CompletionEvent extends Event {
    public CompletionEvent() {
        super();
    }
}
