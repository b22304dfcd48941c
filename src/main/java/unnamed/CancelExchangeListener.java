/*
 * Handles the refusal button of the gold-to-xu confirmation dialog; a click only hides that
 * dialog, so no request is sent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelExchangeListener extends ClickListener {

    final ExchangeClickListener parent;
    final Dialog2 dialog;

    CancelExchangeListener(ExchangeClickListener parent,Dialog2 dialog){
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        dialog.hide();
    }
};
