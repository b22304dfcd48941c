/*
 * Exit button on the lost-connection prompt that processNextEvent shows for error code
 * -2147483647. It plays the click sound and closes the prompt without logging in again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReloginCancelListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;

    ReloginCancelListener(ScreenManager manager, Dialog2 dialog)
    {
        this.manager = manager;
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y)
    {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
    }
}
