/*
 * Hides the dialog it was built with when clicked; MessageDetailDialog attaches it to its "Đóng"
 * button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseMessageDetailListener extends ClickListener {
    final MessageDetailDialog dialog;

    CloseMessageDetailListener(MessageDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.dialog.hide();
    }
}
