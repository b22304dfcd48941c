/*
 * Plays the click sound and asks the social rewards dialog to open the share screen through the
 * platform bridge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShareButtonListener extends ClickListener {
    final SocialRewardsDialog dialog;

    ShareButtonListener(SocialRewardsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.openShareDialog();
    }
};
