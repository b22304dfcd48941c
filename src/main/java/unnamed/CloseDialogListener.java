/*
 * Footer close button handler, used when neither album nor media is configured: plays the click
 * sound, then hides the whole top-up dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseDialogListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	
	CloseDialogListener(GoldTopUpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.hide();
	}
}
