/*
 * Handles a click by playing the pop sound and opening a new GoldTopUpDialog on the screen's
 * stage, whatever the tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShopWindowClickListener extends ClickListener {
    final TableSelectScreen screen;

    ShopWindowClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        GoldTopUpDialog.create().show(screen.stage);
    }
}
