/*
 * Click listener for the exit button of the LoginScreen notice dialog shown when the config has
 * meta; a click ends the app through Gdx.app.exit.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitClickListener extends ClickListener {
    final LoginScreen screen;

    ExitClickListener(LoginScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.exit();
    }
}
