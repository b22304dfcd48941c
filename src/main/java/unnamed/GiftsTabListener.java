/*
 * Switches the panel to the gift view when its tab button is clicked, after playing the click
 * sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GiftsTabListener extends ClickListener {
    final FriendsPanel owner;

    GiftsTabListener(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // Passing null opens the gift view without a buddy chosen as recipient.
        this.owner.showGiftDetail(null);
    }
}
