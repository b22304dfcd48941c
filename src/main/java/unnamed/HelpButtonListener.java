/*
 * Plays only the click sound when the help button is pressed; the same button also carries a
 * VipGuideListener, which opens the VIP page.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HelpButtonListener extends ClickListener {
   final UserProfileWindow dialog;

   HelpButtonListener(UserProfileWindow window) {
      this.dialog = window;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
   }
}
