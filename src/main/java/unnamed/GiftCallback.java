/*
 * Handles a friend row's block action. After the click sound, it sends "jf" with the buddy's name
 * under "n". When the buddy's room is locked, it first opens a password prompt and lets
 * GiftMessageCallback send the request.
 */
package unnamed;

import com.smartfoxserver.v2.entities.data.SFSObject;

class GiftCallback implements FriendActionCallback {
    final FriendsPanel owner;

    GiftCallback(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(BuddyInfo buddy) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        if (buddy.isRoomLocked()) {
            // Ask for a password before sending the request
            PasswordPromptWindow.create(new GiftMessageCallback(this, buddy)).show(this.owner.getStage());
        } else {
            // When the room is not locked, the request carries only the name, with no "p" key.
            SFSObject params = new SFSObject();
            params.putUtfString("n", buddy.getName());
            SmartfoxClient.INSTANCE.sendExtensionRequest("jf", params, null);
        }
    }
}
