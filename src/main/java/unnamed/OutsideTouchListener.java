/*
 * Closes ExchangeDialog when a touch lands outside the rectangle of its background box.
 */
package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OutsideTouchListener extends InputListener {
    final ExchangeDialog dialog;

    OutsideTouchListener(ExchangeDialog muDialog) {
        this.dialog = muDialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Rectangle tableRect = new Rectangle(this.dialog.backgroundTable.getX(), this.dialog.backgroundTable.getY(), this.dialog.backgroundTable.getWidth(), this.dialog.backgroundTable.getHeight());
        if (!tableRect.contains(new Vector2(x, y))) {
            this.dialog.hide();
        }
        // Returns true for every touch, inside or outside, so the dialog claims the touch and
        // receives the rest of that gesture.
        return true;
    }
}
