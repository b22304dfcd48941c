/*
 * Confirm button on the lost-connection prompt raised for error code -2147483647. It plays the
 * click sound, closes the prompt and has the manager repeat the saved login, showing the loading
 * dialog on the screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReloginConfirmListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;
    final GameScreen screen;

    ReloginConfirmListener(ScreenManager manager, Dialog2 dialog, GameScreen screen)
    {
        this.manager = manager;
        this.dialog = dialog;
        this.screen = screen;
    }

    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();

        manager.replaySavedLogin(screen.getStage());
    }
}
