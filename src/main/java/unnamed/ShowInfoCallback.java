package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

/**
 * Shows the friend's name and full name in a 420x320 InfoDialog on the current game screen.
 */
class ShowInfoCallback implements FriendCallback {
    final FriendsPanel owner;

    ShowInfoCallback(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onFriendAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        WindowStyle style = ButtonFactory.getWindowStyle();
        new InfoDialog(buddy.getName(), buddy.getFullName(), style, 420, 320)
                .show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }
}
