/*
 * Confirm button on the not-enough-gold prompt raised for error code 2. It plays the click sound,
 * closes the prompt and opens a GoldTopUpDialog on the stage of the screen that showed it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldConfirmListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;
    final GameScreen screen;

    GoldConfirmListener(ScreenManager manager, Dialog2 dialog, GameScreen screen)
    {
        this.manager = manager;
        this.dialog = dialog;
        this.screen = screen;
    }

    public void clicked(InputEvent event, float x, float y)
    {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();

        GoldTopUpDialog.create().show(screen.getStage());
    }
}
