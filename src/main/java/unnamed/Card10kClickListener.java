/*
 * Forwards a click on the 10K card button of RewardDialog2 to redeemCard(10); the value is in
 * thousands, so it matches a config entry of 10000.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Card10kClickListener extends ClickListener {
    final RewardDialog2 parent;

    Card10kClickListener(RewardDialog2 rewardDialog2) {
        this.parent = rewardDialog2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.parent.redeemCard(10);
    }
}
