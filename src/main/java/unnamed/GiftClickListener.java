/*
 * Handles the gift row of ExchangeDialog: it hides the menu and opens GiftListDialog on the
 * current screen's stage, which is cast to GameScreen, so that screen must be one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftClickListener extends ClickListener {
    final ExchangeDialog dialog;

    GiftClickListener(ExchangeDialog exchangeDialog) {
        this.dialog = exchangeDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        this.dialog.hide();
        GameScreen gameScreen = (GameScreen) ScreenManager.getInstance().getCurrentScreen();
        GiftListDialog.create().show(gameScreen.getStage());
    }
}
