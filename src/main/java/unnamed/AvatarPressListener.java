/*
 * Press feedback for an avatar: touch down shrinks the widget to 95% scale over 0.03 seconds, and
 * touch up restores full size just as fast.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class AvatarPressListener extends InputListener
{
    final AvatarWidget avatar;

    AvatarPressListener(AvatarWidget avatar) {
        this.avatar = avatar;
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        avatar.addAction(Actions.scaleTo(0.95f, 0.95f, 0.03f));
        // Returning true claims the touch, so touchUp is delivered to this listener.
        return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
        avatar.addAction(Actions.scaleTo(1, 1, 0.03f));
    }
}
