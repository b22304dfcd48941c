/*
 * Click handler that plays the shared button-click sound and then only hides the owner's report
 * dialog; the report buttons are left as they are and no request is sent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HideButtonListener extends ClickListener {
    final GameTableScreen owner;

    HideButtonListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.reportDialog.hide();
    }
}
