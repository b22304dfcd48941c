/*
 * Handles a click by playing the button-click sound and then calling the screen's toggleSortFirst.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SortFirstClickListener extends ClickListener {
    final TableSelectScreen screen;

    SortFirstClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.toggleSortFirst();
    }
}
