package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SelectIndexClickListener extends ClickListener {
	final BettingTableScreen host;
	final int index;
	
	/**
	 * The index is fixed at construction, so each seat needs its own listener instance.
	 */
	SelectIndexClickListener(BettingTableScreen host, int index) {
		this.host = host;
		this.index = index;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// bắt âm thanh
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// phản hồi sự kiện khi ghế đã được chọn
		this.host.openBoundaryBet(this.index);
	}
}
