/*
 * When the reward dialog's rules button is clicked, plays the pop sound and opens the short
 * ExchangeDialog, which has rules and history rows but no gift row.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenExchangeListener extends ClickListener {
    final RewardDialog2 parent;

    OpenExchangeListener(RewardDialog2 rewardDialog2) {
        this.parent = rewardDialog2;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        ExchangeDialog.create(false).show(this.parent.getStage());
    }
}
