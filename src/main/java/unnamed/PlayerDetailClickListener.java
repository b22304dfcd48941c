/*
 * Handles a click for one stored PlayerInfo: after the button-click sound it passes that entry to
 * the screen's joinTable.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayerDetailClickListener extends ClickListener {
    final TableSelectScreen screen;
    final PlayerInfo player;

    PlayerDetailClickListener(TableSelectScreen screen, PlayerInfo player) {
        this.screen = screen;
        this.player = player;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.joinTable(player);
    }
}
