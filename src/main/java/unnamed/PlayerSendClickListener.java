/*
 * Handles a click by playing the button-click sound and sending the "pl" extension request,
 * carrying the screen's tabType as a byte under key "t".
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class PlayerSendClickListener extends ClickListener {
    final TableSelectScreen screen;

    PlayerSendClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject object = SFSObject.newInstance();
        // The cast to byte keeps only the low 8 bits of tabType, so values outside -128 to 127
        // wrap.
        object.putByte("t", (byte) screen.tabType);
        SmartfoxClient.INSTANCE.sendExtensionRequest("pl", object, null);
    }
}
