/*
 * On click, plays the click sound, hides the given dialog and opens a new roll-history dialog on
 * the home screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShopButtonListener extends ClickListener {
    final GameSelectScreen home;
    final Dialog2 dialog;

    ShopButtonListener(GameSelectScreen homeScreen, Dialog2 dialog) {
        this.home = homeScreen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        RollHistoryDialog.create().show(home.getStage());
    }
}
