/*
 * Plays the click sound, then has the social rewards dialog open the page and send its like
 * request.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LikeButtonListener extends ClickListener {
    final SocialRewardsDialog dialog;

    LikeButtonListener(SocialRewardsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // The dialog also disables the like button after this call.
        dialog.openFacebookPage();
    }
};
