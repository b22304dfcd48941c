/*
 * Dialog listing lobby users in three columns: a name, a value and an invite button. initLayout
 * builds the column header and an empty vertical scroll list, sends the "gu" extension request and
 * subscribes to the lobby user list notification; each such notification appends one row per user,
 * and hide unsubscribes. A row's button calls back through InviteClickListener2 into sendInvite,
 * which sends an "iv" request carrying the user's title. Whether the room info has type 3 decides
 * both the value column heading and which user field each row shows.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;

public class InviteListWindow extends BaseDialog2 implements NotificationListener {
    private ScrollPane scrollPane;
    private Table listTable;

    /**
     * Private; windows are built through create, which supplies the style and a 540 × 310 size.
     */
    private InviteListWindow(WindowStyle style, float width, float height) {
        super("MỜI CHƠI", style, width, height);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);
        // The header and the scroll area both take this width, 10 less than the dialog.
        float contentWidth = dialogWidth - 10.0f;
        contentTable.add(createHeader()).width(contentWidth).height(38.0f).padTop(-2.0f);
        BaseWidget scrollContainer = new BaseWidget();
        contentTable.row();
        contentTable.add(scrollContainer).expand().top();
        // The scroll area gets the dialog height left after the title bar height and a further 44.
        scrollContainer.setSize(contentWidth, dialogHeight - this.headerHeight - 44.0f);
        this.listTable = new Table();
        // Rows stack from the top instead of centring when the list is shorter than the area.
        this.listTable.top();
        this.scrollPane = new ScrollPane(this.listTable);
        this.scrollPane.setFillParent(true);
        // Horizontal scrolling is off and vertical scrolling on.
        this.scrollPane.setScrollingDisabled(true, false);
        scrollContainer.addActor(this.scrollPane);
        // The user list arrives later through the lobby user list notification.
        SmartfoxClient.INSTANCE.sendExtensionRequest("gu", new SFSObject(), null);
        // The observer stays registered until hide, so any later list notification also reaches
        // this window.
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationDidGetLobbyUserList");
    }

    @Override
    public void onNotification(String name, Object object) {
        // Other notification names and a null payload are ignored.
        if (name.equals("NotificationDidGetLobbyUserList")) {
            ItemList3 itemList = (ItemList3) object;
            if (itemList != null) {
                populateUserList(itemList);
            }
        }
    }

    @Override
    public void hide() {
        // Unsubscribed before the superclass hides the window, so a closed window stops receiving
        // user lists.
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationDidGetLobbyUserList");
        super.hide();
    }

    public static InviteListWindow create() {
        WindowStyle style = ButtonFactory.createWindowStyle();
        return new InviteListWindow(style, 540.0f, 310.0f);
    }

    private BaseWidget createHeader() {
        // Column layout shared with createUserRow: name in the left half, value in the third
        // quarter, invite in the last quarter, with separators at 1/2 and 3/4 of the width; for a
        // width of 530 they sit at 265 and 397.5.
        BaseWidget headerContainer = new BaseWidget(dialogWidth - 10.0f, 38.0f);
        float width = headerContainer.getWidth();
        float height = headerContainer.getHeight();
        // Nine-patch with 10-pixel borders so the background stretches to the header size while
        // its edges keep their shape.
        Image headerBackground = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 10, 10, 10, 10)));
        headerBackground.setSize(width, height);
        headerContainer.addActor(headerBackground);
        Label nameLabel = new Label("Tên", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.WHITE));
        // Alignment 1 is libGDX Align.center.
        nameLabel.setAlignment(1);
        nameLabel.setSize(width / 2.0f, height);
        headerContainer.addActor(nameLabel);
        RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
        // Room type 3 selects the first heading; any other type, or no room info, selects the
        // second. createUserRow applies the same test.
        String currencyText = (roomInfo != null && roomInfo.getType() == 3) ? "Vàng" : "Xu";
        Label currencyLabel = new Label(currencyText, new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.WHITE));
        currencyLabel.setAlignment(1);
        currencyLabel.setSize(width / 4.0f, height);
        currencyLabel.setPosition(width / 2.0f, 0.0f);
        headerContainer.addActor(currencyLabel);
        Label inviteLabel = new Label("Mời", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.WHITE));
        inviteLabel.setAlignment(1);
        inviteLabel.setSize(width / 4.0f, height);
        inviteLabel.setPosition((width / 2.0f) + (width / 4.0f), 0.0f);
        headerContainer.addActor(inviteLabel);
        Image separator1 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        separator1.setPosition(width / 2.0f, (height / 2.0f) - (separator1.getHeight() / 2.0f));
        headerContainer.addActor(separator1);
        Image separator2 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        separator2.setPosition((width / 2.0f) + (width / 4.0f), (height / 2.0f) - (separator2.getHeight() / 2.0f));
        headerContainer.addActor(separator2);
        return headerContainer;
    }

    private void populateUserList(ItemList3 itemList) {
        // Rows are appended without clearing the table, so a second notification adds its users
        // below the first set.
        for (RewardInfo user : (ArrayList<RewardInfo>) itemList.getItems()) {
            BaseWidget row = createUserRow(user, this.dialogWidth - 6.0f, 50.0f);
            this.listTable.add(row).width(this.dialogWidth - 6.0f).height(50.0f);
            this.listTable.row();
        }
    }

    private BaseWidget createUserRow(RewardInfo user, float width, float height) {
        BaseWidget row = new BaseWidget(width, height);
        Image cell = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10, 10, 10, 10));
        cell.setSize(width, height);
        row.addActor(cell);
        // A claimed entry shows its description, otherwise its title; the invite always sends the
        // title.
        Label nameLabel = new Label(user.isClaimed() ? user.getDescription() : user.getTitle(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        // Alignment 8 is libGDX Align.left.
        nameLabel.setAlignment(8);
        nameLabel.setSize((width / 2.0f) - 10.0f, height);
        nameLabel.setPosition(10.0f, (height / 2.0f) - (nameLabel.getHeight() / 2.0f));
        row.addActor(nameLabel);
        Color color = Color.WHITE;
        // The value column shows the expire time by default; in a type 3 room it shows the amount
        // in yellow instead.
        long amount = user.getExpireTime();
        RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
        if (roomInfo != null && roomInfo.getType() == 3) {
            amount = user.getAmount();
            color = Color.YELLOW;
        }
        Label valueLabel = new Label(AppUtils.formatNumber(amount), new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), color));
        valueLabel.setAlignment(1);
        valueLabel.setSize(width / 4.0f, height);
        valueLabel.setPosition(width / 2.0f, (height / 2.0f) - (valueLabel.getHeight() / 2.0f));
        row.addActor(valueLabel);
        TextButton2 inviteButton = new TextButton2("Mời", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"), GameData.getInstance().getEffectManager().getDefaultFont());
        inviteButton.setSize(60.0f, 35.0f);
        // Centres the 60-wide button in the last quarter: for width 534, x = 400.5 + (133.5 − 60)
        // / 2 = 437.25.
        inviteButton.setPosition((width / 2.0f) + (width / 4.0f) + ((width / 4.0f) - inviteButton.getWidth()) / 2.0f, (height / 2.0f) - (inviteButton.getHeight() / 2.0f));
        row.addActor(inviteButton);
        inviteButton.addListener(new InviteClickListener2(this, user, inviteButton));
        Image divider1 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        // Dividers are 3 wide and 6 shorter than the row, centred vertically at the same 1/2 and
        // 3/4 marks as the header separators.
        divider1.setSize(3.0f, height - 6.0f);
        divider1.setPosition(width / 2.0f, (height / 2.0f) - (divider1.getHeight() / 2.0f));
        row.addActor(divider1);
        Image divider2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        divider2.setSize(3.0f, height - 6.0f);
        divider2.setPosition((width / 2.0f) + (width / 4.0f), (height / 2.0f) - (divider2.getHeight() / 2.0f));
        row.addActor(divider2);
        return row;
    }

    /**
     * Called from a row's click listener; the name goes under key "u" of the "iv" request.
     */
    final void sendInvite(String username) {
        SFSObject params = new SFSObject();
        params.putUtfString("u", username);
        SmartfoxClient.INSTANCE.sendExtensionRequest("iv", params, null);
    }
}
