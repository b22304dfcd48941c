package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Avatar tap: plays the pop sound, opens the profile window, and logs an analytics event.
 */
class ProfileClickListener extends ClickListener {
    final GameSelectScreen screen;

    ProfileClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        screen.showProfileWindow();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Thong tin ca nhan");
    }
}
