/*
 * Scene2d action that takes its image off the stage and returns true, so it finishes at once; it
 * ends the chip-flight sequence in updateBetBadge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class RemoveImageAction2 extends Action {
   final LiengTableScreen screen;
   final Image image;

   RemoveImageAction2(LiengTableScreen screen, Image image) {
      this.screen = screen;
      this.image = image;
   }

   @Override
   public boolean act(float delta) {
      this.image.remove();
      return true;
   }
}
