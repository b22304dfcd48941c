/*
 * Handles the view action on one message row. It sends "mn" with the post's getRank() value under
 * "m", marks the post and its row as read, opens the message dialog, and posts the notification
 * that recounts the badges.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class ReadMessageListener extends ClickListener {
    final FriendsPanel owner;
    final Post message;
    final MessageCellWidget item;

    ReadMessageListener(FriendsPanel owner, Post message, MessageCellWidget item) {
        this.owner = owner;
        this.message = message;
        this.item = item;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject params = new SFSObject();
        params.putInt("m", this.message.getRank());
        SmartfoxClient.INSTANCE.sendExtensionRequest("mn", params, null);
        // isLiked doubles as the read flag, because updateMessageBadge counts entries where it is
        // false. Setting it before the notification below lowers the badge by one.
        this.message.setLiked(true);
        this.item.setRead(true);
        this.owner.showMessage(this.message);
        GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateUnreadMessageCount", null);
    }
}
