/*
 * Plays the click sound and shows a new XuHistoryWindow on the coin dialog's stage, without hiding
 * the coin dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenHistoryListener extends ClickListener {
    final BuyXuDialog dialog;

    OpenHistoryListener(BuyXuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        XuHistoryWindow.create().show(dialog.getStage());
    }
}
