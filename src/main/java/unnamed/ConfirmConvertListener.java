/*
 * Handles the accept button of the card-conversion confirm dialog. With enough gold it hides the
 * dialog, shows a GameData dialog on the reward stage and sends an "lrs" extension request.
 * Otherwise it hands over to the not-enough-gold prompt.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class ConfirmConvertListener extends ClickListener {
    final RewardDialog2 parent;
    final int requiredGold;
    final Dialog2 dialog;
    final int cardValue;

    ConfirmConvertListener(RewardDialog2 rewardDialog2, int requiredGold, Dialog2 dialog2, int cardValue) {
        this.parent = rewardDialog2;
        this.requiredGold = requiredGold;
        this.dialog = dialog2;
        this.cardValue = cardValue;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The gold check is local, against the room data at click time; when it fails, this
        // confirm dialog stays open under the prompt.
        if (GameData.getInstance().getRoomData().getGold() >= this.requiredGold) {
            this.dialog.hide();
            GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
            GameData.getInstance().showDialog(this.parent.getStage());
            SFSObject params = new SFSObject();
            // cardValue is in thousands, so 50 becomes 50000, the same figure redeemCard matched
            // in the config.
            params.putInt("v", this.cardValue * 1000);
            SmartfoxClient.INSTANCE.sendExtensionRequest("lrs", params, null);
            return;
        }
        this.parent.showNotEnoughGold();
    }
}
