/*
 * Scene2d action that passes false to its confirm callback, if one is set, on its first act, then
 * ends at once because act returns true.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

class CallbackAction extends Action {
    final CardRowLayout owner;
    final ConfirmCallback callback;

    CallbackAction(CardRowLayout owner, ConfirmCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public boolean act(float delta) {
        if (this.callback != null) {
            this.callback.onResult(false);
        }
        return true;
    }
}
