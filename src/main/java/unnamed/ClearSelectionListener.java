/*
 * Click listener that plays the button-click sound, then asks the owning GameTableScreen to lower
 * every raised card in the local hand.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearSelectionListener extends ClickListener {
    final GameTableScreen table;

    ClearSelectionListener(GameTableScreen screen) {
        super();
        this.table = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.table.clearSelection();
    }
}
