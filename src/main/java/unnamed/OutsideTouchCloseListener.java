/*
 * Hides the game menu when a touch lands outside its background panel; touches inside are left for
 * the menu items to handle.
 */
package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OutsideTouchCloseListener extends InputListener {
    final GameMenuDialog dialog;

    OutsideTouchCloseListener(GameMenuDialog gameMenuDialog) {
        this.dialog = gameMenuDialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Rectangle r = new Rectangle(dialog.background.getX(), dialog.background.getY(),
                dialog.background.getWidth(), dialog.background.getHeight());
        if (!r.contains(new Vector2(x, y))) {
            dialog.hide();
        }
        // Returning true marks the touch as handled, so this listener also receives the later
        // events of the same touch, whether it was inside or outside.
        return true;
    }
}
