/*
 * Click handler that plays the button click sound and then hides the dialog it was built with.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DismissClickListener extends ClickListener {
    final Dialog2 dialog;
    final TableScreen owner;

    DismissClickListener(TableScreen tableScreen, Dialog2 dialog2) {
        super();
        this.owner = tableScreen;
        this.dialog = dialog2;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
    }
}
