/*
 * Copies the slider's current value into the dialog's bet field on every slider change, so the
 * disabled field always shows the chosen bet.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

class AmountSliderListener extends ChangeListener {
    final CreateTableDialog dialog;
    final Slider amountSlider;

    AmountSliderListener(CreateTableDialog dialog, Slider amountSlider) {
        this.dialog = dialog;
        this.amountSlider = amountSlider;
    }

    @Override
    public void changed(ChangeEvent changeEvent, Actor actor) {
        // The cast drops any fraction, so a slider value of 5000.0 shows as 5000.
        dialog.betField.setText("" + (long)amountSlider.getValue());
    }
};
