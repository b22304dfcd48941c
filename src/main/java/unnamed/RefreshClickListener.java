/*
 * Handles a click by playing the button-click sound, showing GameData's dialog on the screen's
 * stage and sending the "f5" extension request with an empty SFSObject.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class RefreshClickListener extends ClickListener {
    final TableSelectScreen screen;

    RefreshClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // The dialog goes up before the request is sent, so it is already showing when any reply
        // arrives.
        GameData.getInstance().showDialog(screen.stage);
        SmartfoxClient.INSTANCE.sendExtensionRequest("f5", new SFSObject(), null);
    }
}
