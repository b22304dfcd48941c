/*
 * Handles "Đồng ý" on the top-up prompt: it hides the prompt and opens the top-up dialog that
 * matches the create dialog's currency on the current screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmTopUpListener extends ClickListener{
	final PlayClickListener parent;
	final Dialog2 dialog;
	ConfirmTopUpListener(PlayClickListener listener, Dialog2 dlg){
		super();
		parent=listener;
		dialog=dlg;
	}
	public void clicked(InputEvent event, float x, float y){
		// show coin topup dialog
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        // currencyType 3 opens GoldTopUpDialog and 1 opens BuyXuDialog; any other value only hides
        // the prompt. The current screen is cast to GameScreen, so it must be one.
        if(parent.table.currencyType == 3)
            GoldTopUpDialog.create().show(((GameScreen)ScreenManager.getInstance().getCurrentScreen()).getStage());
        else if(parent.table.currencyType == 1)
        	BuyXuDialog.create().show(((GameScreen)ScreenManager.getInstance().getCurrentScreen()).getStage());
  }
}
