/*
 * Handles a click on one of two paired toggle buttons. It unchecks the first button, checks the
 * second and then switches the screen with selectVipTab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OffToggleClickListener extends ClickListener {
    final TableSelectScreen screen;
    final Button offButton;
    final Button onButton;

    OffToggleClickListener(TableSelectScreen screen, Button button1, Button button2) {
        this.screen = screen;
        this.offButton = button1;
        this.onButton = button2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Both states are set explicitly, so the pair ends up in the same state whichever button
        // was checked before. The tab switch runs only after the buttons change.
        offButton.setChecked(false);
        onButton.setChecked(true);
        screen.selectVipTab();
    }
}
