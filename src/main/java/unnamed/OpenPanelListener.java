/*
 * Click handler that plays a pop sound and opens a purchase dialog on the table screen's stage. It
 * uses GoldTopUpDialog when the current room's money type is 3, and BuyXuDialog otherwise,
 * including when no room info is set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenPanelListener extends ClickListener {
    final TableScreen owner;

    OpenPanelListener(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        RoomInfo info = GameData.getInstance().getRoomInfo();
        if (info != null && info.getMoneyType() == 3) {
            GoldTopUpDialog.create().show(this.owner.stage);
            return;
        }
        BuyXuDialog.create().show(this.owner.stage);
    }
}
