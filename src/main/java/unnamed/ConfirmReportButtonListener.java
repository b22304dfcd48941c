/*
 * Click handler that plays the shared button-click sound before calling confirmReport on the
 * owning GameTableScreen; it holds no state beyond that screen reference.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmReportButtonListener extends ClickListener {
    final GameTableScreen owner;

    ConfirmReportButtonListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.confirmReport();
    }
}
