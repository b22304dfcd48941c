/*
 * Closes the given dialog from one of its buttons after playing the click sound; nothing else on
 * the home screen changes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogCloseListener extends ClickListener {
    final GameSelectScreen home;
    final Dialog2 dialog;

    DialogCloseListener(GameSelectScreen homeScreen, Dialog2 dialog) {
        this.home = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
    }
}
