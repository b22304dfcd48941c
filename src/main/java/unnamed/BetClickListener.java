/*
 * Click handler for the raise button: plays the shared button-click sound, then has the table
 * screen open its bet slider through showRaiseDialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BetClickListener extends ClickListener {
   final LiengTableScreen screen;

   BetClickListener(LiengTableScreen screen) {
      this.screen = screen;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
      this.screen.showRaiseDialog();
   }
}
