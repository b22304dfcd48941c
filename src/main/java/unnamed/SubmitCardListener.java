/*
 * Submit button handler for the phone-card form: plays the click sound, then lets
 * PhoneCardDialog2.submit validate the fields and send the request.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SubmitCardListener extends ClickListener {
	
	final PhoneCardDialog2 dialog;
	
	SubmitCardListener(PhoneCardDialog2 dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float stageX, float stageY) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.submit();
	}
}
