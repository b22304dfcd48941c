/*
 * Settings dialog with two on/off switches, one for sound and one for vibration, placed in the
 * content table that BaseDialog2 provides. Each switch starts at the value stored in Settings2 and
 * gets a listener that flips the stored setting and the switch together. The constructor is
 * private, so create is the entry point, and it sizes the dialog 420 by 280.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public class SettingsDialog extends BaseDialog2 {


    private SettingsDialog(Window.WindowStyle style, float w, float h) {
        super("CÀI ĐẶT", style, w, h);
    }

    @Override
    protected void initLayout(String title) {
        // The base layout runs first; the rows below are then added to its contentTable.
        super.initLayout(title);

        // Sound switch
        Table itemTable1 = new Table();
        Label label1 = new Label("Âm thanh", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        itemTable1.add(label1).width(100f).height(50f);
        Button button1 = ButtonFactory.createToggleButton("",
                GameData.getInstance().getEffectManager().getRegion("setting_switch_off"),
                GameData.getInstance().getEffectManager().getRegion("setting_switch_on"));
        itemTable1.add(button1).padLeft(80f);
        // The switch shows the stored sound setting, checked meaning on; the vibration switch
        // below follows the same rule.
        button1.setChecked(Settings2.instance.isSoundEnabled());
        button1.addListener(new SoundToggleListener(this, button1));

        Table itemTable3 = new Table();
        Label label3 = new Label("Rung", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        itemTable3.add(label3).width(100f).height(50f);
        Button button3 = ButtonFactory.createToggleButton("",
                GameData.getInstance().getEffectManager().getRegion("setting_switch_off"),
                GameData.getInstance().getEffectManager().getRegion("setting_switch_on"));
        itemTable3.add(button3).padLeft(80f);
        button3.setChecked(Settings2.instance.isVibrateEnabled());
        button3.addListener(new VibrationToggleListener(this, button3));

        // Each row is 100 narrower than the dialog: at the 420 width from create that gives 320,
        // with gaps of 20 and 30 above the two rows.
        contentTable.add(itemTable1).width(dialogWidth - 100f).height(50f).padTop(20f);

        contentTable.row();
        contentTable.add(itemTable3).width(dialogWidth - 100f).height(50f).padTop(30f);

    }

    public static SettingsDialog create() {
        Window.WindowStyle style = ButtonFactory.createWindowStyle();
        SettingsDialog d = new SettingsDialog(style, 420f, 280f);
        return d;
    }

}
