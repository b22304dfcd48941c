/*
 * On a click, hands the detail dialog's friend, read at click time, to the callback supplied
 * through setDenyListener; no sound is played.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DenyClickListener extends ClickListener {
	final FriendDetailDialog dialog;
	final FriendActionCallback callback;

	DenyClickListener(FriendDetailDialog dialog, FriendActionCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		callback.onAction(dialog.friend);
	}
}
