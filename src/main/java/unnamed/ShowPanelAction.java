package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-shot action that makes the screen's arrow visible, then completes.
 */
class ShowPanelAction extends Action {
    final SuggestScreen panel;

    ShowPanelAction(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public boolean act(float delta) {
        panel.arrowImage.setVisible(true);
        return true;
    }
}
