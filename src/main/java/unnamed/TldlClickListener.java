/*
 * Listener on the tldemla tile, last in the lobby's game row; a tap logs to TAG, plays the click
 * sound and selects game id 5.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TldlClickListener extends ClickListener {
    final GameSelectScreen screen;

    TldlClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game tldl");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(5);
        // Logged only after selectGame has sent the request for this game.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game TLDL");

    }


}
