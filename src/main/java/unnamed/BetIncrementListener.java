/*
 * Moves the panel's slider up one step on a click, clamped at the upper bound given at
 * construction, then repositions the bubble. Slider.setValue fires a change event when the value
 * changes, and that event refreshes the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BetIncrementListener extends ClickListener {
    final BetSliderPanel slider;
    final long maxBound;

    BetIncrementListener(BetSliderPanel betSlider, long maxBound) {
        this.slider = betSlider;
        this.maxBound = maxBound;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        float nextValue = this.slider.slider.getValue() + (float)this.slider.step;
        if (nextValue > (float)this.maxBound) {
            nextValue = (float)this.maxBound;
        }

        this.slider.slider.setValue(nextValue);
        this.slider.updateBubblePosition();
    }
}
