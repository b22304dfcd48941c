/*
 * Click listener for the LoginScreen saved-account login button: it plays the click sound and
 * changes to a new LoginScreen2 with the Left transition, leaving the stored login type untouched.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LoginButtonListener extends ClickListener {
    final LoginScreen screen;

    LoginButtonListener(LoginScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        ScreenManager.getInstance().changeScreen(new LoginScreen2(), ScreenTransition.Left);

    }
}
