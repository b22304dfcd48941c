package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A one-shot action that detaches the image. Returning true ends it after its first frame.
 */
class RemoveImageAction extends Action {
    final TableScreen owner;
    final Image image;

    RemoveImageAction(TableScreen tableScreen, Image image) {
        super();
        this.owner = tableScreen;
        this.image = image;
    }

    @Override
    public boolean act(float delta) {
        this.image.remove();
        return true;
    }
}
