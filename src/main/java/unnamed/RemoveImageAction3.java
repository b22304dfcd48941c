/*
 * Scene2d action that removes its Image on the first act call, returning true so the action is
 * complete after that single step.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class RemoveImageAction3 extends Action {
    final GameTableScreen owner;
    final Image image;

    RemoveImageAction3(GameTableScreen owner, Image image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public boolean act(float delta) {
        image.remove();
        return true;
    }
}
