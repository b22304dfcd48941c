/*
 * When the gift dialog's rules button is clicked, plays a pop sound and shows
 * ExchangeDialog.create(false) on the gift dialog's stage, above it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftMenuClickListener extends ClickListener {
	final GiftListDialog dialog;

	GiftMenuClickListener(GiftListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
		final var dialog2 =  ExchangeDialog.create(false);
		dialog2.show(dialog.getStage());
	}
}
