package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the click sound and closes the rules dialog.
 */
class CloseClickListener extends ClickListener {
	final RulesDialog dialog;

	CloseClickListener(RulesDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.hide();
	}
}
