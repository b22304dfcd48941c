/*
 * Draws a 138 by 138 loading indicator: a background image that spins without end and a still
 * inner image centered over it. The spin is one RepeatAction, built once in init and reused. start
 * restarts it if the background already has it and adds it otherwise. stop removes it and leaves
 * the background at whatever angle it reached.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LoadingSpinner extends BaseWidget
{
    private Image innerImage;
    private Image bgImage;

    private RepeatAction spinAction;

    public LoadingSpinner()
    {
        super(138, 138);

        init();
    }

    private void init()
    {
        bgImage = new Image(GameData.getInstance().getEffectManager().getRegion("loading-bg"));
        addActor(bgImage);
        // Centering the origin makes the rotation turn around the image's middle.
        bgImage.setOrigin(bgImage.getWidth() / 2, bgImage.getHeight() / 2);

        innerImage = new Image(GameData.getInstance().getEffectManager().getRegion("loading-inner"));
        // The inner image is centered on the background by offsetting half of each size
        // difference.
        innerImage.setPosition(bgImage.getWidth() / 2 - innerImage.getWidth() / 2, bgImage.getHeight() / 2 - innerImage.getHeight() / 2);
        addActor(innerImage);

		// rotateBy works in degrees, so each 0.05 second step turns 6.28318531 degrees clockwise,
		// about 126 degrees a second; a count of -1 repeats it without end.
		RotateByAction action = Actions.rotateBy(-6.28318531f, 0.05f);
		spinAction = new RepeatAction();
        spinAction.setAction(action);
        spinAction.setCount(-1);
    }

    public void start()
    {
        // Passing true compares by identity, so only this exact action instance is found.
        if (bgImage.getActions().contains(spinAction, true))
        {
            spinAction.restart();
        }
        else
        {
            bgImage.addAction(spinAction);
        }
    }

    public void stop()
    {
        if (bgImage.getActions().contains(spinAction, true))
        {
            bgImage.removeAction(spinAction);
        }
    }
}
