/*
 * Forwards a click on the 50K card button of RewardDialog2 to redeemCard(50); the value is in
 * thousands, so it matches a config entry of 50000.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Card50kClickListener extends ClickListener {
    final RewardDialog2 parent;

    Card50kClickListener(RewardDialog2 rewardDialog2) {
        this.parent = rewardDialog2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.parent.redeemCard(50);
    }
}
