/*
 * Sends the typed feedback under key "m" with the "cp" extension command, but only when the text
 * is not empty, then closes the dialog in either case.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class FeedbackListener extends ClickListener {
	final FeedbackDialog dialog;

	FeedbackListener(FeedbackDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// Blank input sends nothing, but the dialog still closes below.
		if(dialog.contentArea.getText() != null && dialog.contentArea.getText().length() > 0) {
			SFSObject parameters = new SFSObject();
			parameters.putUtfString("m", dialog.contentArea.getText());
			SmartfoxClient.INSTANCE.sendExtensionRequest("cp", parameters, null);
		}

		dialog.hide();
	}
}
