/*
 * Click handler on the profile window's help button that asks the platform bridge to open the VIP
 * page with a fixed title and address; it plays no sound itself, as HelpButtonListener on that
 * button does.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class VipGuideListener  extends ClickListener{
    final UserProfileWindow dialog;

    VipGuideListener(UserProfileWindow window)
    {
        this.dialog = window;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        ScreenManager.getInstance().getGame().getPlatformBridge().openWebPage("QUY \u0110\u1ecaNH VIP", "http://gameportal.example/huong-dan-tinh-nang-vip/");
    }
}
