/*
 * Fires on a java.util.Timer thread and posts the dialog's hide to the libGDX render thread, where
 * scene2d changes are made.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import java.util.TimerTask;

class DialogTimeoutTask extends TimerTask {

    final LoadingDialog dialog;

    DialogTimeoutTask(LoadingDialog dialog)
    {
        this.dialog = dialog;
    }

    public void run()
    {
        Gdx.app.postRunnable(new DialogHideRunnable(this));
    }
}
