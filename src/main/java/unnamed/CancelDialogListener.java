/*
 * Click handler for the No button of the purchase confirmation: plays the click sound and hides
 * only that confirmation, leaving the top-up dialog open.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelDialogListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	final Dialog2 confirmDialog;
	
	CancelDialogListener(GoldTopUpDialog dialog, Dialog2 confirmDialog) {
		this.dialog = dialog;
		this.confirmDialog = confirmDialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		confirmDialog.hide();
	}
}
