/*
 * Pass button listener that plays the click sound, then calls passTurn, which drops the cards to
 * beat, lowers the selection and sends the pass request.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PassClickListener extends ClickListener {
    final TienLenScreen screen;

    PassClickListener(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.screen.passTurn();
    }
}
