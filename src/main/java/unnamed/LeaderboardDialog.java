/*
 * Shows a player ranking with two tabs, gold and xu, beside a scrollable list of rows. initLayout
 * builds the left tab panel, a column header and the list, fills the list from whatever
 * leaderboard GameData already holds, then subscribes to the update notification and sends a
 * request to the server. Each matching notification makes refreshList rebuild the rows from
 * GameData. The tab listeners share currencyLabel and currencyType with this class and call
 * refreshList after changing them, and dispose drops the subscription.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.List;

public class LeaderboardDialog extends BaseDialog2 implements NotificationListener {
    /**
     * Holds one row per leaderboard entry; cleared and refilled by refreshList.
     */
    private Table listTable;
    Label currencyLabel;
    /**
     * 1 selects xu and 3 selects gold; read by the header, refreshList and buildRow.
     */
    int currencyType;

    public LeaderboardDialog(String title, Window.WindowStyle windowStyle, float width, float height) {
        super(title, windowStyle, width, height);
    }

    @Override
    protected void initLayout(String title) {
        super.initLayout(title);
        // Set before buildHeader and refreshList, both of which read it, so the dialog opens on
        // gold.
        currencyType = 3; //gold
        float contentWidth = dialogWidth -10;

        BaseWidget headerWidget = buildHeader(contentWidth);
        contentTable.add(headerWidget).top();

        // What is left under the title bar and the 42 px column header, minus a 10 px margin. With
        // dialogHeight 400 and headerHeight 50 this gives 400 - 50 - 42 - 10 = 298.
        float contentHeight = dialogHeight - headerHeight - headerWidget.getHeight() -10;

        // Width right of the 138 px tab panel; with contentWidth 790 this leaves 652 px for the
        // list.
        float tableWidth = contentWidth -138;

        Table tableContent = new Table();
        contentTable.row();
        // expandY and fillY let this row take the height left under the column header.
        contentTable.add(tableContent).width(contentWidth).expandY().fillY().padBottom(5);

        // left
        BaseWidget leftPanel = new BaseWidget(138, contentHeight);
        tableContent.add(leftPanel).width(138).height(contentHeight).top();
        Image imgLeftPanel = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_left_panel"));
        imgLeftPanel.setSize(138, contentHeight);
        imgLeftPanel.setPosition(0, 0);
        leftPanel.addActor(imgLeftPanel);

        BitmapFont fontSelectedSound = GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND");

        Button btn1 = ButtonFactory.createTabButton(
                "Vàng",
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_normal"),
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_selected"),
                fontSelectedSound
        );

        Button btn2 = ButtonFactory.createTabButton(
                "Xu",
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_normal"),
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_selected"),
                fontSelectedSound
        );

        // Tabs are 1 px narrower than the panel and 59 px tall; btn1 sits at the panel's top edge
        // and btn2 directly below it.
        btn1.setSize(138 -1, 59);
        btn2.setSize(138 -1, 59);

        btn1.setPosition(0, contentHeight - 59);
        btn2.setPosition(0, btn1.getY() - 59);

        // Gold starts checked to match currencyType 3.
        btn1.setChecked(true);
        btn2.setChecked(false);

        leftPanel.addActor(btn1);
        leftPanel.addActor(btn2);

        // Both listeners hold both buttons so each click can check one tab and uncheck the other.
        btn1.addListener(new GoldTabListener(this,btn1, btn2));
        btn2.addListener(new XuTabListener(this,btn1, btn2));

        listTable = new Table();
        ScrollPane scrollPane = new ScrollPane(listTable);
        // Only vertical scrolling is allowed; rows keep the fixed list width.
        scrollPane.setScrollingDisabled(true,false);
        scrollPane.setFillParent(false);
        scrollPane.setSize(tableWidth, contentHeight - headerWidget.getHeight() );
        // Keeps rows at the top when they don't fill the pane.
        listTable.top();
        tableContent.add(scrollPane).width(tableWidth).expandY().fillY();

        // Shows any leaderboard already held in GameData right away.
        refreshList();

        // Paired with removeObserver in dispose; each notification with this name triggers
        // refreshList.
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateLeaderBoardGoldCoin");

        SFSObject request = new SFSObject();
        SmartfoxClient.INSTANCE.sendExtensionRequest("-1", request, null);

    }


    @Override
    public void dispose() {
        // Removed before super.dispose so this dialog stops receiving leaderboard updates.
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateLeaderBoardGoldCoin");
        super.dispose();
    }



    /**
     * Rebuilds the list for the current currencyType. Clearing first means a tab switch replaces
     * the rows instead of appending to them, and a null leaderboard leaves the list empty.
     * tableWidth repeats the initLayout width (dialogWidth - 10 - 138) so rows match the scroll
     * pane.
     */
    final void refreshList() {
        listTable.clear();
        Inbox inbox = GameData.getInstance().getMoneyLeaderboard();
        if(inbox != null) {
            float tableWidth = dialogWidth - 10 - 138;

            // Any type other than 1 reads getPinned, so gold (3) shows the pinned list.
            List<UserInfo> list = currencyType == 1
                    ? inbox.getThreads()
                    : inbox.getPinned();

            for(int i=0; i<list.size(); i++) {
                // Each row is 94 px high; showGold is true only for type 3.
                BaseWidget row = buildRow(list.get(i), currencyType == 3, tableWidth, 94);
                listTable.add(row).width(tableWidth).height(94);
                // row() goes only between entries, so no empty row follows the last one.
                if(i<list.size()-1)
                    listTable.row();
            }
        }
    }

    @Override
    public void onNotification(String s, Object o) {
        // Other notification names are ignored.
        if(s.equals("NotificationUpdateLeaderBoardGoldCoin")) {
            refreshList();
        }
    }

    /**
     * Lays out the 42 px column header across the full content width: a 138 px first cell over the
     * tab panel, then Top, name and currency columns taking 1/6, 3/6 and 2/6 of the remaining
     * width, with separators at each boundary. buildRow uses the same fractions of its own width,
     * so row columns line up under these.
     */
    private BaseWidget buildHeader(float width) {
        BaseWidget headerWidget = new BaseWidget(width, 42);

        float tableWidth = width - 138;
        {
            Image img = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 15, 15, 15 ,15));
            img.setSize(width, 42);
            headerWidget.addActor(img);
        }

        Label.LabelStyle labelStyle = new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(22, "BOLDCOND"), Color.WHITE);
        {
            Label label = new Label("Loại", labelStyle);
            label.setSize(138, 42);
            label.setAlignment(Align.center);
            label.setPosition(0, 0);
            headerWidget.addActor(label);
            label.setTouchable(Touchable.disabled);
        }

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
            // Centres the separator vertically in the 42 px header.
            img.setPosition(138, 42 / 2 - img.getHeight() / 2);
            headerWidget.addActor(img);
        }

        {
            Label label = new Label("Top", labelStyle);
            label.setSize(tableWidth / 6, 42);
            label.setAlignment(Align.center);
            label.setPosition(138, 0);
            headerWidget.addActor(label);
            label.setTouchable(Touchable.disabled);
        }

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
            img.setPosition(tableWidth / 6 + 138, 42 / 2 - img.getHeight() / 2);
            headerWidget.addActor(img);
        }

        {
            Label label = new Label("Tên đại gia", labelStyle);
            label.setSize(3 * tableWidth / 6, 42);
            label.setAlignment(Align.center);
            label.setPosition(tableWidth / 6 + 138, 0);
            headerWidget.addActor(label);
            label.setTouchable(Touchable.disabled);
        }

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
            // 4/6 marks the end of the 1/6 Top column plus the 3/6 name column; with tableWidth
            // 652 this is about 434.7 + 138 = 572.7.
            img.setPosition(4 * tableWidth / 6 + 138, 42 / 2 - img.getHeight() / 2);
            headerWidget.addActor(img);
        }

        {
            // Kept in a field so the tab listeners can relabel this column.
            currencyLabel = new Label(currencyType == 1 ? "Xu" : "Vàng", labelStyle);
            currencyLabel.setSize(2 * tableWidth / 6, 42);
            currencyLabel.setWrap(true);
            currencyLabel.setAlignment(Align.center);
            currencyLabel.setPosition(4 * tableWidth / 6 + 138, 0);
            headerWidget.addActor(currencyLabel);
            currencyLabel.setTouchable(Touchable.disabled);
        }

        return headerWidget;
    }

    /**
     * Builds one entry row using the header's column fractions of width: rank, then avatar and
     * name, then currency icon and amount.
     */
    private BaseWidget buildRow(UserInfo userInfo, boolean showGold, float width, float height) {
        BaseWidget rowWidget = new BaseWidget(width, height);
        {
            Image img = new Image(new NinePatch(GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10,10,10,10));
            img.setSize(width, height);
            rowWidget.addActor(img);
        }

        // Kinds up to 3 show the indexed rank image centred in the first column; higher kinds
        // print the number instead.
        if(userInfo.getKind() <= 3) {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("top_dai_gia", userInfo.getKind()));
            img.setPosition((width / 6 - img.getWidth()) / 2, (height - img.getHeight()) / 2);
            img.setTouchable(Touchable.disabled);
            rowWidget.addActor(img);
        }
        else {
            Label label1 = new Label(userInfo.getKind() + "", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            label1.setSize(width / 6, height);
            label1.setAlignment(Align.center);
            label1.setPosition(0, 0);
            rowWidget.addActor(label1);

            label1.setTouchable(Touchable.disabled);
        }

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
            img.setPosition(width / 6, height / 2 - img.getHeight() / 2);
            rowWidget.addActor(img);
        }

        // A square avatar 20 px smaller than the row, so 74 px for a 94 px row, placed 8 px into
        // the name column.
        AvatarWidget avatar = new AvatarWidget(height - 20, height - 20, userInfo.getPictureUrl());
        avatar.setPosition(width / 6 + 8, height / 2 - avatar.getHeight() / 2);
        rowWidget.addActor(avatar);
        avatar.setTouchable(Touchable.disabled);

        {
            // Shows the email when hasEmail() is set, otherwise the name. The column width is
            // reduced by the avatar's width and the 16 px before the label, so it ends at the
            // separator.
            Label label1 = new Label(userInfo.hasEmail() ? userInfo.getEmail() : userInfo.getName(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            label1.setSize(3 * width / 6 - avatar.getWidth() - 16, height);
            label1.setWrap(true);
            label1.setAlignment(Align.left);
            label1.setPosition(width / 6 + avatar.getWidth() + 16, 0);
            rowWidget.addActor(label1);

            label1.setTouchable(Touchable.disabled);
        }

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
            img.setPosition(4 * width / 6, height / 2 - img.getHeight() / 2);
            rowWidget.addActor(img);
        }

        {
            // The icon follows the currencyType field while the amount below follows showGold;
            // refreshList passes showGold as currencyType == 3, so the two agree.
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion(currencyType == 3
            ? "dollar_icon"
            : "xu_silver"));
            img.setSize(25, 25);
            // 12 is about half the 25 px icon, which centres it vertically.
            img.setPosition(4 * width / 6 + 10, height / 2 - 12);
            rowWidget.addActor(img);
        }

        {
            // Gold rows show getCreated and xu rows getUpdated, formatted by AppUtils.
            long amount = showGold ? userInfo.getCreated() : userInfo.getUpdated();
            Label label1 = new Label(AppUtils.formatNumber(amount), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
            label1.setSize(2 * width / 6, height);
            label1.setWrap(true);
            label1.setAlignment(Align.center);
            label1.setPosition(4 * width / 6, 0);
            rowWidget.addActor(label1);

            label1.setTouchable(Touchable.disabled);
        }



        return rowWidget;
    }

    public static LeaderboardDialog create() {
        Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        // The window is 80 px smaller than AppConfig.stageWidth by AppConfig.stageHeight in each
        // direction.
        return new LeaderboardDialog("TOP ĐẠI GIA", windowStyle, AppConfig.stageWidth - 80, AppConfig.stageHeight - 80);
    }


}
