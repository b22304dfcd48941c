/*
 * Click listener on the hotline label; it asks the platform bridge to dial the number captured
 * when the label was built, so later changes to the stored support number do not reach it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HotlineClickListener extends ClickListener {
    final LoginScreen screen;
    final String phone;

    HotlineClickListener(LoginScreen loginScreen, String phone) {
        super();
        this.screen = loginScreen;
        this.phone = phone;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ScreenManager.getInstance().getGame().getPlatformBridge().dial(this.phone);
    }
}
