/*
 * Submits registration from the register button: plays the click sound, then lets
 * RegisterScreen.submitRegister validate input or run commands.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RegisterSubmitListener extends ClickListener {
	final RegisterScreen screen;

	RegisterSubmitListener(RegisterScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		screen.submitRegister();
	}
}
