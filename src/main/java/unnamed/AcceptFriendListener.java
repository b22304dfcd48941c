/*
 * Accept button handler for a friend request dialog: plays the click sound, sends an accepted
 * response through the dialog, then hides it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AcceptFriendListener extends ClickListener {
	final FriendRequestDialog dialog;

	AcceptFriendListener(FriendRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.sendResponse(true);
		dialog.hide();
	}
}
