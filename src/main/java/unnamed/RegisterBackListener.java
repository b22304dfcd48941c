/*
 * Leaves the registration form for the login screen with a rightward transition, after the click
 * sound, when the back button is clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RegisterBackListener extends ClickListener {
	final RegisterScreen screen;

	RegisterBackListener(RegisterScreen screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		ScreenManager.getInstance().changeScreen(new LoginScreen(), ScreenTransition.Right);
	}
}
