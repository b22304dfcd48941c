/*
 * Switches the panel to the friends pane when its tab button is clicked, after playing the click
 * sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FriendsTabListener extends ClickListener {
    final FriendsPanel owner;

    FriendsTabListener(FriendsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.showFriendsTab();
    }
}
