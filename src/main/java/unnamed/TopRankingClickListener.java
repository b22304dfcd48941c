/*
 * Handles a click by playing the pop sound and then calling the screen's showTopRanking.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TopRankingClickListener extends ClickListener {
    final TableSelectScreen screen;

    TopRankingClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        screen.showTopRanking();
    }
}
