/*
 * Feedback item handler in the game menu: hides the menu and shows a new feedback dialog on the
 * current screen's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FeedbackListener2 extends ClickListener {
    final GameMenuDialog dialog;

    FeedbackListener2(GameMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        // The cast requires the current screen to be a GameScreen; any other screen type throws
        // ClassCastException here.
        GameScreen screen = (GameScreen) ScreenManager.getInstance().getCurrentScreen();
        FeedbackDialog.create().show(screen.getStage());
    }
}
