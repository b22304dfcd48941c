package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the click sound and closes the rules dialog.
 * Built for a table screen instead, the close button takes the same path as the screen's back
 * handling.
 */
class CloseClickListener extends ClickListener {
	final RulesDialog dialog;
	final TableScreen owner;

	CloseClickListener(RulesDialog dialog) {
		this.dialog = dialog;
		this.owner = null;
	}

	CloseClickListener(TableScreen tableScreen) {
		super();
		this.dialog = null;
		this.owner = tableScreen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		if (dialog != null) {
			dialog.hide();
		} else {
			owner.onBackPressed();
		}
	}
}
