/*
 * On a click, plays the button sound and tells the gift dialog to show its rules.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowRulesClickListener extends ClickListener {
    final GiftDialog dialog;

    ShowRulesClickListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.dialog.showRules();
    }
}
