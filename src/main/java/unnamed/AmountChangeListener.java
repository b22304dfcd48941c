package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

/**
 * Copies the slider value into the amount field as a whole number, dropping any fraction.
 */
class AmountChangeListener extends ChangeListener {
	final GiftDialog giftDialog;
	final AmountSlider slider;

	AmountChangeListener(GiftDialog giftDialog, AmountSlider slider) {
		this.giftDialog = giftDialog;
		this.slider = slider;
	}

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		giftDialog.amountInput.setText("" + (long) slider.getValue());
	}
}
