/*
 * Click listener for the LoginScreen play button: it plays the click sound, then starts quick
 * play, which records login type 4 and logs in with the Google account.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayButtonListener extends ClickListener {
    final LoginScreen screen;

    PlayButtonListener(LoginScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        screen.startQuickPlay();
    }
}
