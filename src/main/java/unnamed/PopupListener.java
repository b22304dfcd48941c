/*
 * Click handler that plays a pop sound, shows the screen's roomInfo on its stage, then raises it
 * to z-index 500 so it draws above the other actors.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PopupListener extends ClickListener {
    final TableScreen owner;

    PopupListener(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        owner.roomInfo.show(owner.stage);
        owner.roomInfo.setZIndex(500);
    }
}
