/*
 * Handler for the Mobi operator button: plays the click sound, then has the top-up dialog open a
 * phone-card form with card type 2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MobiCardListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	
	MobiCardListener(GoldTopUpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {		
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.showMobiCard();
	}
}
