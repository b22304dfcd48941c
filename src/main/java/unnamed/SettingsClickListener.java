package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SettingsClickListener extends ClickListener
{
    final ScreenManager manager;
    final Dialog2 dialog;

    SettingsClickListener(ScreenManager manager, Dialog2 dialog)
    {
        this.manager = manager;
        this.dialog = dialog;
    }

    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();

        // game is non-null here, since processNextEvent only builds this prompt when a current
        // screen exists.
        manager.game.getPlatformBridge().openSettings();
    }
}
