/*
 * Opens the game's Facebook page from the menu: hides the menu, plays the click sound and asks the
 * platform to open a link.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FacebookListener extends ClickListener {
    final GameMenuDialog dialog;

    FacebookListener(GameMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        dialog.hide();
        String url = "fb://profile/100000000000000";
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            url = "https://www.facebook.com/examplegamepage";
        }
        Gdx.net.openURI(url);
    }
}
