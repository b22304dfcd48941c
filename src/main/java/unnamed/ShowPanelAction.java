package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-shot action that makes the panel content visible, then completes.
 */
class ShowPanelAction extends Action {
    final PanelScreen panel;

    ShowPanelAction(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public boolean act(float delta) {
        panel.content.setVisible(true);
        return true;
    }
}
