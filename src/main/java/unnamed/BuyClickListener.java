/*
 * Plays the click sound, then asks the owning BuyXuDialog to show its purchase confirmation for
 * the SMS package card that this listener was attached to.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BuyClickListener extends ClickListener {
    final BuyXuDialog dialog;
    final SectionItem pack;

    BuyClickListener(BuyXuDialog dialog, SectionItem pack) {
        this.dialog = dialog;
        this.pack = pack;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.confirmPurchase(pack);
    }
}
