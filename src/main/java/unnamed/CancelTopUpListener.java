/*
 * Handles the "Không" button of the top-up prompt built by PlayClickListener: it plays the click
 * sound and hides only that prompt, leaving the create-table dialog open.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelTopUpListener extends ClickListener{
	final PlayClickListener parent;
	final Dialog2 dialog;
	CancelTopUpListener(PlayClickListener listener, Dialog2 dlg){
		super();
		parent=listener;
		dialog=dlg;
	}
	public void clicked(InputEvent event, float x, float y){
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		dialog.hide();
	}
}
