/*
 * Handles the "Đồng ý" button of the delete-friend confirmation dialog. It sends the "br"
 * extension request with the friend's name, drops the friend from the list the rows were drawn
 * from, redraws the friends pane and closes the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class ConfirmDeleteListener extends ClickListener {
    final DeleteFriendCallback owner;
    final BuddyInfo friend;
    final Dialog2 dialog;

    ConfirmDeleteListener(DeleteFriendCallback owner, BuddyInfo friend, Dialog2 dialog) {
        this.owner = owner;
        this.friend = friend;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject params = new SFSObject();
        params.putUtfString("n", this.friend.getName());
        SmartfoxClient.INSTANCE.sendExtensionRequest("br", params, null);
        // The friend is removed from the same ItemListResponse that reloadFriends walked to build
        // the rows, so the rebuild on the next line leaves out that row.
        this.owner.friendList.getItems().remove(this.friend);
        // owner is the DeleteFriendCallback, and its owner is the FriendsPanel that holds the
        // friends table.
        this.owner.owner.reloadFriends();
        this.dialog.hide();
    }
}
