/*
 * Plays the click sound and passes the button press to GiftCodeDialog.submit, where all checking
 * and sending take place.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftCodeListener extends ClickListener {
	final GiftCodeDialog dialog;

	GiftCodeListener(GiftCodeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		this.dialog.submit();
	}
}
