/*
 * On a click, plays the button sound and asks the host table screen to reveal all cards.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RefreshTurnMarkersClickListener extends ClickListener {
    final BettingTableScreen host;

    RefreshTurnMarkersClickListener(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.host.revealAllCards();
    }
}
