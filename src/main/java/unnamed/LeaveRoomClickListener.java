/*
 * Click handler that plays the click sound and shows a GameData dialog over the screen's stage. It
 * then sends an "lr" extension request carrying an empty SFSObject for the screen's room through
 * SmartFox, and hides the dialog it was given.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class LeaveRoomClickListener extends ClickListener {
    final TableScreen owner;
    final Dialog2 dialog;

    LeaveRoomClickListener(TableScreen tableScreen, Dialog2 dialog2) {
        super();
        this.owner = tableScreen;
        this.dialog = dialog2;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        GameData.getInstance().showDialog(owner.getStage());
        SmartfoxClient.INSTANCE.sendExtensionRequest("lr", new SFSObject(), owner.room);
        dialog.hide();
    }
}
