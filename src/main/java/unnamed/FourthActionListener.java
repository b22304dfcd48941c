/*
 * Click handler that plays the button click sound and then calls sendUnready on the table screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FourthActionListener extends ClickListener {
    final TableScreen owner;

    FourthActionListener(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.sendUnready();
    }
}
