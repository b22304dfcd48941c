/*
 * Listener on the sam tile in the lobby's game row; a tap logs to the screen's TAG, plays the
 * click sound and selects game id 4.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SamClickListener extends ClickListener {
    final GameSelectScreen screen;

    SamClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game sam");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(4);
        // The analytics event follows selectGame, after the sg request is out.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game Sam");
    }
}
