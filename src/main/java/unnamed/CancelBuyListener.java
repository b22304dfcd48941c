/*
 * Handles the no button of the purchase confirmation. It plays the click sound and hides only the
 * confirmation, leaving the coin dialog open and sending nothing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelBuyListener extends ClickListener {
    final BuyXuDialog dialog;
    final Dialog2 confirmDialog;

    CancelBuyListener(BuyXuDialog dialog, Dialog2 confirmDialog) {
        this.dialog = dialog;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        confirmDialog.hide();
    }
}
