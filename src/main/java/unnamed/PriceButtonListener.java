/*
 * Footer rate button handler, present only in the tabbed layout: plays the click sound and shows a
 * fresh GoldRateDialog on the top-up dialog's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PriceButtonListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	
	PriceButtonListener(GoldTopUpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		GoldRateDialog.create().show(dialog.getStage());
	}
}
