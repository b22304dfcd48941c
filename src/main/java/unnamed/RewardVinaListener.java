/*
 * Claims the reward for carrier code 3 when the Vina card button is clicked, handing the reward
 * title as the card code to RewardDialog.sendReward.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RewardVinaListener extends ClickListener {
	final RewardDialog screen;
	final Account2 rewardInfo;

	RewardVinaListener(RewardDialog screen, Account2 rewardInfo) {
		this.screen = screen;
		this.rewardInfo = rewardInfo;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.sendReward(3, rewardInfo.getTitle());
	}
}
