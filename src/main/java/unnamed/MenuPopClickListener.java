/*
 * Handles a click by playing the pop sound and then handing off to the screen's showBuyXuDialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuPopClickListener extends ClickListener {
    final TableSelectScreen screen;

    MenuPopClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        screen.showBuyXuDialog();
    }
}
