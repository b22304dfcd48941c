/*
 * Opens the gold-to-xu confirmation for the owning GoldToXuButton. A click plays the button sound
 * and, only when the current screen is a GameScreen, shows a notice offering pack.getEnd() gold
 * for pack.getStart() xu, with confirm and cancel listeners that keep this listener to reach the
 * button.
 */
package unnamed;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExchangeClickListener extends ClickListener {
    final GoldToXuButton button;

    ExchangeClickListener(GoldToXuButton button) {
        this.button = button;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        Screen screen = ScreenManager.getInstance().getCurrentScreen();
        // On any other screen the click ends after the sound, since the dialog is shown on the
        // GameScreen's stage.
        if (screen instanceof GameScreen) {
            String text = String.format("Bạn có đồng ý dùng %s vàng để mua %s xu không?",
                    AppUtils.formatNumber((long)button.pack.getEnd()), AppUtils.formatNumber((long)button.pack.getStart()));

            Dialog2 dlg = DialogFactory.create("THÔNG BÁO",text);
            dlg.addButton("Đồng ý", new ConfirmExchangeListener(this,dlg));
            dlg.addButton("Không", new CancelExchangeListener(this,dlg));
            dlg.show(((GameScreen) screen).getStage());
        }
    }
};
