/*
 * Gives cover tiles a press effect: shrinks the tile to 95% over 0.03 s on touch down and restores
 * full size on touch up.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ItemPressListener extends InputListener {
	
	final GoldTopUpDialog dialog;
	final BaseWidget itemPane;
	
	ItemPressListener(GoldTopUpDialog dialog, BaseWidget itemPane) {
		this.dialog = dialog;
		this.itemPane = itemPane;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		itemPane.addAction(Actions.scaleTo(0.95f, 0.95f, 0.03f));
		// Returning true makes scene2d deliver the matching touchUp to this listener.
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		itemPane.addAction(Actions.scaleTo(1.0f, 1.0f, 0.03f));
	}
}
