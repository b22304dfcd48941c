/*
 * Handles a click by playing the pop sound and showing a JoinTableWindow built for the screen's
 * current tabType.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BoardWindowClickListener extends ClickListener {
    final TableSelectScreen screen;

    BoardWindowClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        // The window goes on the stage of whatever screen ScreenManager reports as current. That
        // screen must be a GameScreen, or the cast throws.
        JoinTableWindow.create(screen.tabType).show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }
}
