/*
 * Runs when a friend row's deny action fires. It opens a yes/no confirmation dialog whose buttons
 * are ConfirmDeleteListener, which deletes the buddy, and CancelDeleteListener, which only closes
 * the dialog.
 */
package unnamed;

class DeleteFriendCallback implements FriendActionCallback {
    final FriendsPanel owner;
    final ItemListResponse friendList;

    DeleteFriendCallback(FriendsPanel owner, ItemListResponse friendList) {
        this.owner = owner;
        // Kept so ConfirmDeleteListener can remove the buddy from the list the rows came from.
        this.friendList = friendList;
    }

    @Override
    public void onAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        Dialog2 dialog = DialogFactory.create("THÔNG BÁO", "Bạn có muốn xoá không?");
        dialog.addButton("Đồng ý", new ConfirmDeleteListener(this, buddy, dialog));
        dialog.addButton("Không", new CancelDeleteListener(this, dialog));
        // The current screen must be a GameScreen, or this cast throws.
        dialog.show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }
}
