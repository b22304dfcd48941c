/*
 * Notifications button handler: plays the pop sound, asks the home screen to show the
 * notifications, then logs an open event through the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NotificationsButtonListener extends ClickListener {
    final GameSelectScreen home;

    NotificationsButtonListener(GameSelectScreen homeScreen) {
        this.home = homeScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        home.showNotifications();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Thong bao");
    }
}
