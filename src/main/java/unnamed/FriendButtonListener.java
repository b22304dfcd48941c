/*
 * Handles the friend button of PlayerInfoDialog: it plays the click sound, then has the dialog
 * send the request chosen by its notFriend flag and hide.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FriendButtonListener extends ClickListener {
    final PlayerInfoDialog owner;

    FriendButtonListener(PlayerInfoDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.onFriendButtonClick();
    }
}
