/*
 * Opens the panel's gift view for the buddy of the friend row whose transfer action fired.
 */
package unnamed;

class ShowGiftCallback implements FriendActionCallback {
    final FriendsPanel owner;

    ShowGiftCallback(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.showGiftDetail(buddy);
    }
}
