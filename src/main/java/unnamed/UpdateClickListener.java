/*
 * Update button on the update dialog; it opens the store page for the item's footer, falling back
 * to the app package when that is null or empty.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UpdateClickListener extends ClickListener {
    final LoginScreen screen;
    final ListItemInfo info;
    final Dialog2 dialog;

    UpdateClickListener(LoginScreen screen, ListItemInfo info, Dialog2 dialog) {
        super();
        this.screen = screen;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // For a selected item the dialog is not hidden, so it stays on screen after the store
        // opens.
        if (!info.isSelected()) {
            dialog.hide();
        }
        LoginScreen.openStoreFor(screen, info.getFooter());
    }
}
