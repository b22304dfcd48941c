/*
 * Confirms a PasswordPromptWindow: it passes the typed text, which may be empty, to the window's
 * callback when one is set, and hides the window either way.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PasswordConfirmListener extends ClickListener{
	final PasswordPromptWindow window;
	PasswordConfirmListener(PasswordPromptWindow wnd){
		super();
		window=wnd;
	}
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// pass the entered password to the callback
		String pass= window.passwordField.getText();
		if(window.callback!=null)
			window.callback.onPasswordEntered(pass);
		// close window
		window.hide();
	}
}
