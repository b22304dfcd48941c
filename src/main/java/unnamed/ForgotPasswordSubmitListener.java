/*
 * Submits a password-recovery request from the forgot-password dialog by joining the remote config
 * footer's hint with the typed account name and passing it to the platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

class ForgotPasswordSubmitListener extends ClickListener {
	final ForgotPasswordDialog dialog;
	final TextField accountField;

	ForgotPasswordSubmitListener(ForgotPasswordDialog dialog, TextField accountField) {
		this.dialog = dialog;
		this.accountField = accountField;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// The dialog closes on every click; an empty account, a missing config or a missing footer
		// then sends nothing.
		dialog.hide();
		String account = accountField.getText();
		if (account != null && account.length() > 0) {
			Text footer = null;
			if (GameData.getInstance().getRemoteConfig() != null) {
				footer = GameData.getInstance().getRemoteConfig().getFooter();
			}

			if (footer != null) {
				// Example: hint "X" and account "bob" give "X bob".
				String message = footer.getHint() + " " + account;
				ScreenManager.getInstance().getGame().getPlatformBridge().sendMessage(message, footer.getText());
			}
		}
	}
}
