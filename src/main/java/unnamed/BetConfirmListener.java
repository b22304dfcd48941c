/*
 * Confirms a raise: on click it reads the slider value, casts it to an int under key "b", and
 * sends it as extension request "4a" to the screen's room. It then removes the backdrop and the
 * slider so the dialog closes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class BetConfirmListener extends ClickListener {
   final BetSliderPanel slider;
   final BaseWidget backdrop;
   final LiengTableScreen screen;

   BetConfirmListener(LiengTableScreen screen, BetSliderPanel slider, BaseWidget backdrop) {
      this.screen = screen;
      this.slider = slider;
      this.backdrop = backdrop;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      SFSObject params = new SFSObject();
      params.putInt("b", (int)this.slider.getValue());
      SmartfoxClient.INSTANCE.sendExtensionRequest("4a", params, this.screen.room);
      this.backdrop.remove();
      this.slider.remove();
   }
}
