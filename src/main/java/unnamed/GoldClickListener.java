/*
 * Tap on the gold side of the lobby's coin panel: plays the pop sound and shows a gold top-up
 * dialog on the screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldClickListener extends ClickListener {
    final GameSelectScreen screen;

    GoldClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        GoldTopUpDialog.create().show(screen.stage);
    }
}
