/*
 * Handles a click by playing the button-click sound and then calling the screen's exitToLobby.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuKeyClickListener extends ClickListener {
    final TableSelectScreen screen;

    MenuKeyClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.exitToLobby();
    }
}
