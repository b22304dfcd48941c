/*
 * Handles the Kick button of PlayerInfoDialog: it plays the click sound, then calls onKickClick,
 * which sends the request and hides the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class KickListener extends ClickListener {
    final PlayerInfoDialog owner;

    KickListener(PlayerInfoDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.onKickClick();
    }
}
