package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * The framed notice or question: a title, a wrapped message, and the buttons the caller adds
 * with addButton. Each button's listener hides the dialog itself.
 */
public class Dialog2 extends BaseDialog2 {

    public Dialog2(String title, String message) {
        super(title, ButtonFactory.createWindowStyle(), 480, 280);
        Label messageLabel = new Label(message,
                new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);
        contentTable.add(messageLabel).width(dialogWidth - 40).expand();
    }
}
