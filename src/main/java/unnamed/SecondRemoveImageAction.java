/*
 * A one-shot scene2d action that detaches its image on the first act call and returns true, so it
 * finishes at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class SecondRemoveImageAction extends Action {
    final BettingTableScreen host;

    final Image image;

    SecondRemoveImageAction(BettingTableScreen host, Image image) {
        this.host = host;
        this.image = image;
    }

    @Override
    public boolean act(float delta) {
        this.image.remove();
        return true;
    }
}
