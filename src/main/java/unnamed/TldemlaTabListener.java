/*
 * Tab handler that plays the click sound and tells the owning profile window to select game id 5,
 * the key its tldemla button is stored under.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TldemlaTabListener extends ClickListener {
   final UserProfileWindow dialog;

   TldemlaTabListener(UserProfileWindow window) {
      this.dialog = window;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
      this.dialog.selectGame(5);
   }
}
