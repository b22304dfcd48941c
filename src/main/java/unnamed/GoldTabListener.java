/*
 * Switches the leaderboard to the gold tab: plays the click sound, checks the gold button and
 * unchecks the xu one, relabels the currency column, then rebuilds the list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldTabListener extends ClickListener {

     final LeaderboardDialog dialog;
     final Button goldButton;
     final Button xuButton;

    GoldTabListener(LeaderboardDialog dialog, Button goldButton, Button xuButton) {
        this.dialog = dialog;
        this.goldButton = goldButton;
        this.xuButton = xuButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        goldButton.setChecked(true);
        xuButton.setChecked(false);
        dialog.currencyLabel.setText("Vàng");
        // Set before refreshList, which reads 3 to pick the pinned list and show gold amounts.
        dialog.currencyType = 3;
        dialog.refreshList();
    }
};
