/*
 * Switches the panel to the message list when its tab button is clicked, after playing the click
 * sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MessagesTabListener extends ClickListener {
    final FriendsPanel owner;

    MessagesTabListener(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.showMessagesTab();
    }
}
