/*
 * On a click, sends the chosen index and the slider's amount as extension request "3k" in the
 * host's room, then closes the panel and slider.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class SendAcceptRequestListener extends ClickListener {
    final BettingTableScreen host;

    final int index;

    final BetSliderPanel entry;

    final BaseWidget panel;

    SendAcceptRequestListener(BettingTableScreen host, int index, BetSliderPanel entry, BaseWidget panel) {
        this.host = host;
        this.index = index;
        this.entry = entry;
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        SFSObject data = new SFSObject();
        // The index is cast to a byte, keeping only its low 8 bits (130 becomes -126), and the
        // slider value is truncated toward zero to an int.
        data.putByte("i", (byte)this.index);
        data.putInt("$", (int)this.entry.getValue());
        SmartfoxClient.INSTANCE.sendExtensionRequest("3k", data, this.host.room);
        this.panel.remove();
        this.entry.remove();
    }
}
