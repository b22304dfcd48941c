/*
 * Button listener that plays the shared click sound, then asks the owning TienLenScreen to lower
 * every raised card in the local hand.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearClickListener extends ClickListener {
    final TienLenScreen screen;

    ClearClickListener(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.screen.clearSelection();
    }
}
