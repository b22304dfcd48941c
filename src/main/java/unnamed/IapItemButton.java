/*
 * Builds a tappable in-app purchase tile from an Action. It has a background image, a price label
 * from getPriority() and a count label from getKind(). A press-scale listener and a click listener
 * are attached. A click plays a sound and calls purchase, which hands the product id to the
 * platform bridge.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class IapItemButton extends BaseWidget {
    private Action item;

    public IapItemButton(float width, float height, Action item) {
        super(width, height);
        this.item = item;
        buildLayout();
    }

    private void buildLayout() {
        setTouchable(Touchable.enabled);
        // Puts the scale origin at the centre, so the press animation shrinks the tile in place
        // rather than toward its corner.
        setOrigin(getWidth() / 2f, getHeight() / 2f);

        // Thêm background
        Image bg = new Image(GameData.getInstance().getEffectManager().getRegion("iap_item_bg"));
        addActor(bg);
        // With touch disabled on the background, hits on it fall through to the tile itself.
        bg.setTouchable(Touchable.disabled);

        // Thêm text giá
        String priceText = AppUtils.formatShortCount(item.getPriority()) + "/VNĐ";
        Label priceLabel = new Label(priceText, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"), new Color(0.92941177f, 0.9098039f, 0.62352943f, 1f)));
        priceLabel.setAlignment(Align.center);
        // Centres the label on x = 51, using the width it measured for its text when it was built;
        // the count label below is centred on x = 86 the same way.
        priceLabel.setPosition(51f - priceLabel.getWidth() / 2f, 42f);
        addActor(priceLabel);
        // Thêm text số lượng
        String countText = AppUtils.formatShortCount(item.getKind());
        Label countLabel = new Label(countText, new Label.LabelStyle(GameData.getInstance().getEffectManager().getCountFont(), Color.YELLOW));
        countLabel.setAlignment(Align.center);
        countLabel.setPosition(86f - countLabel.getWidth() / 2f, 5f);
        addActor(countLabel);
        addListener(new PressScaleListener2(this));
        addListener(new ButtonClickListener(this));


    }

    /**
     * ButtonClickListener calls this after each completed click; no purchase result is handled
     * here.
     */
    final void purchase() {
        // item.getLabel() is the product id handed to the platform.
        ScreenManager.getInstance().getGame().getPlatformBridge().purchase(item.getLabel());
    }


}
