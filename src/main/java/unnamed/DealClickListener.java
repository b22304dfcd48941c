/*
 * Click handler for the fold button: plays the button-click sound and calls the screen's sendFold,
 * which sends an empty "4c" request to the room.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DealClickListener extends ClickListener {
   final LiengTableScreen screen;

   DealClickListener(LiengTableScreen screen) {
      this.screen = screen;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
      this.screen.sendFold();
   }
}
