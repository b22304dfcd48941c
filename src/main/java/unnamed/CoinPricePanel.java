/*
 * Shows the gold and xu balances side by side in one framed bar. Each row holds an icon, a
 * short-formatted count and a buy icon, with a thin separator between the rows. Construction
 * builds both rows and then calls updateSize, and setGoldValue and setXuValue reformat one label
 * and run updateSize again so both halves keep the same width. Icons and labels ignore touches, so
 * input reaches a row only after addGoldListener or addXuListener makes that row touchable.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class CoinPricePanel extends Table {
    private Table goldRow, xuRow;
    private Image goldIcon, buyGoldIcon;
    private Label goldLabel;
    private Image xuIcon, buyXuIcon;
    private Label xuLabel;
    private Cell goldCell, xuCell;

    public CoinPricePanel(long gold, long xu) {
        buildLayout(gold, xu);
    }

    private void buildLayout(long gold, long xu) {
        // The frame is a nine-patch with 15-pixel borders, so its corners keep their size however
        // wide updateSize makes the panel.
        setBackground(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().findCommonRegion("dollar_frame"), 15, 15, 15, 15)));

        pad(0);
        float spacing = 3;

//        gold
        goldRow = new Table();
        goldIcon = new Image(GameData.getInstance().getEffectManager().findCommonRegion("dollar_icon"));
        goldRow.add(goldIcon).left().width(34).height(34);
        // Each row's children are untouchable, so a hit anywhere on the row goes to the row's own
        // listener.
        goldIcon.setTouchable(Touchable.disabled);
        goldLabel = new Label(AppUtils.formatShortCount(gold), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
        goldRow.add(goldLabel).expand().fillX().padLeft(5).padRight(5);
        goldLabel.setTouchable(Touchable.disabled);
        buyGoldIcon = new Image(GameData.getInstance().getEffectManager().findCommonRegion("buy_gold"));
        goldRow.add(buyGoldIcon).right().width(33).height(31);
        buyGoldIcon.setTouchable(Touchable.disabled);

//xu
        xuRow = new Table();
        xuIcon = new Image(GameData.getInstance().getEffectManager().findCommonRegion("xu_silver"));
        xuRow.add(xuIcon).left().width(34).height(34);
        xuIcon.setTouchable(Touchable.disabled);
        xuLabel = new Label(AppUtils.formatShortCount(xu), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), new Color(0xf1f1f1ff)));
        xuRow.add(xuLabel).expand().fillX().padLeft(5).padRight(5);
        xuLabel.setTouchable(Touchable.disabled);
        buyXuIcon = new Image(GameData.getInstance().getEffectManager().findCommonRegion("buy_xu"));
        xuRow.add(buyXuIcon).right().width(33).height(31);
        buyXuIcon.setTouchable(Touchable.disabled);

        Image sep = new Image(GameData.getInstance().getEffectManager().findCommonRegion("select_tb_header_sep"));

        sep.setWidth(3);

        // These two cells are kept because updateSize resets their widths each time a value
        // changes; the separator cell stays 3 pixels wide.
        goldCell = add(goldRow).expand().fill().padLeft(spacing).padRight(spacing);
        add(sep).width(spacing);
        xuCell = add(xuRow).expand().fill().padLeft(spacing).padRight(spacing);


        updateSize();
    }

    public void setGoldValue(long value) {
        goldLabel.setText(AppUtils.formatShortCount(value));
        updateSize();
    }

    public void setXuValue(long value) {
        xuLabel.setText(AppUtils.formatShortCount(value));
        updateSize();
    }

    public void addGoldListener(EventListener listener) {
        // A Table takes no hits on itself by default, and its children here are disabled, so the
        // row must be enabled for the added listener to fire.
        goldRow.setTouchable(Touchable.enabled);
        goldRow.addListener(listener);
    }

    public void addXuListener(EventListener listener) {
        xuRow.setTouchable(Touchable.enabled);
        xuRow.addListener(listener);
    }

    // Both halves are sized to the wider of the two labels so they stay equal.
    private void updateSize() {
        float minWidth = 45;
        // One label slot is the wider label width, at least 45, plus 5 pixels of padding on each
        // side; labels 30 and 60 wide give 60 + 10 = 70.
        float maxWidth = Math.max(Math.max(goldLabel.getWidth(), xuLabel.getWidth()), minWidth) + 5 + 5;
        // The total counts the label slot twice, plus every icon width and the 3-pixel gaps; with
        // a 70 slot and icons 34 and 33 wide it comes to 301.
        float prefWidth = maxWidth + (goldIcon.getWidth() + 3 + 3 + maxWidth + 3 + buyGoldIcon.getWidth() + 2 * 3 + xuIcon.getWidth() + 3) + 3 + buyXuIcon.getWidth() + 3 + 3;
        setSize(6 + prefWidth, 48);
        // Each row gets half of the width left after the 3-pixel separator, less 9 for padding:
        // 301 gives 298 / 2 - 6 - 3 = 140.
        goldCell.width((prefWidth - 3) / 2 - 2 * 3 - 3).padRight(3).padLeft(3);
        xuCell.width((prefWidth - 3) / 2 - 2 * 3 - 3).padLeft(3).padRight(3);
    }
}
