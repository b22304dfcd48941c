/*
 * On a click, takes the given panel and the bet slider off the stage together, closing them
 * without sending any request.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelAcceptListener extends ClickListener {
    final BettingTableScreen host;

    final BaseWidget panel;

    final BetSliderPanel entry;

    CancelAcceptListener(BettingTableScreen host, BaseWidget panel, BetSliderPanel entry) {
        this.host = host;
        this.panel = panel;
        this.entry = entry;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Both actors are removed in the same click; removing only one would leave the other on
        // screen.
        this.panel.remove();
        this.entry.remove();
    }
}
