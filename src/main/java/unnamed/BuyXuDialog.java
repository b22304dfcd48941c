/*
 * Builds the coin top-up dialog from the shared top-up config. It shows a horizontal row of SMS
 * package cards from the feed's poll items, then a second row of GoldToXuButton widgets from the
 * feed's attachments, then a footer. Tapping a card runs a press-scale animation and opens a
 * yes/no confirmation through confirmPurchase. Accepting hands a message to the platform bridge
 * through sendSms. The config is read from GameData while the layout is built, and the confirm
 * listener reads it again at click time.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public class BuyXuDialog extends BaseDialog2 {

    public BuyXuDialog(String title, Window.WindowStyle style, float width, float height) {
        super(title, style, width, height);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);
        ScreenManager.getInstance().getGame().getPlatformBridge().logEvent("Open Nap coin");
        // Only the footer choice depends on this flag. addSmsPackages and addGoldExchangePackages
        // repeat their own feed checks.
        boolean hasHistory = GameData.getInstance().getTopUpConfig() != null && GameData.getInstance().getTopUpConfig().getFeed() != null;
        // The SMS card row is built only when the config and its feed exist. The gold-exchange
        // list is still attempted either way and does its own checks.
        if (hasHistory) {
            addSmsPackages();
        }
        addGoldExchangePackages();

        // Fill the remaining space so footer buttons stay at the bottom
        contentTable.add().expandY();

        // Footer buttons
        getButtonBar().bottom().padBottom(10);
        // With a feed, the footer gets a right-aligned button that opens XuHistoryWindow. Without
        // one, it gets a fixed 120 by 40 button that only hides this dialog.
        if (hasHistory) {
            addButton("Lịch sử", new OpenHistoryListener(this)).padRight(15);
            footerTable.right();
        } else {
            TextButton2 closeButton = new TextButton2("Đóng", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
            closeButton.setSize(120, 40);
            footerTable.add(closeButton).padBottom(10).width(120).height(40);
            closeButton.addListener(new CloseDialogListener2(this));
        }
    }

    private void addSmsPackages() {
        Profile2 profile2 = GameData.getInstance().getTopUpConfig();
        if (profile2 == null || !profile2.hasFeed()) {
            return;
        }

        Feed feed = profile2.getFeed();
        if (feed.isPollPresent()) {
            Section poll = feed.getPoll();
            if (poll.getItems() != null) {
                // Cards are added without row(), so they sit side by side and the pane scrolls
                // horizontally.
                Table historyList = new Table();
                ScrollPane scrollPane = new ScrollPane(historyList);
                scrollPane.setFillParent(false);
                // The cell size given to contentTable below decides the final layout. For example,
                // dialogHeight 400, headerHeight 50 and footerHeight 60 give (400-50-60-20)/2 = 135
                // px per list.
                scrollPane.setSize(dialogWidth - 10, (dialogHeight - headerHeight - 20) / 2);
                scrollPane.setPosition(0, (dialogHeight - headerHeight) / 2);
                // The unchecked cast expects every poll item to be a SectionItem; any other
                // element fails here with a ClassCastException.
                for (SectionItem item : (List<SectionItem>) poll.getItems()) {
                    BaseWidget card = createPackageCard(item);
                    historyList.add(card).padLeft(10).padRight(10);
                }
                contentTable.add(scrollPane).width(dialogWidth - 10).height((dialogHeight - headerHeight - footerHeight - 20) / 2);
            }
        }
    }

    /**
     * Adds one GoldToXuButton per Range in the feed's attachments, each in a 149 by 108 cell
     * padded 10 on every side. It adds nothing when the config, feed or attachment list is
     * missing.
     */
    private void addGoldExchangePackages() {
        Profile2 profile2 = GameData.getInstance().getTopUpConfig();
        if (profile2 == null || !profile2.hasFeed()) {
            return;
        }

        Feed feed = profile2.getFeed();
        if (feed.getAttachments() != null) {
            List<Range> ranges = feed.getAttachments();

            Table historyList = new Table();
            ScrollPane scrollPane = new ScrollPane(historyList);
            scrollPane.setFillParent(false);
            scrollPane.setSize(dialogWidth - 10, (dialogHeight - headerHeight - 20) / 2);
            scrollPane.setPosition(0, 0);
            for (int i = 0; i < ranges.size(); i++) {
                GoldToXuButton button = new GoldToXuButton(ranges.get(i));

                historyList.add(button).width(149).height(108).pad(10);
            }
            // Starting a new row keeps this list under the SMS cards instead of beside them.
            contentTable.row();
            contentTable.add(scrollPane).width(dialogWidth - 10).height((dialogHeight - headerHeight - footerHeight - 20) / 2);
        }
    }

    /**
     * Builds a 152 by 109 card: a background image, a price label centred on x 55, a formatted
     * weight label centred on x 84, and the press and click listeners.
     */
    private BaseWidget createPackageCard(SectionItem item) {
        BaseWidget card = new BaseWidget(152, 109);
        card.setTouchable(Touchable.enabled);
        // Centring the origin makes the 0.95 press scale shrink the card toward its middle rather
        // than toward its lower-left corner.
        card.setOrigin(card.getWidth() / 2, card.getHeight() / 2);

        Image background = new Image(GameData.getInstance().getEffectManager().getRegion("buy_xu_sms"));

        card.addActor(background);

        // Let touches fall through the image so clicks/presses land on the card
        background.setTouchable(Touchable.disabled);
        // The price comes from the second character of the label, so a selected item's label needs
        // at least two characters. An unselected item uses "0000", whose second character "0"
        // matches neither case and leaves the price empty. A selected label "a7" gives 15K/VNĐ.
        String priceCaption = item.isSelected() ? item.getLabel() : "0000";
        priceCaption = priceCaption.substring(1, 2);
        String price = "";
        if (priceCaption.equals("6")) {
            price = "10K/VNĐ";
        } else if (priceCaption.equals("7")) {
            price = "15K/VNĐ";
        }
        Label priceValue = new Label(price, new Label.LabelStyle(
                GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND"),
                new Color(0.92941177f, 0.9098039f, 0.62352943f, 1f)));
        priceValue.setAlignment(Align.center);
        // A new Label is sized to its text, so subtracting half its width centres the text on x
        // 55.
        priceValue.setPosition(55 - (priceValue.getWidth() / 2), 41);
        card.addActor(priceValue);

        Label amountValue = new Label(AppUtils.formatShortCount(item.getWeight()), new Label.LabelStyle(
                GameData.getInstance().getEffectManager().getTitleFont(),
                Color.YELLOW));
        amountValue.setAlignment(Align.center);
        amountValue.setPosition(84 - (amountValue.getWidth() / 2), 4);
        card.addActor(amountValue);

        // Both listeners get the same touch. The first animates the scale; the second plays the
        // sound and opens the confirmation.
        card.addListener(new PressScaleListener3(this, card));
        card.addListener(new BuyClickListener(this, item));
        return card;
    }

    /**
     * Passes both strings unchanged, in the same order, to the platform bridge's sendMessage.
     */
    void sendSms(String selectedPoll, String accountName) {
        ScreenManager.getInstance().getGame().getPlatformBridge().sendMessage(selectedPoll, accountName);
    }

    /**
     * Shows a yes/no dialog on this dialog's stage, naming the formatted package weight and the
     * current user name. Yes goes to ConfirmBuyListener, which sends the message. No goes to
     * CancelBuyListener, which only hides the confirmation.
     */
    final void confirmPurchase(SectionItem selectedPackage) {
        Dialog2 confirmDialog = DialogFactory.create("THÔNG BÁO", String.format("Bạn có muốn nạp %s xu vào tài khoản %s không ?",
                AppUtils.formatNumber(selectedPackage.getWeight()),
                GameData.getInstance().getRoomData().getUserName()));
        confirmDialog.addButton("Đồng ý", new ConfirmBuyListener(this, selectedPackage, confirmDialog));
        confirmDialog.addButton("Không", new CancelBuyListener(this, confirmDialog));
        confirmDialog.show(getStage());
    }

    /**
     * The dialog is 80 px narrower and 60 px shorter than the stage; for example, a 1280 by 720
     * stage gives 1200 by 660.
     */
    public static BuyXuDialog create() {
        Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        return new BuyXuDialog("MUA XU", windowStyle, AppConfig.stageWidth - 80, AppConfig.stageHeight - 60);
    }
}
