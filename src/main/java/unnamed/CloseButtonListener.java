/*
 * Click handler that closes the report flow: after the click sound it hides both report buttons,
 * sends extension request "2c" with an empty SFSObject to the owner's room, then hides the report
 * dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class CloseButtonListener extends ClickListener {
    final GameTableScreen owner;

    CloseButtonListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.reportButton.setVisible(false);
        owner.cancelReportButton.setVisible(false);
        SmartfoxClient.INSTANCE.sendExtensionRequest("2c", new SFSObject(), owner.room);
        owner.reportDialog.hide();
    }
}
