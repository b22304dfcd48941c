/*
 * Shows a 22 px coin icon with a formatted amount 3 px to its right. The widget's size is measured
 * once in the constructor from the first text, as label width plus 22 plus 5. setAmount changes
 * the text but not that size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class CoinAmountWidget extends BaseWidget {
    private Label amountLabel;
    private long amount;

    public CoinAmountWidget(long amount) {
        Image coinIcon = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", 2));
        coinIcon.setSize(22, 22);
        addActor(coinIcon);

        amountLabel = new Label(AppUtils.formatNumber(amount), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        amountLabel.setAlignment(Align.left);
        amountLabel.setPosition(coinIcon.getWidth()+3, coinIcon.getHeight()/2-amountLabel.getHeight()/2+2);
        addActor(amountLabel);

        setSize(amountLabel.getWidth()+coinIcon.getWidth()+5, coinIcon.getHeight());

        this.amount = amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
        amountLabel.setText(AppUtils.formatNumber(amount));
    }
}
