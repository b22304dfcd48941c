/*
 * Click handler that plays the shared button-click sound and then calls playSelectedCards on the
 * owning GameTableScreen; only the screen reference is stored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GameTitleListener extends ClickListener {
    final GameTableScreen owner;

    GameTitleListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.playSelectedCards();
    }
}
