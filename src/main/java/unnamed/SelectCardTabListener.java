/*
 * Card tab handler: plays the click sound, then has the top-up dialog check the card tab and show
 * the card pane, hiding the purchase pane.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectCardTabListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	
	SelectCardTabListener(GoldTopUpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.showCardTab();
	}
}
