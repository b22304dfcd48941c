/*
 * Handles one quick-chat button: it sends the stored phrase through the panel, then closes the
 * dialog. Unlike the other chat buttons, it plays no sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class QuickChatListener extends ClickListener {
    final ChatPanel chatPanel;
    final String message;

    QuickChatListener(ChatPanel chatPanel, String msg) {
        super();
        this.chatPanel = chatPanel;
        this.message = msg;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.chatPanel.sendPrivateMessage(this.message);
        this.chatPanel.closeDialog();
    }
}
