/*
 * Builds a 180 by 100 prompt for one betting round: a nine-patch background, a white title, a
 * yellow line with the round's amount, an OK button and a close button. OK sends an accept and
 * close sends a reject for the round's target seat, through AcceptBetListener and
 * RejectBetListener, and both then remove the dialog. betData has package visibility because those
 * listeners read the seat from it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class BetDialog extends BaseWidget {
    BettingRound betData;
    public BetDialog(BettingRound betData) {
        super(180, 100);
        this.betData = betData;
        // The nine-patch keeps 15 px borders unscaled, so the art fills the whole dialog without
        // stretching its corners.
        Image bg = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("moi_cuoc_bien"),15, 15, 15, 15)));
        bg.setSize(getWidth(), getHeight());
        addActor(bg);
        Label mTitle = new Label("Cược biên nhé", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        mTitle.setAlignment(Align.left);
        mTitle.setPosition(10, getHeight()-8-mTitle.getHeight());
        addActor(mTitle);
        Label contentLabel = new Label("Mức cược: " + AppUtils.formatNumber((long) betData.getAmount()), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
        contentLabel.setAlignment(Align.left);
        contentLabel.setPosition(10, mTitle.getY()-contentLabel.getHeight()-5);
        addActor(contentLabel);
        TextButton2 okButton = new TextButton2("OK", GameData.getInstance().getEffectManager().getRegion("red_button"), GameData.getInstance().getEffectManager().getFont());
        okButton.setSize(60, 30);
        // Centred horizontally, 5 px above the bottom edge.
        okButton.setPosition(bg.getWidth()/2-okButton.getWidth()/2, 5);
        addActor(okButton);
        okButton.addListener(new AcceptBetListener(this));
        Button close = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("close_small"), GameData.getInstance().getEffectManager().getRegion("close_small"));
        close.setPosition(bg.getWidth()-close.getWidth()-8, bg.getHeight()-close.getHeight()-8);
        addActor(close);
        close.addListener(new RejectBetListener(this));
    }
}
