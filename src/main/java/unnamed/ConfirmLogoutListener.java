/*
 * Handles the "yes" button of the logout confirmation: hides the confirmation, disconnects from
 * the server on purpose, resets the shared game data, then switches to a login screen chosen by
 * the stored login type.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmLogoutListener extends ClickListener {
    final GameMenuDialog dialog;
    final Dialog2 confirm;

    ConfirmLogoutListener(GameMenuDialog dialog, Dialog2 confirm) {
        this.dialog = dialog;
        this.confirm = confirm;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        confirm.hide();
        SmartfoxClient.INSTANCE.disconnectIntentionally();
        GameData.getInstance().setRound(2);
        GameData.getInstance().reset();
        // Login type 1 opens LoginScreen2, while 2 and 4 open LoginScreen; any other value changes
        // no screen, even though the data has already been reset.
        switch (Settings2.instance.getLoginType()) {
            case 1:
                ScreenManager.getInstance().changeScreen(new LoginScreen2());
                break;
            case 2:
            case 4:
                ScreenManager.getInstance().changeScreen(new LoginScreen());
                break;
        }
    }
}
