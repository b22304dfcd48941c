/*
 * Shows a number beside an icon: a 22x22 image on the left and a green, number-formatted label
 * starting 27 units in, with the widget sized to the label width plus that inset.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class AmountBadge extends BaseWidget {
    private Label label;
    private long amount;

    public AmountBadge(long amt) {
        super();
        Image icon = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", 3));
        icon.setSize(22f, 22f);
        this.addActor(icon);
        this.label = new Label(AppUtils.formatNumber(amt), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.GREEN));
        // Alignment 8 is left in libGDX's Align values, so the text grows rightward from x 27.
        this.label.setAlignment(8);
        // Centres the label on the icon's 22-unit height.
        this.label.setPosition(27f, 11f - this.label.getHeight() / 2f);
        this.addActor(this.label);
        this.setSize(this.label.getWidth() + 27f, 22f);
        this.amount = amt;
    }

    /**
     * Only the text changes; the widget size set in the constructor is not recalculated.
     */
    public void setAmount(long amt) {
        this.amount = amt;
        this.label.setText(AppUtils.formatNumber(amt));
    }
}
