/*
 * Closes the chat dialog through the owning panel's closeDialog when the message list is clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseChatListener extends ClickListener {
    final ChatPanel owner;

    CloseChatListener(ChatPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.owner.closeDialog();
    }
}
