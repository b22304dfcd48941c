/*
 * Free-coins button handler: plays the pop sound, asks the home screen to show the free-coins
 * window, then logs an open event through the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FreeCoinButtonListener extends ClickListener {
    final GameSelectScreen home;

    FreeCoinButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        home.showFreeCoinsWindow();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Xu mien phi");
    }
}
