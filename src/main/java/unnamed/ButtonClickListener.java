/*
 * Click handler for an IapItemButton: each completed click plays the button sound, then asks the
 * button to start its purchase.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ButtonClickListener extends ClickListener {
    final IapItemButton owner;

    ButtonClickListener(IapItemButton button) {
        super();
        this.owner = button;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.purchase();
    }
}
