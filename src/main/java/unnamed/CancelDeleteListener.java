/*
 * Handles the "Không" button of the delete-friend confirmation dialog. It plays the click sound
 * and hides the dialog, sending no request and leaving the friend list as it was.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelDeleteListener extends ClickListener {
    final DeleteFriendCallback owner;
    final Dialog2 dialog;

    CancelDeleteListener(DeleteFriendCallback owner, Dialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.hide();
    }
}
