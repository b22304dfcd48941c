/*
 * Closes a HelpWindow from its "Đóng" button, playing the click sound before hiding the window.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseHelpListener extends ClickListener{
	final HelpWindow window;
	CloseHelpListener(HelpWindow wnd){
		super();
		window=wnd;
	}
	public void clicked(InputEvent event, float x, float y){
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		window.hide();
	}
}
