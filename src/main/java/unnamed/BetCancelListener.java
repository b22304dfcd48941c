/*
 * Closes the raise dialog: a click on the full-stage backdrop removes both the backdrop and the
 * slider panel from the stage, so the chosen amount is dropped and nothing is sent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BetCancelListener extends ClickListener {
   final BaseWidget backdrop;
   final BetSliderPanel slider;
   final LiengTableScreen screen;

   BetCancelListener(LiengTableScreen screen, BaseWidget backdrop, BetSliderPanel slider) {
      this.screen = screen;
      this.backdrop = backdrop;
      this.slider = slider;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      this.backdrop.remove();
      this.slider.remove();
   }
}
