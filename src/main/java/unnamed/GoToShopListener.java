/*
 * Handles accept on the not-enough-gold prompt: it plays the click sound, hides the prompt and
 * opens GoldTopUpDialog on the reward dialog's stage, above the card confirm dialog that is still
 * open.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoToShopListener extends ClickListener {
    final RewardDialog2 parent;
    final Dialog2 dialog;

    GoToShopListener(RewardDialog2 rewardDialog2, Dialog2 confirmDialog) {
        this.parent = rewardDialog2;
        this.dialog = confirmDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.hide();
        GoldTopUpDialog.create().show(this.parent.getStage());
    }
}
