package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

/**
 * Shows the friend's name and full name in a 420x320 MessageDialog on the current game screen.
 */
class ShowInfoCallback implements FriendActionCallback {
    final FriendsPanel owner;

    ShowInfoCallback(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        WindowStyle style = ButtonFactory.createWindowStyle();
        new MessageDialog(buddy.getName(), buddy.getFullName(), style, 420, 320)
                .show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }
}
