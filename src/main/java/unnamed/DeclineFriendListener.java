/*
 * Decline button handler for a friend request dialog: plays the click sound, sends a declined
 * response through the dialog, then hides it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DeclineFriendListener extends ClickListener {
	final FriendRequestDialog dialog;

	DeclineFriendListener(FriendRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.sendResponse(false);
		dialog.hide();
	}
}
