package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The close button plays the click sound, then takes the same path as the screen's back handling.
 */
class CloseClickListener extends ClickListener {
    final TableScreen owner;

    CloseClickListener(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.onBackPressed();
    }
}
