/*
 * One-shot scene2d action: act removes its image from the stage and returns true, so the action
 * ends after that call. onEventS runs it two seconds after showing a seat badge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class RemoveImageAction4 extends Action {
    final TienLenScreen screen;
    final Image image;

    RemoveImageAction4(TienLenScreen tienlenscreen, Image image) {
        super();
        this.screen = tienlenscreen;
        this.image = image;
    }

    @Override
    public boolean act(float delta) {
        image.remove();
        return true;
    }
}
