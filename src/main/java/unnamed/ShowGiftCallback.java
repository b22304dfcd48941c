package unnamed;

/**
 * Switches the panel to the gift view for the chosen friend.
 */
class ShowGiftCallback implements FriendCallback {
    final FriendsPanel owner;

    ShowGiftCallback(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onFriendAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.showGiftDetail(buddy);
    }
}
