/*
 * Top-players button handler: plays the pop sound, asks the home screen to show the ranking
 * window, then logs an open event through the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TopRichButtonListener extends ClickListener {
    final GameSelectScreen home;

    TopRichButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        home.showRankingWindow();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Top dai gia");
    }
}
