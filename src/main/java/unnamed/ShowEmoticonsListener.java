/*
 * Switches to the emoticon tab. It hides the quick-chat panel, shows the emoticon panel and sets
 * both toggles' checked states outright. Whatever state the click left on the toggles, only the
 * emoticon tab shows as selected afterwards, even when it was already active.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowEmoticonsListener extends ClickListener {
    final ChatPanel chatPanel;
    final Button chatTabButton;
    final Button emoticonTabButton;

    ShowEmoticonsListener(ChatPanel chatPanel, Button chatTabButton, Button emoticonTabButton) {
        super();
        this.chatPanel = chatPanel;
        this.chatTabButton = chatTabButton;
        this.emoticonTabButton = emoticonTabButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.chatPanel.chatPanel.setVisible(false);
        this.chatPanel.emoticonPanel.setVisible(true);
        this.chatTabButton.setChecked(false);
        this.emoticonTabButton.setChecked(true);
    }
}
