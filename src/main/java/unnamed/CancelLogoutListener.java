/*
 * Handles the "no" button of the logout confirmation: plays the click sound and hides only the
 * confirmation, leaving the game menu and the server connection as they are.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelLogoutListener extends ClickListener {
    final GameMenuDialog dialog;
    final Dialog2 confirm;

    CancelLogoutListener(GameMenuDialog dialog, Dialog2 confirm) {
        this.dialog = dialog;
        this.confirm = confirm;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        confirm.hide();
    }
}
