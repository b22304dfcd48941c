/*
 * Cancel button on the not-enough-gold prompt that processNextEvent shows for error code 2. It
 * plays the click sound and closes the prompt, with no other effect.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldCancelListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;

    GoldCancelListener(ScreenManager manager, Dialog2 dialog)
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
