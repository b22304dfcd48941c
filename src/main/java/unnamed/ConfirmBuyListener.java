/*
 * Handles the yes button of the purchase confirmation. After the click sound, it sends the chosen
 * package's label through BuyXuDialog.sendSms, then hides the confirmation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmBuyListener extends ClickListener {
    final BuyXuDialog dialog;
    final SectionItem pack;
    final Dialog2 confirmDialog;

    ConfirmBuyListener(BuyXuDialog dialog, SectionItem pack, Dialog2 confirmDialog) {
        this.dialog = dialog;
        this.pack = pack;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // The text is the poll title and the user name joined by one space. The config, feed and
        // poll are read again here at click time, so they must still be non-null.
        String selectedPoll = String.format("%s %s", GameData.getInstance().getTopUpConfig().getFeed().getPoll().getTitle(),
                GameData.getInstance().getRoomData().getUserName());
        dialog.sendSms(selectedPoll, pack.getLabel());
        confirmDialog.hide();
    }
}
