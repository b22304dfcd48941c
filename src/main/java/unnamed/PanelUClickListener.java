/*
 * Click listener for a SuggestScreen button: plays the click sound through the shared GameData
 * sound manager first, then calls onUClick.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PanelUClickListener extends ClickListener {
    final SuggestScreen panel;

    PanelUClickListener(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        panel.onUClick();
    }
}
