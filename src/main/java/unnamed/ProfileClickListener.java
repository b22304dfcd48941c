package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Avatar tap: plays the pop sound and opens the profile window of the lobby or of the table list,
 * whichever screen built this listener; on the lobby it also logs an analytics event.
 */
class ProfileClickListener extends ClickListener {
    final GameSelectScreen screen;
    final TableSelectScreen tableScreen;

    ProfileClickListener(GameSelectScreen screen1) {
        screen = screen1;
        tableScreen = null;
    }

    ProfileClickListener(TableSelectScreen screen) {
        this.screen = null;
        this.tableScreen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        if (tableScreen != null) {
            tableScreen.showProfile();
            return;
        }
        screen.showProfileWindow();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Thong tin ca nhan");
    }
}
