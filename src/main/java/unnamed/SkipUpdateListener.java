/*
 * Skip button on the update dialog, added only when the item is not selected; it hides the dialog
 * and calls autoLogin, which acts only while its pending flag is set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SkipUpdateListener extends ClickListener {
    final LoginScreen screen;
    final Dialog2 dialog;

    SkipUpdateListener(LoginScreen screen, Dialog2 dialog) {
        super();
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        screen.autoLogin();
    }
}
