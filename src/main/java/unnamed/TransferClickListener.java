/*
 * On a click, passes the detail dialog's friend, read at click time, to the callback supplied
 * through setTransferListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TransferClickListener extends ClickListener {
	final FriendDetailDialog dialog;
	final FriendActionCallback callback;

	TransferClickListener(FriendDetailDialog dialog, FriendActionCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		callback.onAction(dialog.friend);
	}
}
