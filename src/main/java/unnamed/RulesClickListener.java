/*
 * Handles the rules row of ExchangeDialog: it plays the click sound, hides the menu and asks the
 * game's platform bridge to open a fixed web page under a fixed title.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RulesClickListener extends ClickListener {
    final ExchangeDialog dialog;

    RulesClickListener(ExchangeDialog exchangeDialog) {
        this.dialog = exchangeDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.hide();
        ScreenManager.getInstance().getGame().getPlatformBridge().openWebPage("QUY ĐỊNH ĐỔI THƯỞNG", "http://rewards.example/huong-dan-quy-dinh-doi-thuong/");
    }
}
