/*
 * Handles one emoticon button. It plays the click sound and, when the panel has a room, sends
 * "@emo_royal" followed by its index. It then closes the dialog whether or not anything was sent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EmoticonListener extends ClickListener {
    final ChatPanel chatPanel;
    final int emoticonIndex;

    EmoticonListener(ChatPanel chatPanel, int index) {
        super();
        this.chatPanel = chatPanel;
        this.emoticonIndex = index;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        if (chatPanel.room != null) {
            String message = "@emo_royal" + emoticonIndex;
            this.chatPanel.sendPrivateMessage(message);
        }
        this.chatPanel.closeDialog();
    }
}
