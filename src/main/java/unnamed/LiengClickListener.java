/*
 * Listener on the lieng tile in the lobby's scrolling game row; a tap logs, plays the click sound
 * and selects game id 8.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LiengClickListener extends ClickListener {
    final GameSelectScreen screen;

    LiengClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game lieng");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(8);
        // The analytics event goes out after selectGame has sent the sg request.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game Lieng");
    }
}
