/*
 * Click handler that plays the shared button-click sound and then calls passTurn on the owning
 * GameTableScreen; nothing else happens on the click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RefreshMarkersButtonListener extends ClickListener {
    final GameTableScreen owner;

    RefreshMarkersButtonListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        owner.passTurn();
    }
}
