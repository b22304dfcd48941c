/*
 * Handles a click by closing one dialog and opening a purchase dialog in its place, chosen by the
 * screen's tabType.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogShowClickListener extends ClickListener {
    final TableSelectScreen screen;
    final Dialog2 dialog;

    DialogShowClickListener(TableSelectScreen screen, Dialog2 dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        // tabType 1 opens BuyXuDialog, and every other value opens GoldTopUpDialog; both go on the
        // screen's stage.
        if (screen.tabType == 1)
            BuyXuDialog.create().show(screen.stage);
        else
            GoldTopUpDialog.create().show(screen.stage);
    }
}
