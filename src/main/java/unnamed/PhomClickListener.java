/*
 * Listener on the phom tile, the first in the lobby's game row; a tap logs to TAG, plays the click
 * sound and selects game id 1.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PhomClickListener extends ClickListener {
    final GameSelectScreen screen;

    PhomClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game phom");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(1);
        // Logged after selectGame, so the request is already sent when the event is recorded.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game Phom");
    }
}
