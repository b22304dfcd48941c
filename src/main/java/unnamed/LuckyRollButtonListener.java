/*
 * Lucky-roll button handler: plays the click sound, asks the home screen to show the lucky roll,
 * then logs an open event through the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LuckyRollButtonListener extends ClickListener {
    final GameSelectScreen home;

    LuckyRollButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        home.showLuckyRoll();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Lucky roll");
    }
}
