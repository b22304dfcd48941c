package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class SpinButtonListener extends ClickListener {
	final LuckyRollDialog dialog;
	
	SpinButtonListener(LuckyRollDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// Disabled before sending so repeated taps cannot send more "lrr" requests. It is
		// re-enabled by showResult on an unknown code or by onRollStopped.
		dialog.spinButton.setTouchable(Touchable.disabled);
		SmartfoxClient.INSTANCE.sendExtensionRequest("lrr", new SFSObject(), null);
	}
}
