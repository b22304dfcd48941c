/*
 * Shows a modal, stage-sized dialog with a centered spinner, and closes it after 15 seconds unless
 * something hides it first. show clears any earlier display, starts the spinner, shows the dialog
 * and replaces any pending timer with one whose DialogTimeoutTask posts hide to the render thread.
 * hide stops the spinner, cancels the timer and then hides the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class LoadingDialog extends Dialog
{
    public static final String CLASS_NAME = LoadingDialog.class.getName();

    protected Table content;
    private LoadingSpinner spinner;

    protected float width = 800;
    protected float height = 480;

    private java.util.Timer timeoutTimer = null;

    public LoadingDialog(WindowStyle style)
    {
        super("", style);

        // The stage size replaces the 800 by 480 defaults before build uses width and height.
        width = AppConfig.stageWidth;
        height = AppConfig.stageHeight;
        this.build();
    }

    protected void build()
    {
        setModal(true);
        setResizable(false);
        setMovable(false);
        setTouchable(Touchable.enabled);

        content = new Table();
        content.setFillParent(false);
        content.setSize(width, height);
        content.pack();
        content.pad(0, 0, 0, 0);

        // The content table fills the dialog's content area at stage size, so the spinner added
        // next sits in its middle.
        getContentTable().add(content).width(width).height(height).expand();

        spinner = new LoadingSpinner();
        content.add(spinner).width(138).height(138).center();
    }

    @Override
    public float getPrefWidth()
    {
        return AppConfig.stageWidth;
    }

    @Override
    public float getPrefHeight()
    {
        return AppConfig.stageHeight;
    }

    public static LoadingDialog create()
    {
        return new LoadingDialog(ButtonFactory.createWindowStyle());
    }

    public void showIn(Stage stage)
    {
        this.show(stage);
    }

    @Override
    public Dialog show(Stage stage)
    {
        // Hiding first resets the spinner and timer when the dialog is already shown, so a second
        // show starts clean.
        if (getStage() != null) hide();
        spinner.start();

        Dialog dialog = super.show(stage);

        if (timeoutTimer != null)
        {
            timeoutTimer.cancel();
        }

        // A fresh Timer is made on each show because a cancelled java.util.Timer cannot schedule
        // again; the task fires after 15000 ms.
        timeoutTimer = new java.util.Timer();
        timeoutTimer.schedule(new DialogTimeoutTask(this), 1000 * 15);

        return dialog;
    }

    @Override
    public void hide() {
        spinner.stop();
        // This cancels a timeout that has not fired yet, and the null tells the next show that no
        // timer is pending.
        if (timeoutTimer != null)
        {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        super.hide();
    }
}
