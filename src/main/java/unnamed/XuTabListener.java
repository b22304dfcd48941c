/*
 * Mirror of the gold tab listener: checks the xu button, unchecks gold, relabels the currency
 * column and rebuilds the leaderboard.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class XuTabListener extends ClickListener {
    final LeaderboardDialog dialog;

    final Button goldButton;
    final Button xuButton;

    XuTabListener(LeaderboardDialog dialog, Button goldButton, Button xuButton) {
        this.dialog = dialog;
        this.goldButton = goldButton;
        this.xuButton = xuButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        goldButton.setChecked(false);
        xuButton.setChecked(true);
        dialog.currencyLabel.setText("Xu");
        // Set before refreshList, which reads 1 to pick the threads list and show getUpdated
        // amounts.
        dialog.currencyType = 1;
        dialog.refreshList();
    }
};
