/*
 * Handles the Yes button of the exit prompt by hiding the prompt, playing the click sound, then
 * hiding the reward dialog reached through the owning callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitConfirmYesListener extends ClickListener {
	final ExitConfirmCallback owner;
	final Dialog2 dialog;

	ExitConfirmYesListener(ExitConfirmCallback owner, Dialog2 dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		dialog.hide();
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		owner.screen.hide();
	}
}
