/*
 * Click handler for the profile avatar: it plays the click sound, shows a message dialog on the
 * profile window's stage, then asks the platform bridge to open the photo album.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AvatarClickListener extends ClickListener {
   final UserProfileWindow dialog;

   AvatarClickListener(UserProfileWindow window) {
      this.dialog = window;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
      DialogFactory.create("\u0110ang m\u1edf Album.\nXin b\u1ea1n \u0111\u1ee3i trong gi\u00e2y l\u00e1t!").show(dialog.getStage());
      ScreenManager.getInstance().getGame().getPlatformBridge().openAlbum();
   }
}
