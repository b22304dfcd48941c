/*
 * On a click, sends the slider's amount as extension request "3b" in the host's room, then closes
 * the panel and slider.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class SendRemoveRequestListener extends ClickListener {
    final BettingTableScreen host;

    final BetSliderPanel entry;

    final BaseWidget panel;

    SendRemoveRequestListener(BettingTableScreen host, BetSliderPanel entry, BaseWidget panel) {
        this.host = host;
        this.entry = entry;
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject data = new SFSObject();
        // The slider value is truncated toward zero to an int, so 12.9 is sent as 12.
        data.putInt("$", (int)this.entry.getValue());
        SmartfoxClient.INSTANCE.sendExtensionRequest("3b", data, this.host.room);
        this.panel.remove();
        this.entry.remove();
    }
}
