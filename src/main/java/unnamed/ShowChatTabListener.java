/*
 * Switches to the quick-chat tab. It shows that panel, hides the emoticon panel and sets both
 * toggles' checked states outright. Whatever state the click left on the toggles, only the chat
 * tab shows as selected afterwards, even when it was already active.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowChatTabListener extends ClickListener {
    final ChatPanel chatPanel;
    final Button chatTabButton;
    final Button emoticonTabButton;

    ShowChatTabListener(ChatPanel chatPanel, Button chatTabButton, Button emoticonTabButton) {
        super();
        this.chatPanel = chatPanel;
        this.chatTabButton = chatTabButton;
        this.emoticonTabButton = emoticonTabButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.chatPanel.chatPanel.setVisible(true);
        this.chatPanel.emoticonPanel.setVisible(false);
        this.chatTabButton.setChecked(true);
        this.emoticonTabButton.setChecked(false);
    }
}
