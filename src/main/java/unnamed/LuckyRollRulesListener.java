/*
 * When the lucky-roll rules button is clicked, plays a pop sound and shows
 * ExchangeDialog.create(true) on the lucky-roll dialog's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LuckyRollRulesListener extends ClickListener {
	final LuckyRollDialog dialog;
	
	LuckyRollRulesListener(LuckyRollDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
		ExchangeDialog.create(true).show(dialog.getStage());
	}
}
