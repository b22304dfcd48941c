/*
 * On a click, hands the detail dialog's friend, read at click time, to the callback supplied
 * through setMessageListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MessageClickListener extends ClickListener {
	final FriendDetailDialog dialog;
	final FriendActionCallback callback;

	MessageClickListener(FriendDetailDialog dialog, FriendActionCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		callback.onAction(dialog.friend);
	}
}
