/*
 * Reacts to a click on one row of the roll history and branches on the row item's count. A count
 * of 2 opens a phone-card dialog built from the item's details, and a count of 1 asks whether to
 * keep claiming the reward. Any other count does nothing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CardClickListener extends ClickListener {
    final RollHistoryDialog dialog;
    final Account2 item;
    final Label label;

    CardClickListener(RollHistoryDialog authHandler, Account2 item, Label label) {
        this.dialog = authHandler;
        this.item = item;
        this.label = label;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // RedeemCancelListener sets the count to 3 after a cancel, so a cancelled row falls
        // through both branches and ignores later clicks.
        if (this.item.getCount() == 2) {
            PhoneCardDialog.create(this.item.getOwner().getCode(), this.item.getUrl(), this.item.getThumbnail(), this.item.getTotal()).show(this.dialog.getStage());
        } else if (this.item.getCount() == 1) {
            // Both buttons receive this listener, which gives them the history dialog, the item
            // and the row label.
            Dialog2 confirmDialog = DialogFactory.create("THÔNG BÁO", "Bạn có đồng ý tiếp tục nhận thưởng không?\nNếu không tiếp tục nhận thưởng, hệ thống hoàn trả\nsố vàng của bạn đã dùng để nhận thưởng.");
            confirmDialog.addButton("Đồng ý", new ConfirmRedeemListener(this, confirmDialog));
            confirmDialog.addButton("Không", new RedeemCancelListener(this, confirmDialog));
            confirmDialog.show(this.dialog.getStage());
        }
    }
}
