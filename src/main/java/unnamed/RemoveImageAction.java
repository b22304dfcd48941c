package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A one-shot action that detaches the image, for any table screen (BettingTableScreen included).
 */
class RemoveImageAction extends Action {
    final TableScreen host;

    final Image image;

    RemoveImageAction(TableScreen host, Image image) {
        this.host = host;
        this.image = image;
    }

    /**
     * Returning true ends the action after a single step, so the image is removed once.
     */
    @Override
    public boolean act(float delta) {
        this.image.remove();
        return true;
    }
}
