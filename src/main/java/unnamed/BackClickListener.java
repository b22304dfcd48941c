/*
 * Back button in the lobby's top-left corner: a tap plays the click sound and opens the screen's
 * exit confirmation rather than leaving at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener {
    final GameSelectScreen screen;

    BackClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.confirmExit();
    }
}
