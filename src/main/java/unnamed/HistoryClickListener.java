/*
 * Handles the history row of ExchangeDialog: it plays the pop sound, hides the menu and opens
 * RollHistoryDialog on the stage the menu was shown on.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HistoryClickListener extends ClickListener {
    final ExchangeDialog dialog;

    HistoryClickListener(ExchangeDialog exchangeDialog) {
        this.dialog = exchangeDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        this.dialog.hide();
        RollHistoryDialog.create().show(this.dialog.getStage());
    }
}
