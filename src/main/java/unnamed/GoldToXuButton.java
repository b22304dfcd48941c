/*
 * A 149 by 108 tile for one gold-to-xu pack: pack.getEnd() is the gold price in the bottom label
 * and pack.getStart() is the xu amount in the top label. Its children ignore touches, so the tile
 * itself receives them. PressScaleListener gives press feedback and ExchangeClickListener opens
 * the confirmation.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class GoldToXuButton extends BaseWidget {
    Range pack;

    public GoldToXuButton(Range pack) {
        super(149,108);
        this.pack = pack;
        buildLayout();
    }

    private void buildLayout() {
        setTouchable(Touchable.enabled);
        // Scaling happens around this centre, so the press shrink keeps the tile in place.
        setOrigin(getWidth() / 2, getHeight() / 2);

        Image buyIcon = new Image(GameData.getInstance().getEffectManager().findCommonRegion("buy_xu_by_gold"));
        addActor(buyIcon);
        buyIcon.setTouchable(Touchable.disabled);

        String priceText = AppUtils.formatShortCount((long) pack.getEnd()) + " Vàng";
        Label priceLabel = new Label(priceText, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), Color.YELLOW));
        priceLabel.setAlignment(Align.center);
        priceLabel.setPosition(getWidth() / 2 - priceLabel.getWidth() / 2, 5);
        addActor(priceLabel);

        Label buyLabel = new Label(AppUtils.formatShortCount((long) pack.getStart()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.YELLOW));
        buyLabel.setAlignment(Align.center);
        buyLabel.setSize(getWidth(), 26);
        // The top label is 26 high and spans y 77 to 103, 5 pixels below the top edge, since 108 -
        // 31 = 77.
        buyLabel.setPosition(0, getHeight() - 31);
        addActor(buyLabel);

        addListener(new PressScaleListener(this));
        addListener(new ExchangeClickListener(this));
    }

}
