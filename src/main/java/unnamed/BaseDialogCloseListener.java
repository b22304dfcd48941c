/*
 * Plays the close sound when the close button is clicked, then asks the dialog to close; its close
 * callback can still refuse.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BaseDialogCloseListener extends ClickListener {
	final BaseDialog2 dialog;

	BaseDialogCloseListener(BaseDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/close_click.mp3");
		dialog.requestClose();
	}
}
