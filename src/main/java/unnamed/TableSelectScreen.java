/*
 * Builds a libGDX stage for picking a game table: a bottom bar with avatar, name and coin panel, a
 * header row of buttons, two tabs, four sortable column headers and a scrolling list of table
 * rows. The rows come from ListRegistry for the current game id and tabType, are sorted in place
 * by a PlayerComparator built from sortMode, and are rebuilt into tableContent by refreshTable.
 * Server RoomList data enters through onUpdateTables, which replaces the stored lists and redraws.
 * Click listener objects receive this screen and are wired to the package-private methods here.
 * Only one invitation window is open at a time; later invitations go to GameData's pending-invite
 * queue.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Screen that lists the tables of the current game id (GameData.getGameId()) in two tabs,
 * tabType 1 and tabType 3. It registers two notification observers when built and removes them in
 * hide().
 */
public class TableSelectScreen extends GameScreen implements NotificationListener {
    private Table tableContent;
    /**
     * cellWidth starts at 0 and cellHeight at 50; buildTableList sets both before the first row is
     * built, so createTableCell must not run earlier.
     */
    private float cellWidth, cellHeight = 50;
    private Label nameLabel;
    private AvatarWidget avatar;
    private Image separatorLeft, separatorRight;
    private Button playButton, createTableButton, joinTableButton, reloadButton, topButton, helpButton;
    private CoinPricePanel coinBar;
    /**
     * 1 or 3. Tab 1 shows the bet value with a silver-coin icon and is paid in xu; tab 3 shows
     * "VIP" in yellow with a dollar icon and is paid in gold. The value is also sent as "t" in
     * join requests.
     */
    int tabType;
    /**
     * The absolute value 1 to 4 matches the four header buttons, left to right. The value is
     * passed to PlayerComparator on every refresh.
     */
    private int sortMode = 1;// sort column; turns negative when the same column is chosen again

    /**
     * The whole layout, including the notification observers, is built here in the constructor
     * rather than on show; hide() is the counterpart that removes the observers.
     */
    public TableSelectScreen() {
        setType(8);
        buildLayout();
    }

    /**
     * Actors are added back to front, so the background is added first. tabType must be settled
     * before buildTableList, which reads it for the tab check states and the first refresh.
     * buildUserInfo comes last because layoutTopBar needs its coin bar and separators.
     */
    private void buildLayout() {
        float h = AppConfig.stageHeight;
        float w = AppConfig.stageWidth;
        BackgroundActor background = new BackgroundActor(
                GameData.getInstance().getEffectManager().getRegion("background"));

        stage.addActor(background);

        NinePatch bottomNine = new NinePatch(GameData.getInstance().getEffectManager()
                .getRegion("bottom-bg"), 10, 10, 10, 30);
        Image shadowBottom = new Image(bottomNine);
        shadowBottom.setSize(w, 88);
        shadowBottom.setPosition(0, 0);
        stage.addActor(shadowBottom);

        //Button menu
        Button mB = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_back"));
        // libGDX places y at the bottom, so h - 10 - height puts the button 10px from the top-left
        // corner.
        mB.setPosition(10, h - 10 - mB.getHeight());
        stage.addActor(mB);
        mB.addListener(new MenuKeyClickListener(this));

        topButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("top_cao_thu_icon"));
        // Vertically centred in the 88px bottom bar, against the right edge; the help button is
        // then placed 10px to its left.
        topButton.setPosition(w - topButton.getWidth() - 10, shadowBottom.getHeight() / 2 - topButton.getHeight() / 2);
        stage.addActor(topButton);
        topButton.addListener(new TopRankingClickListener(this));

        helpButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("help_icon"));
        helpButton.setPosition(topButton.getX() - helpButton.getWidth() - 10, shadowBottom.getHeight() / 2 - helpButton.getHeight() / 2);
        stage.addActor(helpButton);
        helpButton.addListener(new RankWindowClickListener(this));


        // The top-right buttons form a chain from right to left: play at the edge, then
        // create-table, join-table and reload, each positioned from the previous one's x with a
        // 5px gap. Moving one button shifts the others only if their positions are recomputed.
        playButton = new TextButton2("Chơi ngay", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        playButton.setSize(130, 44);
        playButton.setPosition(w - playButton.getWidth() - 10, h - playButton.getHeight() - 10);
        stage.addActor(playButton);
        playButton.addListener(new PlayerSendClickListener(this));

        createTableButton = new TextButton2("Tạo bàn", GameData.getInstance().getEffectManager().getRegion("red_button"));
        createTableButton.setSize(130, 44);
        createTableButton.setPosition(playButton.getX() - createTableButton.getWidth() - 5, h - createTableButton.getHeight() - 10);
        stage.addActor(createTableButton);
        createTableButton.addListener(new ItemWindowClickListener(this));

        joinTableButton = new TextButton2("Đến bàn", GameData.getInstance().getEffectManager().getRegion("red_button"));
        joinTableButton.setSize(130, 44);
        joinTableButton.setPosition(createTableButton.getX() - joinTableButton.getWidth() - 5, h - joinTableButton.getHeight() - 10);
        stage.addActor(joinTableButton);
        joinTableButton.addListener(new BoardWindowClickListener(this));

        reloadButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("reload_button"));
        reloadButton.setSize(48, 44);
        reloadButton.setPosition(joinTableButton.getX() - reloadButton.getWidth() - 5, h - reloadButton.getHeight() - 10);
        stage.addActor(reloadButton);
        reloadButton.addListener(new RefreshClickListener(this));

        // Game-name title placed 10px right of the back button and vertically centred on it.
        Label tlb = new Label(AppUtils.getGameNameUpper(GameData.getInstance().getGameId()),
                new LabelStyle(GameData.getInstance().getEffectManager().getFont(30, "BOLDCOND"),
                        new Color(0xd48b8bff)));
        tlb.setAlignment(Align.left);
        float tlbX = mB.getX() + mB.getWidth() + 10;
        float tlbY = mB.getY();
        tlb.setPosition(tlbX, tlbY + (mB.getHeight() / 2 - tlb.getHeight() / 2));
        stage.addActor(tlb);


        // Tab 1 is the default. The tab saved in GameData's RoomInfo is restored only when that
        // room belongs to the same game id.
        tabType = 1;
        RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
        if (roomInfo != null) {
            if (roomInfo.getGameId() == GameData.getInstance().getGameId()) {
                tabType = roomInfo.getTabType();
            }
        }
        // Tab 3 has no join button, so reload moves into the slot beside create-table.
        // selectVipTab does the same when switching tabs later.
        if (tabType == 3) {
            joinTableButton.setVisible(false);
            reloadButton.setPosition(createTableButton.getX() - reloadButton.getWidth() - 5, h - reloadButton.getHeight() - 10);
        }

        buildTableList();
        buildUserInfo();


        // Both names are handled in onNotification and removed again in hide().
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateUserAvatar");
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateUserGoldCoinNumber");
    }

    private void buildUserInfo() {
        RoomData roomData = GameData.getInstance().getRoomData();

        // (88 - 68) / 2 = 10, which centres the 68px avatar in the 88px bottom bar.
        float avaH = (88 - 68) / 2;

        //avatar
        TextureRegion tttt = GameData.getInstance().getRoomData().getTexture();
        // Falls back to the bundled "avatar" region when the room data has no texture yet.
        if (tttt == null) {
            tttt = GameData.getInstance().getEffectManager().getRegion("avatar");
        }
        avatar = new AvatarWidget(68, 68, tttt);
        avatar.setPosition(10, avaH);
        stage.addActor(avatar);
        avatar.addListener(new ProfileClickListener(this));

        //name
        String name = "---";
        // The nickname is preferred, then the user name, and "---" is shown when neither exists.
        if (roomData.hasNickname()) {
            name = roomData.getNickname();

        } else if (roomData.getUserName() != null) {
            name = roomData.getUserName();
        }
        nameLabel = new Label(name, new LabelStyle(GameData.getInstance()
                .getEffectManager().getDefaultFont(), Color.WHITE));
        float x = avatar.getWidth() + 10 + 10;
        float y = (avatar.getHeight() / 2 + 10 - nameLabel.getHeight() / 2);
        nameLabel.setPosition(x, y);
        stage.addActor(nameLabel);
        // The ellipsis takes effect once layoutTopBar gives the label a width that ends 10px
        // before the left separator.
        nameLabel.setEllipsis(true);


        //coin
        coinBar = new CoinPricePanel(roomData.getGold(), roomData.getXu());
        // layoutTopBar sets this same position again; it is repeated there because the panel's
        // width can change when its values change.
        coinBar.setPosition(AppConfig.stageWidth / 2 - coinBar.getWidth() / 2, 88 / 2 - coinBar.getHeight() / 2);
        stage.addActor(coinBar);
        coinBar.addGoldListener(new ShopWindowClickListener(this));
        coinBar.addXuListener(new MenuPopClickListener(this));

        //separator
        separatorLeft = new Image(GameData.getInstance()
                .getEffectManager().getRegion("selectgame_separator"));
        stage.addActor(separatorLeft);
        separatorRight = new Image(GameData.getInstance()
                .getEffectManager().getRegion("selectgame_separator"));
        stage.addActor(separatorRight);

        // Needs coinBar, both separators and nameLabel to exist, so it runs only after all of them
        // are created.
        layoutTopBar();
    }

    final void showBuyXuDialog() {
        BuyXuDialog window2 = BuyXuDialog.create();
        window2.show(stage);
    }

    /**
     * Recentres the coin panel and hangs a separator 20px beyond each side, centred on that point,
     * then trims the name label to the space left. For example, with a stage width of 800 and a
     * panel width of 200, the panel x is 300; the separators are centred at 520 and 280, and the
     * name label runs from its x up to 10px before the left separator.
     */
    private void layoutTopBar() {
        coinBar.setPosition(AppConfig.stageWidth / 2 - coinBar.getWidth() / 2, 88 / 2 - coinBar.getHeight() / 2);
        separatorRight.setPosition(coinBar.getX() + coinBar.getWidth() + 20 - separatorRight.getWidth() / 2, 88 / 2 - separatorRight.getHeight() / 2);
        separatorLeft.setPosition(coinBar.getX() - 20 - separatorRight.getWidth() / 2, 88 / 2 - separatorLeft.getHeight() / 2);
        nameLabel.setWidth(separatorLeft.getX() - nameLabel.getX() - 10);
    }

    /**
     * The list area sits above the 88px bottom bar and is stageHeight - 158 tall. tableWidth
     * excludes the 138px left tab panel and is split into columns of 1/6, 1/3, 1/4 and 1/4. For
     * example, with tableWidth 660 the boundaries fall at 110, 330 and 495.
     */
    private void buildTableList() {
        float h = (AppConfig.stageHeight - 88 - 70);
        final float tableWidth = AppConfig.stageWidth - 138;

        // Overlay and background share the same size and origin (y = 88), so they stack exactly;
        // the background is drawn over the overlay.
        final NinePatchDrawable overlay = new NinePatchDrawable(new NinePatch(GameData.getInstance()
                .getEffectManager().getRegion("overlay_select_table"), 10, 10, 50, 10));
        Image sd = new Image(overlay);
        sd.setSize(AppConfig.stageWidth, h);
        sd.setPosition(0, 88);
        stage.addActor(sd);

        final NinePatchDrawable background = new NinePatchDrawable(new NinePatch(GameData.getInstance()
                .getEffectManager().getRegion("select_table_bg"), 10, 10, 50, 10));
        Image bgn = new Image(background);
        bgn.setSize(AppConfig.stageWidth, h);
        bgn.setPosition(0, 88);
        stage.addActor(bgn);

        Image leftBrand = new Image(GameData.getInstance()
                .getEffectManager().getRegion("select_table_left_panel"));
        // The left panel stops 47px short of the top, leaving the header strip where the column
        // titles sit.
        leftBrand.setSize(138, h - 47);
        leftBrand.setPosition(0, bgn.getY());
        stage.addActor(leftBrand);

        BitmapFont bitmapFont = GameData.getInstance().getEffectManager().getFont(20, "BOLDCOND");

        Button tabPhong = ButtonFactory.createTabButton(
                "THƯỜNG",
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_normal"),
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_selected"),
                bitmapFont);
        Button tabVip = ButtonFactory.createTabButton(
                "VIP",
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_normal"),
                GameData.getInstance().getEffectManager().getRegion("select_table_tab_selected"),
                bitmapFont);

        tabPhong.setSize(138 - 1, 59);
        tabVip.setSize(138 - 1, 59);
        // The first tab starts just below the 47px header strip, and the second tab sits 59px
        // lower.
        tabPhong.setPosition(0, bgn.getY() + h - 47 - 59);
        tabVip.setPosition(0, tabPhong.getY() - 59);

        // The initial check state follows tabType. Each tab listener is given both buttons so it
        // can handle the pair together.
        tabPhong.setChecked(tabType == 1);
        tabVip.setChecked(tabType == 3);

        stage.addActor(tabPhong);
        stage.addActor(tabVip);
        tabPhong.addListener(new OnToggleClickListener(this, tabPhong, tabVip));
        tabVip.addListener(new OffToggleClickListener(this, tabPhong, tabVip));

        //phong label
        Label phongLabel = new Label("PHÒNG", new LabelStyle(bitmapFont, Color.WHITE));
        phongLabel.setAlignment(Align.center);
        phongLabel.setPosition(138 / 2 - phongLabel.getWidth() / 2
                , bgn.getY() + bgn.getHeight() - 23 - phongLabel.getHeight() / 2);
        stage.addActor(phongLabel);
        Image separatorL = new Image(GameData.getInstance().getEffectManager().getRegion("select_tb_header_sep"));
        separatorL.setPosition(138 - separatorL.getWidth() / 2, bgn.getY() + bgn.getHeight() - 21 - separatorL.getHeight() / 2);
        stage.addActor(separatorL);

        //table nbum
        TextButton tableNumber = ButtonFactory.createTextButton("BÀN", bitmapFont);
        // Centres the header text in the first column: half of (column width minus text width),
        // offset by the 138px panel.
        tableNumber.setPosition((tableWidth / 6 - tableNumber.getWidth()) / 2 + 138 + bgn.getX()
                , bgn.getY() + bgn.getHeight() - 23 - tableNumber.getHeight() / 2);
        stage.addActor(tableNumber);
        tableNumber.addListener(new SortFirstClickListener(this));

        Image tableNumberArrow = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_down_arrow"));
        float tableNumberX = tableNumber.getX();
        tableNumberArrow.setPosition(tableNumberX + tableNumber.getWidth() + 5,
                bgn.getY() + bgn.getHeight() - 26 - tableNumberArrow.getHeight() / 2);
        // The arrows are decoration only; disabling touch keeps them from taking clicks.
        tableNumberArrow.setTouchable(Touchable.disabled);
        stage.addActor(tableNumberArrow);

        //separator
        Image separatorLTemp = new Image(GameData.getInstance().getEffectManager().getRegion("select_tb_header_sep"));
        // Header separators sit on the column boundaries at 1/6, 1/2 and 3/4 of tableWidth,
        // matching the separators drawn in each row.
        separatorLTemp.setPosition(bgn.getX() + 138 + tableWidth / 6, bgn.getY() + bgn.getHeight() - 21 - separatorLTemp.getHeight() / 2);
        stage.addActor(separatorLTemp);

        //name
        TextButton tableName = ButtonFactory.createTextButton("TÊN BÀN", bitmapFont);
        tableName.setPosition(bgn.getX() + 138 + tableWidth / 6
                        + (tableWidth / 3 - tableName.getWidth()) / 2
                , bgn.getY() + bgn.getHeight() - 23 - tableName.getHeight() / 2);
        stage.addActor(tableName);
        tableName.addListener(new SortSecondClickListener(this));

        Image tableNameArrow = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_down_arrow"));
        float tableNameX = tableName.getX();
        tableNameArrow.setPosition(tableNameX + tableName.getWidth() + 5,
                bgn.getY() + bgn.getHeight() - 26 - tableNameArrow.getHeight() / 2);
        tableNameArrow.setTouchable(Touchable.disabled);
        stage.addActor(tableNameArrow);


        //separator
        Image separatorLTemp2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_tb_header_sep"));
        separatorLTemp2.setPosition(bgn.getX() + 138 + tableWidth / 2, bgn.getY() + bgn.getHeight() - 21 - separatorLTemp2.getHeight() / 2);
        stage.addActor(separatorLTemp2);

        //bet
        TextButton tableBet = ButtonFactory.createTextButton("MỨC CƯỢC", bitmapFont);
        tableBet.setPosition(bgn.getX() + 138 + tableWidth / 2
                        + (tableWidth / 4 - tableBet.getWidth()) / 2
                , bgn.getY() + bgn.getHeight() - 23 - tableBet.getHeight() / 2);
        stage.addActor(tableBet);
        tableBet.addListener(new SortThirdClickListener(this));

        Image tableBetArrow = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_down_arrow"));
        float tableBetX = tableBet.getX();
        tableBetArrow.setPosition(tableBetX + tableBet.getWidth() + 5,
                bgn.getY() + bgn.getHeight() - 26 - tableBetArrow.getHeight() / 2);
        tableBetArrow.setTouchable(Touchable.disabled);
        stage.addActor(tableBetArrow);

        //separator
        Image separatorLTemp3 = new Image(GameData.getInstance().getEffectManager().getRegion("select_tb_header_sep"));
        separatorLTemp3.setPosition(bgn.getX() + 138 + tableWidth / 2 + tableWidth / 4
                , bgn.getY() + bgn.getHeight() - 21 - separatorLTemp3.getHeight() / 2);
        stage.addActor(separatorLTemp3);

        //players
        TextButton tablePlayers = ButtonFactory.createTextButton("SỐ NGƯỜI", bitmapFont);
        tablePlayers.setPosition(bgn.getX() + 138 + tableWidth / 2 + tableWidth / 4
                        + (tableWidth / 4 - tablePlayers.getWidth()) / 2
                , bgn.getY() + bgn.getHeight() - 23 - tablePlayers.getHeight() / 2);
        stage.addActor(tablePlayers);
        tablePlayers.addListener(new SortFourthClickListener(this));

        Image tablePlayersArrow = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_down_arrow"));
        float tablePlayersX = tablePlayers.getX();
        tablePlayersArrow.setPosition(tablePlayersX + tablePlayers.getWidth() + 5,
                bgn.getY() + bgn.getHeight() - 26 - tablePlayersArrow.getHeight() / 2);
        tablePlayersArrow.setTouchable(Touchable.disabled);
        stage.addActor(tablePlayersArrow);

        //add table now
        tableContent = new Table();
        // The rows are 6px narrower than tableWidth, leaving a 3px inset on each side (see x + 3
        // below). The scroll pane uses the same width.
        cellWidth = tableWidth - 6;
        cellHeight = 50f;
        // Aligns rows to the top when they do not fill the pane.
        tableContent.top();
        final ScrollPane tableScroll = new ScrollPane(tableContent);
        tableScroll.setFillParent(false);

        tableScroll.setSize(tableWidth - 6, bgn.getHeight() - 50);
        float x = bgn.getX() + 138 + 3;
        // Places the pane's top edge 46px below the background's top, under the header strip.
        float y = bgn.getY() + bgn.getHeight() - 42 - tableScroll.getHeight() - 4;
        tableScroll.setPosition(x, y);
        stage.addActor(tableScroll);

        // The first fill; it depends on tableContent, cellWidth and cellHeight having been set
        // just above.
        refreshTable();
    }

    final void showProfile() {
        Window.WindowStyle style = ButtonFactory.createWindowStyle();
        UserProfileWindow window = new UserProfileWindow("THÔNG TIN CÁ NHÂN", style, 620, 402);
        window.show(stage);
    }

    /**
     * Shows GameData's dialog on this stage, then sends the "ug" extension request with an empty
     * object; no response handling is attached here.
     */
    final void exitToLobby() {
        GameData.getInstance().showDialog(stage);
        SFSObject sfs = new SFSObject();
        SmartfoxClient.INSTANCE.sendExtensionRequest("ug", sfs, null);
    }

    /**
     * Does nothing if tab 1 is already active. Otherwise it shows the join button again, puts
     * reload back to the left of it and reloads the list for tab 1.
     */
    final void selectPhongTab() {
        if (tabType != 1) {
            joinTableButton.setVisible(true);
            reloadButton.setPosition(joinTableButton.getX() - reloadButton.getWidth() - 5, AppConfig.stageHeight - reloadButton.getHeight() - 10);
            tabType = 1;
            refreshTable();
        }
    }

    /**
     * Mirror of selectPhongTab for tab 3: hides the join button and moves reload next to
     * create-table.
     */
    final void selectVipTab() {
        if (tabType != 3) {
            joinTableButton.setVisible(false);
            reloadButton.setPosition(createTableButton.getX() - reloadButton.getWidth() - 5, AppConfig.stageHeight - reloadButton.getHeight() - 10);
            tabType = 3;
            refreshTable();
        }
    }

    /**
     * Back leaves for the lobby only when no dialog is open. It returns true in both cases, so the
     * event is always treated as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (!stage.hasDialog()) {
            exitToLobby();
        }
        return true;
    }

    /**
     * Handlers are keyed by the event class name, so each incoming object type maps to one
     * handler; a second put with the same key would replace the first.
     */
    @Override
    protected void registerHandlers() {
        super.registerHandlers();
        this.handlers.put(RoomList.class.getName(), new ServerEventHandler(this));
        this.handlers.put(RoomInfo2.class.getName(), new RoomEventHandler(this));
    }

    /**
     * A coin update refreshes both values and then reruns layoutTopBar, because the new numbers
     * can change the panel width. An avatar update only swaps the texture region.
     */
    @Override
    public void onNotification(String name, Object data) {
        if (name.equals("NotificationUpdateUserGoldCoinNumber")) {
            coinBar.setXuValue(GameData.getInstance().getRoomData().getXu());
            coinBar.setGoldValue(GameData.getInstance().getRoomData().getGold());
            layoutTopBar();
        } else if (name.equals("NotificationUpdateUserAvatar")) {
            avatar.setRegion(GameData.getInstance().getRoomData().getTexture());
        }
    }

    /**
     * Builds one row as layered actors: a background, a first-column label, the status icon and
     * name, an optional lock, a coin icon with the formatted getMaxPlayers value, and seat icons
     * in the last quarter. Each label disables touch so clicks reach the row widget.
     */
    private BaseWidget createTableCell(int index, PlayerInfo playerInfo, float cellWidth, float cellHeight, EventListener listen) {
        BaseWidget answer = new BaseWidget(cellWidth, cellHeight);

        NinePatch cellBackground = new NinePatch(GameData.getInstance().getEffectManager()
                .getRegion("select_table_cell_bg_even"), 10, 10, 10, 10);
        Image buttonBg = new Image(cellBackground);
        buttonBg.setSize(cellWidth, cellHeight);
        answer.addActor(buttonBg);

        LabelStyle labelStyle = new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE);
        if (tabType == 3) {
            labelStyle = new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.YELLOW);
        }
        // Tab 1 shows the table's bet number; any other tab shows the text "VIP".
        Label validationLabel1 = new Label("" + ((tabType == 1) ? playerInfo.getBet()
                : "VIP"), labelStyle);
        validationLabel1.setSize(cellWidth / 6, cellHeight);
        validationLabel1.setWrap(true);
        validationLabel1.setAlignment(Align.center);
        validationLabel1.setPosition(0, 0);
        answer.addActor(validationLabel1);
        validationLabel1.setTouchable(Touchable.disabled);

        // The displayed name is drawn at random from randomNames each time a row is built, so a
        // row's name can change on every refresh or re-sort.
        int randomValue = new Random().nextInt(randomNames.size());
        Label validationLabel2 = new Label(randomNames.get(randomValue), new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        validationLabel2.setSize(cellWidth / 3 - 30, cellHeight);
        validationLabel2.setWrap(true);
        validationLabel2.setAlignment(Align.left);
        // The name starts 30px into the second column, which leaves room for the status icon
        // placed 4px after the boundary.
        validationLabel2.setPosition(cellWidth / 6 + 30, 0);
        answer.addActor(validationLabel2);
        validationLabel2.setTouchable(Touchable.disabled);

        // isPrivate selects both this status icon and the filled seat icon below.
        Image status = new Image(GameData.getInstance().getEffectManager().getRegion(playerInfo.isPrivate() ? "select_table_status_icon_playing"
                : "select_table_status_icon_on"));
        status.setPosition(cellWidth / 6 + 4, cellHeight / 2 - status.getHeight() / 2);
        answer.addActor(status);

        // Playing tables get a lock drawn 20px left of the halfway boundary.
        if (playerInfo.isPlaying()) {
            Image status2 = new Image(GameData.getInstance().getEffectManager().getRegion("lock"));
            status2.setPosition(cellWidth / 2 - 20, cellHeight / 2 - status2.getHeight() / 2);
            answer.addActor(status2);
        }

        Image coinIc = new Image(
                GameData.getInstance().getEffectManager().getRegion(
                        tabType == 1 ? "xu_silver" : "dollar_icon"
                )
        );
        coinIc.setSize(25, 25);
        coinIc.setPosition(cellWidth / 2 + 10, cellHeight / 2 - coinIc.getHeight() / 2);
        answer.addActor(coinIc);

        Label statusLabel = new Label("" + AppUtils.formatNumber(playerInfo.getMaxPlayers())
                , new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.YELLOW));
        statusLabel.setSize(cellWidth / 4 - 45, cellHeight);
        statusLabel.setWrap(true);
        statusLabel.setAlignment(Align.left);
        statusLabel.setPosition(cellWidth / 2 + 45, 0);
        answer.addActor(statusLabel);
        statusLabel.setTouchable(Touchable.disabled);

        Table table = new Table();
        table.setFillParent(false);

        table.setSize(cellWidth / 4, cellHeight);
        String key2 = playerInfo.isPrivate() ? "select_table_playing_icon" : "select_table_online_icon";

        // Draws getPlayerCount filled seats, then the remaining empty ones up to getCapacity. For
        // example, capacity 4 with 3 players gives 3 filled and 1 empty; if the count is at or
        // above capacity, no empty seats are drawn.
        for (int i = 0; i < playerInfo.getPlayerCount(); i++) {
            table.add(new Image(GameData.getInstance().getEffectManager().getRegion(key2))).width(18).height(21);
        }

        for (int i = 0; i < (playerInfo.getCapacity() - playerInfo.getPlayerCount()); i++) {
            table.add(new Image(GameData.getInstance().getEffectManager().getRegion("select_table_offline_icon"))).width(18).height(21);
        }

        table.setPosition(0.75f * cellWidth, 0);
        answer.addActor(table);

        //separator
        Image separator = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        separator.setSize(3, cellHeight - 6);
        // This separator is centred on the 1/6 boundary (half its 3px width is subtracted); the
        // next two start exactly at 1/2 and 3/4.
        separator.setPosition(cellWidth / 6 - 1.5f, cellHeight / 2 - separator.getHeight() / 2);
        answer.addActor(separator);

        Image separator2 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        separator2.setPosition(cellWidth / 2, 3);
        separator2.setSize(3, cellHeight - 6);
        answer.addActor(separator2);

        Image separator3 = new Image(GameData.getInstance().getEffectManager().getRegion("select_table_cell_separator"));
        separator3.setPosition(0.75f * cellWidth, 3);
        separator3.setSize(3, cellHeight - 6);
        answer.addActor(separator3);

        // A row is clickable only when a listener is passed. populateTable passes one for every
        // row, and CardPressListener also receives the row widget itself.
        if (listen != null) {
            answer.setTouchable(Touchable.enabled);
            answer.addListener(listen);
            answer.addListener(new CardPressListener(this, answer));
        }

        return answer;
    }

    /**
     * Rebuilds the list from scratch. row() is called between items but not after the last, so no
     * empty trailing row is added; an empty list leaves the table empty.
     */
    private void populateTable(List<PlayerInfo> array) {
        tableContent.clear();
        for (int i = 0; i < array.size(); i++) {
            final PlayerInfo playerInfo;
            playerInfo = array.get(i);
            BaseWidget tableCell = createTableCell(i, playerInfo, cellWidth, cellHeight, new PlayerDetailClickListener(this, playerInfo));
            tableContent.add(tableCell).width(cellWidth).height(cellHeight);
            if (!(i >= array.size() - 1)) {
                tableContent.row();
            }
        }
    }

    /**
     * Compares the player's xu (tab 1) or gold (tab 3) with the table's getMaxPlayers value, the
     * number shown in the coin column. For example, with 500 xu against 1000, the top-up dialog
     * opens. If there is enough money, a playing table opens JoinTableWindow; otherwise a "jr"
     * request is sent with the table's bet and tabType.
     */
    void joinTable(PlayerInfo table) {
        long money = tabType == 1 ? GameData.getInstance()
                .getRoomData().getXu() : GameData.getInstance().getRoomData().getGold();

        if (money < table.getMaxPlayers()) {
            String information = "Bạn không đủ xu để chơi. Bạn có muốn nạp thêm xu không?";
            if (tabType == 3) {
                information = "Bạn không đủ vàng để chơi. Bạn có muốn nạp thêm vàng không?";
            }
            final Dialog2 dialog = DialogFactory.create("THÔNG BÁO", information);
            dialog.addButton("Đồng ý", new DialogShowClickListener(this, dialog));
            dialog.addButton("Không", new DialogHideClickListener(this, dialog));
            dialog.show(stage);
        } else {
            if (table.isPlaying()) {
                JoinTableWindow sss = JoinTableWindow.create(tabType);
                sss.setSeatInfo(table);
                // The window goes on the ScreenManager's current screen, cast to GameScreen,
                // rather than on this screen's stage.
                sss.show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
            } else {
                SFSObject sfs = new SFSObject();
                sfs.putInt("r", table.getBet());
                sfs.putByte("t", (byte) tabType);
                // The dialog is shown before the request is sent; this method does not dismiss it.
                GameData.getInstance().showDialog(stage);
                SmartfoxClient.INSTANCE.sendExtensionRequest("jr", sfs, null);
            }
        }
    }

    /**
     * Repeated clicks on the same column alternate between 1 and -1. Coming from any other
     * column's mode, including a negative one, the click sets 1; for example, a sortMode of -3
     * becomes 1. The other three toggles follow the same pattern with 2, 3 and 4.
     */
    final void toggleSortFirst() {
        if (sortMode == 1) {
            sortMode = -1;
        } else {
            sortMode = 1;
        }
        refreshTable();
    }

    final void toggleSortSecond() {
        if (sortMode == 2) {
            sortMode = -2;
        } else {
            sortMode = 2;
        }
        refreshTable();
    }

    final void toggleSortThird() {
        if (sortMode == 3) {
            sortMode = -3;
        } else {
            sortMode = 3;
        }
        refreshTable();
    }

    final void toggleSortFourth() {
        if (sortMode == 4) {
            sortMode = -4;
        } else {
            sortMode = 4;
        }
        refreshTable();
    }

    /**
     * Collections.sort reorders the returned list object in place before it is drawn, so the
     * registry's list for this game and tab is what gets sorted.
     */
    private void refreshTable() {
        List<PlayerInfo> playerInfoList = ListRegistry.INSTANCE.getList(GameData.getInstance().getGameId(), tabType);
        Collections.sort(playerInfoList, new PlayerComparator(this, sortMode));
        populateTable(playerInfoList);
    }

    /**
     * A null RoomList is ignored. Each part overwrites its registry list only when non-null, so a
     * missing part keeps the old list: coin rooms go to tab 1 and gold rooms to tab 3. The redraw
     * runs for any non-null list, even if both parts are null.
     */
    void onUpdateTables(RoomList list) {
        if (list != null) {
            if (list.getCoinRooms() != null) {
                ListRegistry.INSTANCE.setList(GameData.getInstance().getGameId(), 1, list.getCoinRooms());
            }
            if (list.getGoldRooms() != null) {
                ListRegistry.INSTANCE.setList(GameData.getInstance().getGameId(), 3, list.getGoldRooms());
            }
            refreshTable();
        }
    }

    /**
     * pendingInvites acts as a one-slot marker for the open window. While it is non-empty, new
     * invitations are queued in GameData instead of being shown. The slot is freed by
     * removeInvite, acceptInvite or rejectInvite.
     */
    void showInvite(RoomInfo2 sss) {
        if (pendingInvites.size() == 0) {
            pendingInvites.add(sss);
            Window.WindowStyle style = ButtonFactory.createWindowStyle();
            final InvitationWindow window = new InvitationWindow("MỜI CHƠI", sss, style, 480, 280);
            window.show(stage);
            window.addAcceptListener(new AcceptInviteClickListener(this, window, sss));
            window.addDeclineListener(new RemoveInviteClickListener(this, window, sss));
            window.addDeclineAllListener(new RejectInviteClickListener(this, window, sss));
            window.setCloseCallback(new PopupRoomConfirm(this, window, sss));

        } else {
            GameData.getInstance().getPendingInvites().queueInvite(sss);
        }
    }

    /**
     * Freeing the slot lets the next showInvite open a window; queued invitations are not pulled
     * here.
     */
    final void removeInvite(RoomInfo2 sss) {
        pendingInvites.remove(sss);
    }

    /**
     * The join request uses the owner's bet. The tab byte is 1 when isFull is true and 3
     * otherwise, mirroring tabType in joinTable.
     */
    final void acceptInvite(RoomInfo2 sss) {
        pendingInvites.remove(sss);
        SFSObject sfs = new SFSObject();
        sfs.putInt("r", sss.getOwner().getBet());
        sfs.putByte("t", sss.isFull() ? (byte) 1 : (byte) 3);
        SmartfoxClient.INSTANCE.sendExtensionRequest("jr", sfs, null);
    }

    /**
     * Sends "rgi" with an empty object, then empties both the local slot and GameData's queue, so
     * no queued invitation remains.
     */
    final void rejectInvite(RoomInfo2 sss) {
        pendingInvites.remove(sss);
        SFSObject sfs = new SFSObject();
        SmartfoxClient.INSTANCE.sendExtensionRequest("rgi", sfs, null);
        pendingInvites.clear();
        GameData.getInstance().getPendingInvites().clearInvites();
    }

    final void showTopRanking() {
        Window.WindowStyle style = ButtonFactory.createWindowStyle();
        // The window is sized to the stage minus 80px in each dimension.
        LeaderboardWindow window = new LeaderboardWindow("TOP CAO THỦ", style, AppConfig.stageWidth - 80, AppConfig.stageHeight - 80);
        window.show(stage);

    }

    /**
     * Holds at most the single invitation currently shown; entries are only added while it is
     * empty.
     */
    private ArrayList pendingInvites = new ArrayList();

    /**
     * Name pool for the randomly chosen text in each row's second column.
     */
    private ArrayList<String> randomNames = new ArrayList<>(Arrays.asList(
            "Đệ nhất game bài"
            , "Dân chơi phố núi"
            , "Tuyển cao thủ"
            , "Gà đây xơi đi"
            , "Chơi xả láng"
            , "Vui là chính"
            , "Nhiều tiền thì zô"
            , "Chiến thôi"));

    /**
     * Unregisters the observers added in buildLayout before the base hide logic runs; the screen
     * gets no further updates after this unless it is rebuilt.
     */
    @Override
    public void hide() {
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateUserAvatar");
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateUserGoldCoinNumber");
        super.hide();
    }


}
