/*
 * Handles a close-button click by playing the button-click sound and then hiding the Dialog2 it
 * was built with.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogHideClickListener extends ClickListener {
    final TableSelectScreen screen;
    final Dialog2 dialog;

    DialogHideClickListener(TableSelectScreen screen, Dialog2 dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
    }
}
