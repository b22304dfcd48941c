/*
 * Play button listener that plays the click sound, then calls playSelectedCards, which checks the
 * raised cards against the suggestions and either sends them or shows an error dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SubmitClickListener extends ClickListener {
    final TienLenScreen screen;

    SubmitClickListener(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.screen.playSelectedCards();
    }
}
