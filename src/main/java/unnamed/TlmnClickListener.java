/*
 * Listener on the tlmn tile, second in the lobby's game row; a tap logs to TAG, plays the click
 * sound and selects game id 2.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TlmnClickListener extends ClickListener {
    final GameSelectScreen screen;

    TlmnClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log(screen.TAG, "game tlmn");
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.selectGame(2);
        // The analytics event goes out after selectGame has sent the sg request.
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Game TLMN");
    }
}
