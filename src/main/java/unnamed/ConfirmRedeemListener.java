/*
 * Accepts continuing a pending reward from the history: it hides the prompt and the history
 * dialog, then opens a RewardDialog for the clicked item on the history dialog's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmRedeemListener extends ClickListener {
    final CardClickListener parent;
    final Dialog2 dialog;

    ConfirmRedeemListener(CardClickListener parent, Dialog2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.hide();
        this.parent.dialog.hide();
        RewardDialog.create(this.parent.item).show(this.parent.dialog.getStage());
    }
}
