package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ProfileClickListener extends ClickListener {
    final TableSelectScreen screen;

    ProfileClickListener(TableSelectScreen screen) {
        this.screen = screen;
    }

    /**
     * Pop sound, then the screen's showProfile; this listener holds no state beyond the screen.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
        screen.showProfile();
    }
}
