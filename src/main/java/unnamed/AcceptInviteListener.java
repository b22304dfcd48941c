/*
 * Handles the accept button on one invite row by playing the click sound and passing its invite to
 * FriendsPanel.respondInvite.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AcceptInviteListener extends ClickListener {
    final FriendsPanel owner;
    final Photo invite;

    AcceptInviteListener(FriendsPanel owner, Photo invite) {
        this.owner = owner;
        this.invite = invite;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Passing true makes respondInvite send "A" under key "a" instead of "D".
        this.owner.respondInvite(this.invite, true);
    }
}
