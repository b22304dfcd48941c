/*
 * Confirm button on the not-enough-coins prompt raised for error code 1. It plays the click sound,
 * closes the prompt and opens a BuyXuDialog on the stage of the screen that showed it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CoinConfirmListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;
    final GameScreen screen;

    CoinConfirmListener(ScreenManager manager, Dialog2 dialog, GameScreen screen)
    {
        this.manager = manager;
        this.dialog = dialog;
        this.screen = screen;
    }

    public void clicked(InputEvent event, float x, float y)
    {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();

        BuyXuDialog.create().show(screen.getStage());
    }
}
