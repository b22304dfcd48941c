/*
 * Plays the click sound and hides the whole coin dialog. BuyXuDialog attaches this listener to its
 * footer button when the top-up config has no feed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseDialogListener2 extends ClickListener {
    final BuyXuDialog dialog;

    CloseDialogListener2(BuyXuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
    }
}
