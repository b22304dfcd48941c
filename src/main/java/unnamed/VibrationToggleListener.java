/*
 * Vibration switch handler in the settings dialog: flips the stored vibration setting and makes
 * the switch match it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class VibrationToggleListener extends ClickListener {
    final SettingsDialog page;
    final Button toggle;

    VibrationToggleListener(SettingsDialog settingsDialog, Button settingsDialogButton) {
        this.page = settingsDialog;
        this.toggle = settingsDialogButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // The new state comes from Settings2, not from the button, so the stored value leads: if
        // vibration is on, a click turns it off and unchecks the switch.
        boolean nextState = !Settings2.instance.isVibrateEnabled();
        Settings2.instance.setVibrateEnabled(nextState);
        toggle.setChecked(nextState);
    }
}
