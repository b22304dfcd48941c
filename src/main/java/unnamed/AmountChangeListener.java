/*
 * Copies the gift slider's value into the dialog's amount field on each slider change.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

class AmountChangeListener extends ChangeListener {
	final GiftDialog giftDialog;
	final Slider slider;

	AmountChangeListener(GiftDialog giftDialog, Slider slider) {
		this.giftDialog = giftDialog;
		this.slider = slider;
	}

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		// The long cast drops the float's fraction, so 300000.0 shows as "300000" rather than
		// "300000.0".
		giftDialog.amountInput.setText("" + (long) slider.getValue());
	}
}
