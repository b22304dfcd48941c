/*
 * Handles taps on an invite button. It always plays a click sound. It opens the invite list window
 * on the game screen's stage only when the owning layout is a PlaySeatLayout and the current
 * screen is a GameScreen; otherwise nothing else happens.
 */
package unnamed;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener for invite button
 */
class InviteClickListener extends ClickListener {
    final SeatLayout layout;

    InviteClickListener(SeatLayout layout) {
        this.layout = layout;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound(
                "sound/button_click.mp3");
        if (layout instanceof PlaySeatLayout) {
            Screen currentScreen = ScreenManager.getInstance().getCurrentScreen();
            if (currentScreen instanceof GameScreen) {
                GameScreen gameScreen = (GameScreen) currentScreen;
                InviteListWindow.create().show(gameScreen.getStage());
            }
        }
    }
}
