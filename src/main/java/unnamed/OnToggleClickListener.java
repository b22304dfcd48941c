/*
 * Handles a click on one of two paired toggle buttons. It checks the first button, unchecks the
 * second and then switches the screen with selectPhongTab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OnToggleClickListener extends ClickListener {
    final TableSelectScreen screen;
    final Button onButton;
    final Button offButton;

    OnToggleClickListener(TableSelectScreen screen, Button button1, Button button2) {
        this.screen = screen;
        this.onButton = button1;
        this.offButton = button2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Setting both states leaves exactly one of the pair checked, whatever came before. The
        // tab switch runs after the buttons are updated.
        onButton.setChecked(true);
        offButton.setChecked(false);
        screen.selectPhongTab();
    }
}
