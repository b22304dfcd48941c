/*
 * Gives a widget a short press effect: touch down shrinks it to 98% scale over 0.03 seconds, and
 * touch up restores full scale just as fast.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ScalePressListener extends InputListener {
   final BaseWidget target;
   final TabbedSelectDialog tabPanel;

   ScalePressListener(TabbedSelectDialog tabPanel, BaseWidget target) {
      this.tabPanel = tabPanel;
      this.target = target;
   }

   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      this.target.addAction(Actions.scaleTo(0.98F, 0.98F, 0.03F));
      // Returning true claims the touch, so scene2d sends the matching touchUp here; returning
      // false would leave the widget shrunk.
      return true;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      this.target.addAction(Actions.scaleTo(1.0F, 1.0F, 0.03F));
   }
}
