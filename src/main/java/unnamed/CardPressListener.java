/*
 * Gives press feedback on a card widget. Touching down shrinks the card to 98% over 0.03 seconds,
 * releasing restores full scale, and leaving the card does nothing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class CardPressListener extends InputListener {
    final TableSelectScreen screen;
    final BaseWidget card;

    CardPressListener(TableSelectScreen screen, BaseWidget card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        card.addAction(Actions.scaleTo(0.98F, 0.98F, 0.03F));
        // Returning true claims the touch, which libgdx needs before it delivers touchUp to this
        // listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        card.addAction(Actions.scaleTo(1.0F, 1.0F, 0.03F));
    }

    /**
     * Leaving the card triggers nothing, so a pressed card stays at 98% until touchUp.
     */
    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor actor) {
    }
}
