/*
 * Click listener for the LoginScreen Facebook button: it plays the click sound, then calls
 * loginFacebook, which records login type 2 and starts the platform Facebook login.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FacebookButtonListener extends ClickListener {
    final LoginScreen screen;

    FacebookButtonListener(LoginScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        screen.loginFacebook();
    }
}
