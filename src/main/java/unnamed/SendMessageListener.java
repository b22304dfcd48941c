/*
 * Handles the send button. It plays the click sound, sends the field's text as is, including when
 * empty, then clears the field and closes the dialog. The text is read before it is cleared.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SendMessageListener extends ClickListener {
    final ChatPanel owner;

    SendMessageListener(ChatPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        this.owner.sendPrivateMessage(this.owner.inputField.getText());
        this.owner.inputField.setText("");
        this.owner.closeDialog();
    }
}
