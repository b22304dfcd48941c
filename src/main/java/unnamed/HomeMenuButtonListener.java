/*
 * Menu button on the home screen: plays the pop sound and shows a newly built GameMenuDialog on
 * the home stage, so each click makes a new menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HomeMenuButtonListener extends ClickListener {
    final GameSelectScreen home;

    HomeMenuButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        GameMenuDialog.create().show(home.stage);
    }
}
