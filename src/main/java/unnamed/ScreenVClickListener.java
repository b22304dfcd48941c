package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Button listener for LiengTableScreen: plays the click sound, then sends the call request "4b".
 */
class ScreenVClickListener extends ClickListener {
    final LiengTableScreen screen;

    ScreenVClickListener(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        screen.sendCall();
    }
}
