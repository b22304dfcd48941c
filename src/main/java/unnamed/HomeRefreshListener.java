/*
 * On click, plays the pop sound and asks the home screen to show the friends window; this handler
 * refreshes nothing itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HomeRefreshListener extends ClickListener {
    final GameSelectScreen home;

    HomeRefreshListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        home.showFriendsWindow();
    }
}
