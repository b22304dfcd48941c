/*
 * Send button handler: plays the click sound, sends non-empty text to the dialog's userId under
 * command "md", and hides the dialog either way.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class SendClickListener extends ClickListener {
	final MessageDialog dialog;

	SendClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// Empty text closes the dialog without sending anything.
		if (dialog.textArea.getText() != null && dialog.textArea.getText().length() > 0) {
			SFSObject data = new SFSObject();
			data.putUtfString("n", dialog.userId);
			data.putUtfString("c", dialog.textArea.getText());
			SmartfoxClient.INSTANCE.sendExtensionRequest("md", data, null);
		}
		dialog.hide();
	}
}
