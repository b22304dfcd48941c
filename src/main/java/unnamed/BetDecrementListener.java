/*
 * Moves the panel's slider down one step on a click, clamped at the lower bound given at
 * construction, then repositions the bubble. Slider.setValue fires a change event when the value
 * changes, and that event refreshes the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BetDecrementListener extends ClickListener {
    final BetSliderPanel slider;
    final long minBound;

    BetDecrementListener(BetSliderPanel betSlider, long minBound) {
        this.slider = betSlider;
        this.minBound = minBound;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        float nextValue = this.slider.slider.getValue() - (float)this.slider.step;
        if (nextValue < (float)this.minBound) {
            nextValue = (float)this.minBound;
        }

        this.slider.slider.setValue(nextValue);
        this.slider.updateBubblePosition();
    }
}
