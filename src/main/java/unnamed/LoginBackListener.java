/*
 * Handles a click by playing the button sound, then switching to a newly created LoginScreen with
 * the Right transition.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LoginBackListener extends ClickListener {
	/**
	 * Screen passed in at construction and never reassigned.
	 */
	final LoginScreen2 screen;

	LoginBackListener(LoginScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		ScreenManager.getInstance().changeScreen(new LoginScreen(), ScreenTransition.Right);
	}
}
