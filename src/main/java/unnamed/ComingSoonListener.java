/*
 * Sends a click on the reward dialog's large prize button to RewardDialog2.showComingSoon, which
 * shows a one-line notice and requests nothing from the server.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ComingSoonListener extends ClickListener {
    final RewardDialog2 parent;

    ComingSoonListener(RewardDialog2 rewardDialog2) {
        this.parent = rewardDialog2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.parent.showComingSoon();
    }
}
