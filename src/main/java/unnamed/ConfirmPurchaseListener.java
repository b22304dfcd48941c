/*
 * Click handler attached to each album cover tile: plays the click sound and asks the top-up
 * dialog to open a yes/no confirmation for that tile's attachment.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmPurchaseListener extends ClickListener {
	
	final GoldTopUpDialog dialog;
	final Attachment card;
	
	ConfirmPurchaseListener(GoldTopUpDialog dialog, Attachment card) {
		this.dialog = dialog;
		this.card = card;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.confirmPurchase(card);
	}
}
