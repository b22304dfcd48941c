/*
 * Click handler for a table-screen button: it plays the shared button-click sound first, then asks
 * the owning GameTableScreen to cancel the report.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelReportButtonListener extends ClickListener {
    final GameTableScreen owner;

    CancelReportButtonListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.cancelReport();
    }
}
