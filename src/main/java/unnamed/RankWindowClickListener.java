/*
 * Handles a click by playing the pop sound and opening a new HelpWindow on the screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RankWindowClickListener extends ClickListener {
    final TableSelectScreen screen;

    RankWindowClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        HelpWindow.create().show(screen.stage);
    }
}
