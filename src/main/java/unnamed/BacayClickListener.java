/*
 * Tile listener for the bacaychuong entry in the lobby's scrolling game row: a tap logs to the
 * screen's TAG, plays the click sound and calls selectGame with id 3.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BacayClickListener extends ClickListener {
    final GameSelectScreen screen;

    BacayClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game ba cay");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(3);
        // The analytics event is logged only after selectGame has sent its request.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game 3 cay");

    }


}
