/*
 * Handles a click by playing the pop sound and showing a CreateTableDialog built for the screen's
 * tabType on the screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemWindowClickListener extends ClickListener {
    final TableSelectScreen screen;

    ItemWindowClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        CreateTableDialog.create(screen.tabType).show(screen.stage);
    }
}
