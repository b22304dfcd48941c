/*
 * Retry button on the connection-error dialog: it hides the dialog and starts the spinner with a
 * RetryAnimationCallback, so the config request is re-sent only once that animation finishes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryClickListener extends ClickListener {
    final ConnectErrorRunnable parent;
    final Dialog2 dialog;

    RetryClickListener(ConnectErrorRunnable parent, Dialog2 dialog) {
        super();
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();

        parent.screen.spinner.start(1.0f, new RetryAnimationCallback(this));
    }
}
