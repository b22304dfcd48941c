/*
 * Shows the reward catalogue: six card buttons, one large prize button and the inherited rules
 * button, each wired to a listener that calls back into this dialog. A card click reaches
 * redeemCard, which looks the value up in the lucky-roll config. If it finds no entry it reports
 * the card sold out; otherwise it asks for confirmation. The accept path runs through
 * ConfirmConvertListener, which may come back to showNotEnoughGold. The dialog keeps no state
 * between these steps, because the amounts travel inside the listeners.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import java.util.Iterator;

public class RewardDialog2 extends BaseDialog2 {
    public static final String CLASS_NAME = GiftListDialog.class.getName();

    public RewardDialog2(String title, Window.WindowStyle windowStyle, float width, float height) {
        super(title, windowStyle, width, height);
    }

    @Override
    protected void initLayout(String title) {
        // The base layout runs first; this method then adds to the inherited contentTable and
        // listens on the inherited rulesButton.
        super.initLayout(title);
        Label label = new Label("Bạn có cơ hội nhận được những quà tặng giá trị dưới đây\ndựa trên số vàng tương ứng", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        label.setAlignment(1);
        label.setWrap(true);
        // The intro text wraps within the dialog width less 60, in a cell 100 high.
        this.contentTable.add(label).width(this.dialogWidth - 60.0f).height(100.0f);
        // One colour is shared by the card buttons' text and the prize label.
        Color color = new Color(0.40392157f, 0.050980393f, 0.050980393f, 1.0f);
        Table outerTable = new Table();
        Table buttonTable = new Table();
        // The six card buttons form two rows of three, each 145 by 75 with padding of 5. button1
        // is reused for every button, so each listener must be added right after its button is
        // created.
        Button button1 = ButtonFactory.createButton("Thẻ 10K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card10kClickListener(this));
        button1 = ButtonFactory.createButton("Thẻ 20K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card20kClickListener(this));
        button1 = ButtonFactory.createButton("Thẻ 50K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card50kClickListener(this));
        buttonTable.row();
        button1 = ButtonFactory.createButton("Thẻ 100K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card100kClickListener(this));
        button1 = ButtonFactory.createButton("Thẻ 200K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card200kClickListener(this));
        button1 = ButtonFactory.createButton("Thẻ 500K", color, GameData.getInstance().getEffectManager().getRegion("ds_qua_the_cao"));
        buttonTable.add(button1).width(145.0f).height(75.0f).pad(5.0f);
        button1.addListener(new Card500kClickListener(this));
        // The card grid and the 145 by 160 prize button sit side by side in outerTable.
        outerTable.add(buttonTable).padRight(5.0f);
        Button iphoneButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("ds_qua_iphone_6s"));
        Label text = new Label("iPhone 6s", new LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), color));
        // Centres the label across the 145-wide cell, not the button's measured width, at 10 above
        // the button's bottom.
        text.setPosition((145.0f - text.getWidth()) / 2.0f, 10.0f);
        iphoneButton.addActor(text);
        outerTable.add(iphoneButton).width(145.0f).height(160.0f).padRight(5.0f);
        iphoneButton.addListener(new ComingSoonListener(this));
        this.contentTable.row();
        this.contentTable.add(outerTable);
        // The rules button opens the short ExchangeDialog with only the rules and history rows.
        this.rulesButton.addListener(new OpenExchangeListener(this));
    }

    // redeem card by value
    void redeemCard(int idx) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        IntPair pair = null;
        // Scans the config for the first pair whose first value equals idx times 1000, for example
        // 20000 for idx 20; a null config or null item list counts as no match.
        PairList stageEffect = GameData.getInstance().getLuckyRollConfig();
        if (stageEffect != null && stageEffect.getItems() != null) {
            Iterator it = stageEffect.getItems().iterator();
            while (it.hasNext()) {
                IntPair item = (IntPair) it.next();
                if (idx * 1000 == item.getFirst()) {
                    pair = item;
                    break;
                }
            }
        }
        // With no match, a sold-out notice quoting idx times 1000 is shown and the method returns
        // before any confirm dialog is built.
        if (pair == null) {
            DialogFactory.create("THÔNG BÁO", String.format("Hiện tại thẻ mệnh giá %s VNĐ đã hết.\nVui lòng chọn mệnh giá khác !", AppUtils.formatNumber(idx * 1000))).show(getStage());
            return;
        }
        // The pair's second value is the gold price. For a pair (20000, 25000) the prompt quotes
        // 25000 gold for a 20000 card, and ConfirmConvertListener gets 25000 as requiredGold and
        // idx 20 as cardValue.
        Dialog2 confirmDialog = DialogFactory.create("THÔNG BÁO", String.format("Bạn có đồng ý dùng %s vàng để nhận phần quà\nthẻ cào trị giá %s VNĐ không?", AppUtils.formatNumber(pair.getSecond()), AppUtils.formatNumber(pair.getFirst())));
        int requiredGold = pair.getSecond();
        confirmDialog.addButton("Đồng ý", new ConfirmConvertListener(this, requiredGold, confirmDialog, idx));
        confirmDialog.addButton("Không", new CancelConvertListener(this, confirmDialog));
        confirmDialog.show(getStage());
    }

    /**
     * Offers a top-up: accept opens GoldTopUpDialog and decline only closes this prompt.
     * ConfirmConvertListener does not hide its own dialog on this path, so that dialog remains
     * open beneath.
     */
    final void showNotEnoughGold() {
        Dialog2 confirmDialog = DialogFactory.create("THÔNG BÁO", "Bạn không đủ vàng để nhận phần thưởng này.\nVui lòng nạp thêm vàng để nhận thưởng.");
        confirmDialog.addButton("Đồng ý", new GoToShopListener(this, confirmDialog));
        confirmDialog.addButton("Không", new CancelNoGoldListener(this, confirmDialog));
        confirmDialog.show(getStage());
    }

    /**
     * Shows a single notice without buttons of its own, added on this dialog's stage.
     */
    final void showComingSoon() {
        DialogFactory.create("THÔNG BÁO", "Chức năng sắp ra mắt !").show(getStage());
    }

    /**
     * Sized 80 narrower and 60 shorter than AppConfig.stageWidth by AppConfig.stageHeight.
     */
    public static RewardDialog2 create() {
        return new RewardDialog2("NHẬN THƯỞNG", ButtonFactory.createWindowStyle(), AppConfig.stageWidth - 80, AppConfig.stageHeight - 60);
    }
}
