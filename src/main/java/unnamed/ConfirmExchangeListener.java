/*
 * Confirms a gold-to-xu purchase. A click calls GameData.showDialog with the button's stage, sends
 * the "yc" extension request with the pack's start value under key "c", then hides the
 * confirmation dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class ConfirmExchangeListener extends ClickListener {
    final ExchangeClickListener parent;
    final Dialog2 dialog;

    ConfirmExchangeListener(ExchangeClickListener parent,Dialog2 dlg){
        this.parent = parent;
        this.dialog = dlg;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {

        GameData.getInstance().showDialog(parent.button.getStage());
        SFSObject data = SFSObject.newInstance();
        data.putInt("c",parent.button.pack.getStart());

        SmartfoxClient.INSTANCE.sendExtensionRequest("yc", data, null);

        dialog.hide();
    }
};
