/*
 * Makes a tapped friend row the selected one, so its action buttons show, and hides the actions of
 * the row selected before it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FriendSelectListener extends ClickListener {
    final FriendsPanel owner;
    final FriendDetailDialog item;

    FriendSelectListener(FriendsPanel owner, FriendDetailDialog item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // selectedFriend is null before the first tap, so there may be no earlier row to collapse.
        // Otherwise only one row has its actions open at a time.
        if (this.owner.selectedFriend != null) {
            this.owner.selectedFriend.setActionsVisible(false);
        }
        this.item.setActionsVisible(true);
        this.owner.selectedFriend = this.item;
    }
}
