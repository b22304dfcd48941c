/*
 * Listener on the button that addPromotionButton adds to the top row: a tap plays the click sound,
 * shares the invite link through openInviteLink and logs an analytics event.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PromotionClickListener extends ClickListener {
    final GameSelectScreen screen;

    PromotionClickListener(GameSelectScreen screen1) {
        screen = screen1;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        screen.openInviteLink();
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Promotion");
    }
}
