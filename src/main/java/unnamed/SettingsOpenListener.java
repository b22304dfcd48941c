/*
 * Settings item handler in the game menu: hides the menu and shows a new SettingsDialog on the
 * current screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SettingsOpenListener extends ClickListener {
    final GameMenuDialog dialog;

    SettingsOpenListener(GameMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        // The cast requires the current screen to be a GameScreen; otherwise it throws
        // ClassCastException.
        GameScreen screen = (GameScreen) ScreenManager.getInstance().getCurrentScreen();
        SettingsDialog.create().show(screen.getStage());
    }
}
