/*
 * Ties a clickable region to the host table screen, holding only that reference and acting on
 * clicks.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TitleRegionClickListener extends ClickListener {
    final BettingTableScreen host;

    TitleRegionClickListener(BettingTableScreen host) {
        this.host = host;
    }

    /**
     * Plays the click sound, then continues to the next round.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.host.continueRound();
    }
}
