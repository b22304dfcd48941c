/*
 * On a click, passes the detail dialog's friend, read at click time, to the supplied callback; it
 * plays no sound and leaves the dialog open.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BlockClickListener extends ClickListener {
	final FriendDetailDialog dialog;
	final FriendActionCallback callback;

	BlockClickListener(FriendDetailDialog dialog, FriendActionCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		callback.onAction(dialog.friend);
	}
}
