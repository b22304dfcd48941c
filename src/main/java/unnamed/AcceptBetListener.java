/*
 * Handles the OK click on a BetDialog. It plays the click sound, sends the dialog's target seat
 * with an accept flag of true as an extension request to the current room, and then removes the
 * dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.entities.SFSRoom;

class AcceptBetListener extends ClickListener {
    final BetDialog dialog;

    AcceptBetListener(BetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject obj = new SFSObject();
        // The seat is narrowed to a byte, so it must lie within -128..127 to arrive unchanged.
        obj.putByte("i", (byte)this.dialog.betData.getToSeat());
        obj.putBool("a", true);

        // The room object is built here only to carry the current room id; its name is left empty.
        SFSRoom room = new SFSRoom(GameData.getInstance().getRoomInfo().getRoomId(), "");
        SmartfoxClient.INSTANCE.sendExtensionRequest("3l", obj, room);
        dialog.remove();
    }
}
