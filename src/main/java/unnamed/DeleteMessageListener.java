/*
 * Handles the delete button on one message row. It sends "me" with the post's getRank() value
 * under key "m", removes the row actor and the post's entry, then rebuilds the message list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class DeleteMessageListener extends ClickListener {
    final FriendsPanel owner;
    final Post message;
    final MessageCellWidget item;
    final PostList list;

    DeleteMessageListener(FriendsPanel owner, Post message, MessageCellWidget item, PostList list) {
        this.owner = owner;
        this.message = message;
        this.item = item;
        this.list = list;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject params = new SFSObject();
        params.putInt("m", this.message.getRank());
        SmartfoxClient.INSTANCE.sendExtensionRequest("me", params, null);
        this.owner.messagesTable.removeActor(this.item);
        // This is the PostList captured when the rows were built; reloadMessages reads room data
        // again, so the entry disappears from the rebuilt list as long as room data still holds
        // this same PostList.
        this.list.getEntries().remove(this.message);
        // The rebuild redraws all rows from the list, so the remaining rows close up where the
        // deleted row was.
        this.owner.reloadMessages();
    }
}
