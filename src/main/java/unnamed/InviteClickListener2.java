/*
 * Handles a tap on one row's invite button: plays the click sound, asks the owning window to send
 * an invite for the user's title, then disables the button's touch so that row cannot invite
 * again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class InviteClickListener2 extends ClickListener {
    final InviteListWindow owner;
    final RewardInfo user;
    final TextButton2 button;

    InviteClickListener2(InviteListWindow owner, RewardInfo user, TextButton2 button) {
        this.owner = owner;
        this.user = user;
        this.button = button;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.sendInvite(this.user.getTitle());
        this.button.setTouchable(Touchable.disabled);
    }
}
