/*
 * Exit item handler in the game menu: plays the click sound and asks the menu for a logout
 * confirmation instead of logging out at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LogoutListener extends ClickListener {
    final GameMenuDialog dialog;

    LogoutListener(GameMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.confirmExit();
    }
}
