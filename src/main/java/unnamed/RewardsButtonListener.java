package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Xu panel tap: plays the pop sound and opens the buy-xu dialog through showRewardsWindow.
 */
class RewardsButtonListener extends ClickListener {
    final GameSelectScreen home;

    RewardsButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        home.showRewardsWindow();
    }
}
