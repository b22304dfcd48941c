package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Plays the click sound, then makes the owning table widget leave the table.
 */
class TableActionClickListener extends ClickListener {
	// bàn của mình
	final BettingTableScreen owner;
	
	TableActionClickListener(BettingTableScreen table) {
		this.owner = table;
	}
	
	// setup sự kiện click
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// phát âm báo nút đã được click
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// rời bàn
		this.owner.openBetSlider();
	}
}
