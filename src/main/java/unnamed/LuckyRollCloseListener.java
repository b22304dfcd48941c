/*
 * Plays the close sound and hides the lucky-roll dialog; LuckyRollDialog.hide does nothing while
 * the spin button is untouchable, so clicks during a spin are ignored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LuckyRollCloseListener extends ClickListener {
	final LuckyRollDialog dialog;
	
	LuckyRollCloseListener(LuckyRollDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Hàm click button sẽ ẩn dialog hiện tại
		GameData.getInstance().getSoundManager().playSound("sound/close_click.mp3");
		dialog.hide();
	}
}
