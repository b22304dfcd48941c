/*
 * Declines continuing a pending reward: it hides the prompt, sends an "lrc" request carrying the
 * item's title and marks the row as cancelled locally.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class RedeemCancelListener extends ClickListener {
    final CardClickListener parent;
    final Dialog2 dialog;

    RedeemCancelListener(CardClickListener parent, Dialog2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.hide();
        SFSObject params = new SFSObject();
        params.putUtfString("c", this.parent.item.getTitle());
        SmartfoxClient.INSTANCE.sendExtensionRequest("lrc", params, null);
        // The label and count change without waiting for a reply; count 3 makes CardClickListener
        // ignore later clicks on this row.
        this.parent.label.setText("Đã huỷ");
        this.parent.item.setCount(3);
    }
}
