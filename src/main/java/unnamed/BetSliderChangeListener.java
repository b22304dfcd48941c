/*
 * Keeps the bubble in step with the slider after the float value is truncated to a long. Values
 * below 1,000,000 are shown in full through formatNumber and larger ones in short form through
 * formatShortCount.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class BetSliderChangeListener extends ChangeListener {
    final BetSliderPanel betSlider;

    BetSliderChangeListener(BetSliderPanel betSlider) {
        this.betSlider = betSlider;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        long value = (long) this.betSlider.slider.getValue();
        if (value < 1000000L) {
            this.betSlider.valueLabel.setText(AppUtils.formatNumber(value));
        } else {
            this.betSlider.valueLabel.setText(AppUtils.formatShortCount(value));
        }

        this.betSlider.updateBubblePosition();
    }
}
