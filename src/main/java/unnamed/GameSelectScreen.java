/*
 * Shows the card-game lobby: a top row of buttons anchored to both upper corners, a horizontally
 * scrolling strip of six game tiles in the middle, and an 88px bottom bar with the avatar, name,
 * coin panel, friend and setting buttons. Each tile listener calls back into selectGame, which
 * records the game id, shows a dialog and sends an "sg" extension request. Server replies pass
 * through onEvent to refresh the header, the notice badge, lucky-roll visibility, roll history and
 * reward dialogs, while three named notifications update coins, the friend badge and the avatar.
 * Observers are added once during construction and removed in hide.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;

/**
 * Lobby screen for picking a game. It builds its whole layout in the constructor, listens to
 * server responses through onEvent, and listens to named notifications through observers on
 * getNotificationCenter().
 */
public class GameSelectScreen extends GameScreen implements NotificationListener {

    /**
     * Kept as fields because onEvent toggles this button and its caption together when a PairList
     * arrives, long after initLayout has returned.
     */
    private Button luckyRollButton;
    private Image luckyRollText;
    /**
     * Count bubble over the notifications button; updateBadge sets its text and hides it whenever
     * the count is zero.
     */
    private TextButton2 noteBadge;

    /**
     * Count bubble pinned to the friend button's top-right corner; refreshFriendBadge and
     * layoutHeader both re-place it because it must follow the button.
     */
    private TextButton2 friendBadge;
    /**
     * Its width is set by layoutHeader so that the ellipsis cuts long names at the left separator.
     */
    private Label nameLabel;

    /**
     * Package-private; its width feeds the name label's width in layoutHeader, and its region is
     * swapped on NotificationUpdateUserAvatar.
     */
    AvatarWidget avatar;
    private Button friendButton;
    private Button settingButton;
    private Button topPlayerButton;
    /**
     * Three identical dividers with no position of their own until layoutHeader spaces them around
     * the coin panel and the friend button.
     */
    private Image leftSeparator;
    private Image centerSeparator;
    private Image rightSeparator;
    /**
     * Centred in the bottom bar; every other bottom-bar position in layoutHeader is measured from
     * its current x and width.
     */
    private CoinPricePanel coinDisplay;
    /**
     * Null until the first showLuckyRoll, then reused; render drives its wheel only while it is
     * visible.
     */
    LuckyRollDialog luckyRollDialog;

    /**
     * setType runs before initLayout, and initLayout creates every actor field, so show, onEvent
     * and onNotification can use them once construction ends.
     */
    public GameSelectScreen() {
        setType(6);
        initLayout();
    }

    private void initLayout() {
        // Top-row buttons hang 10px below kScreenHeight and grow inward from both corners;
        // bottom-bar items are centred on y = 44, half of the 88px bar.
        float kScreenWidth = AppConfig.stageWidth;
        float kScreenHeight = AppConfig.stageHeight;
        // Added first so the stage draws it behind every later actor, since scene2d draws children
        // in the order they were added.
        BackgroundActor backgroundImage = new BackgroundActor(GameData.getInstance()
                .getEffectManager().findBackgroundRegion("selectgame_background"));
        stage.addActor(backgroundImage);
        // The nine-patch keeps its 10px left, 10px right, 10px top and 30px bottom margins
        // unscaled while the border image stretches it to the full stage width and 88px height.
        NinePatch rect = new NinePatch(GameData.getInstance().getEffectManager().getRegion("bottom-bg"),
                10, 10, 10, 30);
        Image border = new Image(rect);
        border.setSize(AppConfig.stageWidth, 88);
        border.setPosition(0, 0);
        stage.addActor(border);

        // The exit button sits 10px in from the top-left corner; the free coins and lucky roll
        // buttons chain to its right.
        Button buttonExit = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_back"));
        buttonExit.setPosition(10, kScreenHeight - 10 - buttonExit.getHeight());
        stage.addActor(buttonExit);
        buttonExit.addListener(new BackClickListener(this));

        // Anchors the top-right row: gift, top player and the promotion button each take the x of
        // their right-hand neighbour minus their own width minus 10.
        Button buttonNotifications = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("note"));
        buttonNotifications.setPosition(kScreenWidth - buttonNotifications.getWidth() - 10, kScreenHeight - 10 - buttonNotifications.getHeight());
        stage.addActor(buttonNotifications);
        buttonNotifications.addListener(new NotificationsButtonListener(this));

        // When isWaiting is true no gift button exists and buttonGift just aliases the
        // notifications button, so topPlayerButton below lines up directly left of notifications
        // instead of left of the gift.
        Button buttonGift;
        if (!GameData.getInstance().isWaiting()) {
            buttonGift = ButtonFactory.createButton(GameData.getInstance()
                    .getEffectManager().getRegion("gift"));
            buttonGift.setPosition(buttonNotifications.getX() - buttonGift.getWidth() - 10, AppConfig.stageHeight - 10 - buttonGift.getHeight());
            stage.addActor(buttonGift);
            buttonGift.addListener(new GiftButtonListener(this));
        } else {
            buttonGift = buttonNotifications;
        }


        // Its bottom-left corner sits at the centre of the notifications button, so it overlaps
        // the icon's upper-right quarter; it stays hidden until updateBadge sees a positive count.
        noteBadge = new TextButton2("0", GameData
                .getInstance().getEffectManager().getRegion("number"),
                GameData.getInstance().getEffectManager().getFont()
        );
        noteBadge.setTouchable(Touchable.disabled);
        noteBadge.setHeight(30);
        noteBadge.setPosition(
                buttonNotifications.getX() + buttonNotifications.getWidth() / 2,
                buttonNotifications.getY() + buttonNotifications.getHeight() / 2
        );
        stage.addActor(noteBadge);
        noteBadge.setVisible(false);


        //source top_header_xu_free
        Button buttonFreeCoins = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("top_header_xu_free"));
        // Each top-left button starts 10px after the previous one's right edge; for example an
        // exit button 60px wide at x = 10 puts this one at x = 80.
        buttonFreeCoins.setPosition(buttonExit.getX() + buttonExit.getWidth() + 10, kScreenHeight - 10 - buttonFreeCoins.getHeight());
        stage.addActor(buttonFreeCoins);
        buttonFreeCoins.addListener(new FreeCoinButtonListener(this));

         //lucky roll
        luckyRollButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("lucky_roll_button"));
        luckyRollButton.setPosition(buttonFreeCoins.getX() + buttonFreeCoins.getWidth() + 10, kScreenHeight - 10 - luckyRollButton.getHeight());
        stage.addActor(luckyRollButton);
        luckyRollButton.addListener(new LuckyRollButtonListener(this));

         luckyRollText = new Image(GameData.getInstance().getEffectManager().getRegion("lucky_roll_text"));
        // The caption is placed flush against the lucky roll button with no gap, and always shares
        // its visibility.
        luckyRollText.setPosition(luckyRollButton.getX() + luckyRollButton.getWidth(), kScreenHeight - 10 - luckyRollText.getHeight());
        stage.addActor(luckyRollText);

        // Lucky roll is shown only while getLuckyRollConfig() is non-null. onEvent re-checks this
        // whenever a PairList arrives.
        boolean available = GameData.getInstance().getLuckyRollConfig() != null;
        luckyRollButton.setVisible(available);
        luckyRollText.setVisible(available);

        // Placed 10px left of whatever actor buttonGift holds; addPromotionButton later measures
        // from this button's x and size.
        topPlayerButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("top_header_top_player"));
        topPlayerButton.setPosition(buttonGift.getX() - topPlayerButton.getWidth() - 10, kScreenHeight - 10 - topPlayerButton.getHeight());
        stage.addActor(topPlayerButton);
        topPlayerButton.addListener(new TopRichButtonListener(this));

        // The link subtitle is used as a format string with 64 as its argument, and the fetched
        // image goes to a RegionPosterListener bound to this screen. Nothing is requested when no
        // link is configured.
        if (GameData.getInstance().getRemoteConfig().hasLink()) {
            String url = String.format(GameData.getInstance().getRemoteConfig().getLink().getSubtitle(), 64);
            ImageLoader.INSTANCE.fetchImage(url, false, new RegionPosterListener(this));
        }

        // The setting button hugs the bottom-right corner and is centred vertically: a 60px-tall
        // button gets y = 44 - 30 = 14.
        settingButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("setting")
        );
        settingButton.setPosition(AppConfig.stageWidth - settingButton.getWidth() - 10,
                88 / 2 - settingButton.getHeight() / 2);
        stage.addActor(settingButton);
        settingButton.addListener(new HomeMenuButtonListener(this));

        // This position, 20px left of settings, is provisional; layoutHeader, run from
        // buildUserInfo, re-centres the friend button between the coin panel and the setting
        // button.
        friendButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("banbe"));
        friendButton.setPosition(
                settingButton.getX() -
                        friendButton.getWidth() - 20,
                88 / 2 - friendButton.getHeight() / 2
        );
        stage.addActor(friendButton);
        friendButton.addListener(new HomeRefreshListener(this));
        // Create the badge for the friend button
        friendBadge = new TextButton2("0",
                GameData.getInstance().getEffectManager().getRegion("number"),
                GameData.getInstance().getEffectManager().getFont()
        );
        friendBadge.setTouchable(Touchable.disabled);
        friendBadge.setHeight(30);
        // The badge's centre lands on the button's top-right corner, raised 5px: x = right edge -
        // half badge width, y = top edge - half badge height + 5.
        friendBadge.setPosition(
                friendButton.getX() + friendButton.getWidth() -
                        friendBadge.getWidth() / 2,
                (friendButton.getY() + friendButton.getHeight() -
                        friendBadge.getHeight() / 2) + 5
        );
        stage.addActor(friendBadge);
        friendBadge.setVisible(false);
        // Runs once here so the badge shows the stored count from the start; later changes come
        // through NotificationUpdateUnreadMessageCount.
        refreshFriendBadge();

        //logo
        Image appLogo = new Image(GameData.getInstance()
                .getEffectManager().getRegion("logo_small"));
        stage.addActor(appLogo);
        appLogo.setPosition((float) (AppConfig.stageWidth / 2) - appLogo.getWidth() / 2,
                AppConfig.stageHeight - appLogo.getHeight() - 20);

        // Order matters: layoutHeader inside buildUserInfo reads settingButton, friendButton and
        // friendBadge, so those must already exist.
        buildGameList();
        buildUserInfo();
        registerListeners();

        // Sent last, once every field is populated, so onEvent can touch any actor when the reply
        // arrives.
        SmartfoxClient.INSTANCE.sendExtensionRequest("bl",
                new SFSObject(), null);
    }

    /**
     * Each call adds one more button sized like topPlayerButton and placed 10px to its left; the
     * centred origin makes any scale or rotation pivot on its middle.
     */
    void addPromotionButton(TextureRegion avatarFrame) {
        Button topRankButton = ButtonFactory.createButton(avatarFrame);
        topRankButton.setSize(
                topPlayerButton.getWidth(),
                topPlayerButton.getHeight()
        );
        topRankButton.setOrigin(
                topRankButton.getWidth() / 2,
                topRankButton.getHeight() / 2
        );
        topRankButton.setPosition(
                topPlayerButton.getX() - topRankButton.getWidth() - 10,
                AppConfig.stageHeight - 10 - topRankButton.getHeight()
        );
        stage.addActor(topRankButton);
        topRankButton.addListener(new PromotionClickListener(this));
    }

    /**
     * The same isWaiting flag that suppresses the gift button decides here between the gift code
     * dialog and a plain notice.
     */
    final void showGiftCodeDialog() {
        if (!GameData.getInstance().isWaiting()) {
            GiftCodeDialog.create().show(stage);
        } else {
            DialogFactory.create("Chức năng sẽ ra mắt trong phiên bản tới").show(stage);
        }
    }

    /**
     * Six 190x150 cells with 5px padding on each side plus two 5px spacer cells make 6 * 200 + 10
     * = 1210px of content. The pane scrolls horizontally whenever AppConfig.stageWidth is narrower
     * than that.
     */
    private void buildGameList() {
        // Empty 5px cells at both ends pad the first and last tiles away from the pane's edges.
        Table table = new Table();
        table.add().width(5);
        Button phomButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("phom_large"));
        table.add(phomButton).width(190).height(150)
                .padLeft(5).padRight(5);
        phomButton.addListener(new PhomClickListener(this));
        Button tlmnButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("tlmn_large"));
        table.add(tlmnButton).width(190).height(150)
                .padLeft(5).padRight(5);
        tlmnButton.addListener(new TlmnClickListener(this));
        Button bacayButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("bacaychuong_large"));
        table.add(bacayButton).width(190).height(150)
                .padLeft(5).padRight(5);
        bacayButton.addListener(new BacayClickListener(this));
        Button samButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("sam_large"));
        table.add(samButton).width(190).height(150)
                .padLeft(5).padRight(5);
        samButton.addListener(new SamClickListener(this));
        Button liengButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("lieng_large"));
        table.add(liengButton).width(190).height(150)
                .padLeft(5).padRight(5);
        liengButton.addListener(new LiengClickListener(this));
        Button tldlButton = ButtonFactory.createButton(GameData.getInstance()
                .getEffectManager().getRegion("tldemla_large"));
        table.add(tldlButton).width(190).height(150)
                .padLeft(5).padRight(5);
        tldlButton.addListener(new TldlClickListener(this));

        table.add().width(5);

        // The pane is 210px tall, 60px more than a tile, and centred vertically: with a 480px
        // stage its y is (480 - 210) / 2 = 135.
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setFillParent(false);
        scrollPane.setSize(AppConfig.stageWidth, 210);
        scrollPane.setPosition(
                0,
                (AppConfig.stageHeight - 210) / 2
        );
        stage.addActor(scrollPane);
        // The arrows are separate stage actors, not table cells, so they stay fixed at the screen
        // edges while the tiles scroll beneath them.
        Image leftIndicator = new Image(GameData.getInstance()
                .getEffectManager().getRegion("arrow-left"));
        leftIndicator.setPosition(0,
                scrollPane.getY() + scrollPane.getHeight() / 2 - leftIndicator.getHeight() / 2
        );
        stage.addActor(leftIndicator);
        Image rightIndicator = new Image(GameData.getInstance()
                .getEffectManager().getRegion("arrow-right"));
        rightIndicator.setPosition(
                AppConfig.stageWidth - rightIndicator.getWidth(),
                scrollPane.getY() + scrollPane.getHeight() / 2 - leftIndicator.getHeight() / 2
        );
        stage.addActor(rightIndicator);
    }

    private void buildUserInfo() {
        RoomData user = GameData.getInstance().getRoomData();
        TextureRegion avatar = GameData.getInstance().getRoomData().getTexture();
        // When no texture is in memory but a picture URL is known, the avatar bytes cached under
        // the user name are decoded instead; a null or empty cache leaves avatar null.
        if (avatar == null && GameData.getInstance()
                .getRoomData().getPictureUrl() != null) {
            byte[] bytes = Settings2.instance.loadAvatar(user.getUserName());
            if (bytes != null && bytes.length > 0) {
                Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
                if (pixmap != null) {
                    int width = pixmap.getWidth();
                    int height = pixmap.getHeight();
                    avatar = new TextureRegion(new Texture(pixmap), 0, 0, width, height);
                    // The Texture already holds the uploaded pixels, so the pixmap can be released
                    // right after.
                    pixmap.dispose();
                }
            }
        }

        // (88 - 68) / 2 = 10, so the 68px avatar is centred vertically in the bar.
        float y = (88.0f - 68.0f) / 2;
        this.avatar = new AvatarWidget(68, 68, avatar);

        this.avatar.setPosition(10, y);
        stage.addActor(this.avatar);
        this.avatar.addListener(new ProfileClickListener(this));

        // The nickname wins over the user name; if neither is present the placeholder stays.
        String label = "---";
        if (user.hasNickname()) {
            label = user.getNickname();
        } else if (user.getUserName() != null) {
            label = user.getUserName();
        }
        nameLabel = new Label(label,
                new Label.LabelStyle(
                        GameData.getInstance().getEffectManager().getFont(),
                        Color.WHITE
                )
        );
        // x = 68 + 20 = 88 leaves 10px after the avatar's right edge at 78; y = 34 + 10 - h/2
        // centres the label on y = 44, the bar's midline.
        nameLabel.setPosition(this.avatar.getWidth() + 10 + 10,
                this.avatar.getHeight() / 2 + 10 - nameLabel.getHeight() / 2
        );
        stage.addActor(nameLabel);
        // The ellipsis only takes effect once layoutHeader gives the label a fixed width.
        nameLabel.setEllipsis(true);

        // Gold comes from getGold and xu from getXu; refreshUserInfo and onNotification
        // use the same mapping.
        coinDisplay = new CoinPricePanel(
                user.getGold(), user.getXu());
        coinDisplay.setPosition((float) (AppConfig.stageWidth / 2) - coinDisplay.getWidth() / 2,
                88 / 2 - coinDisplay.getHeight() / 2
        );
        stage.addActor(coinDisplay);

        // Gold taps open the top-up dialog through GoldClickListener; xu taps go to
        // RewardsButtonListener.
        coinDisplay.addGoldListener(new GoldClickListener(this));
        coinDisplay.addXuListener(new RewardsButtonListener(this));

        // All three separators share one region, so their widths are equal.
        leftSeparator = new Image(GameData.getInstance()
                .getEffectManager().getRegion("selectgame_separator"));
        stage.addActor(leftSeparator);
        centerSeparator = new Image(GameData.getInstance()
                .getEffectManager().getRegion("selectgame_separator"));
        stage.addActor(centerSeparator);
        rightSeparator = new Image(GameData.getInstance()
                .getEffectManager().getRegion("selectgame_separator"));
        stage.addActor(rightSeparator);
        layoutHeader();
    }


    /**
     * Recomputes the bottom bar from the coin panel outward. Example with an 800px stage, a 200px
     * panel, the setting button at x = 730 and a 60px friend button: the panel spans 300 to 500;
     * the first spacing is 230, so the friend button centres at 615 (x = 585); the second spacing
     * is 85, giving separator centres at 542.5 (centre), 687.5 (right) and 257.5 (left).
     */
    private void layoutHeader() {
        coinDisplay.setPosition((float)(AppConfig.stageWidth / 2) - coinDisplay.getWidth() / 2,
                88 / 2 - coinDisplay.getHeight() / 2
        );


        // Gap between the panel's right edge and the setting button; the friend button is centred
        // in it.
        float spacing = (settingButton.getX() - coinDisplay.getX() - coinDisplay.getWidth());
        friendButton.setPosition(
                coinDisplay.getX() + coinDisplay.getWidth() + spacing / 2 - friendButton.getWidth() / 2,
                88 / 2 - friendButton.getHeight() / 2
        );
        friendBadge.setPosition(
                friendButton.getX() + friendButton.getWidth() - friendBadge.getWidth() / 2,
                (friendButton.getY() + friendButton.getHeight() -
                        friendBadge.getHeight() / 2) + 5
        );
        // Recomputed after the move, now as the gap between panel and friend button, so the
        // separators sit half a gap from each side.
        spacing = friendButton.getX() - coinDisplay.getX() - coinDisplay.getWidth();
        rightSeparator.setPosition(
                friendButton.getX() + friendButton.getWidth() + spacing / 2 - rightSeparator.getWidth() / 2,
                88 / 2 - rightSeparator.getHeight() / 2
        );
        centerSeparator.setPosition(
                coinDisplay.getX() + coinDisplay.getWidth() + spacing / 2 - centerSeparator.getWidth() / 2,
                88 / 2 - centerSeparator.getHeight() / 2
        );
        leftSeparator.setPosition(
                coinDisplay.getX() - spacing / 2 - centerSeparator.getWidth() / 2,
                88 / 2 - leftSeparator.getHeight() / 2
        );
        // The label starts at avatar width + 20, so this width makes its right edge meet the left
        // separator's x.
        nameLabel.setWidth(leftSeparator.getX() - avatar.getWidth() - 20);
    }

    final void showProfileWindow() {
        WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        new UserProfileWindow("THÔNG TIN CÁ NHÂN", windowStyle, 620, 402).show(stage);
    }

    /**
     * Does nothing unless both the remote config and its link exist. One trailing slash is dropped
     * from the base URL, only when it is longer than one character, before the query is appended:
     * s carries getMessage, i the user id and n the user name, so a base "abc/" becomes
     * "abc?s=...".
     */
    final void openInviteLink() {
        RemoteConfig promotion = GameData.getInstance().getRemoteConfig();
        if (promotion != null && promotion.getLink() != null) {
            RoomData user = GameData.getInstance().getRoomData();
            String baseUrl = promotion.getLink().getUrl();
            if (baseUrl != null && baseUrl.length() > 1 && baseUrl.endsWith("/")) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }
            String shareUrl = String.format("%s?s=%s&i=%d&n=%s",
                    baseUrl, user.getMessage(),
                    user.getUserId(), user.getUserName()
            );
            ScreenManager.getInstance().getGame().getPlatformBridge().shareLink(
                    promotion.getLink().getTitle(), shareUrl);
        }
    }

    /**
     * The rewards window is always shown; when the login type is not 2 a notice is shown after it,
     * so the notice sits on top of the window.
     */
    final void showFreeCoinsWindow() {
        WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        new SocialRewardsDialog("XU MIỄN PHÍ", windowStyle, 580, 360).show(stage);
        if (Settings2.instance.getLoginType() != 2) {
            DialogFactory.create("Bạn phải đăng nhập vào game bằng tài khoản facebook để thực hiện chức năng này.").show(stage);
        }
    }

    final void showRewardsWindow() {
        BuyXuDialog.create().show(stage);
    }

    /**
     * A missing announcement object, a missing link list or an empty one all fall back to a plain
     * notice; otherwise a tabbed dialog 60px smaller than the stage in each dimension opens.
     */
    final void showNotifications() {
        if (GameData.getInstance().getAnnouncements() == null ||
                GameData.getInstance().getAnnouncements().getLinks() == null ||
                GameData.getInstance().getAnnouncements().getLinks().size() <= 0) {
            DialogFactory.create(
                    "THÔNG BÁO", "Hiện chưa có thông báo mới nào.\nXin vui lòng quay lại sau !")
                    .show(stage);
        } else {
            WindowStyle windowStyle = ButtonFactory.createWindowStyle();
            new TabbedSelectDialog("THÔNG BÁO", windowStyle, AppConfig.stageWidth - 60,
                    AppConfig.stageHeight - 60).show(stage);
        }
    }

    final void showRankingWindow() {
        LeaderboardDialog.create().show(stage);
    }

    /**
     * The friends panel is inset 80px from the stage size in each dimension.
     */
    final void showFriendsWindow() {
        WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        new FriendsPanel(
                "BẠN BÈ", windowStyle, AppConfig.stageWidth - 80,
                (AppConfig.stageHeight - 80)).show(stage);
    }

    /**
     * Reusing one dialog keeps its state between openings, and render keeps ticking it while it is
     * visible.
     */
    final void showLuckyRoll() {
        if (luckyRollDialog == null) {
            luckyRollDialog = LuckyRollDialog.create();
        }
        luckyRollDialog.show(stage);
    }

    /**
     * Each time the lobby is shown the round counter goes back to 1 and the notice badge is synced
     * with the stored announcements, if any.
     */
    @Override
    public void show() {
        super.show();

        GameData.getInstance().setRound(1);

        if (GameData.getInstance().getAnnouncements() != null) {
            updateBadge(GameData.getInstance().getAnnouncements().getLinks().size());
        }
    }

    /**
     * Adds, on top of the parent's handlers, one keyed by Tag's class name that forwards to this
     * screen through HomeResultForwarder.
     */
    @Override
    protected void registerHandlers() {
        super.registerHandlers();
        handlers.put(Tag.class.getName(), new HomeResultForwarder(this));
    }

    /**
     * The parent handles the response first; then the concrete type picks one branch, and types
     * not listed are left untouched.
     */
    @Override
    public void onEvent(ServerResponse response) {
        super.onEvent(response);

        if (response instanceof UserProfile) {
            refreshUserInfo();
        } else if (response instanceof LinkList) {
            handleItemsUpdated((LinkList) response);
        } else if (response instanceof EntryListResponse) {
            // entry lists need no handling on this screen
        } else if (response instanceof PairList) {
            boolean available = GameData.getInstance().getLuckyRollConfig() != null;
            luckyRollButton.setVisible(available);
            luckyRollText.setVisible(available);
        } else if (response instanceof Account2) {
            // Account2 packets are told apart by their text, compared case-insensitively: lrs
            // opens a reward dialog, and lrg with a count of exactly 2 shows a notice built from
            // the owner and the formatted total, with two extra buttons; other counts show
            // nothing.
            Account2 packet = (Account2) response;
            if (packet.getText().equalsIgnoreCase("lrs")) {
                RewardDialog.create(packet).show(getStage());
            } else if (packet.getText().equalsIgnoreCase("lrg")) {
                if (packet.getCount() == 2) {
                    Dialog2 dialog = DialogFactory.create("THÔNG BÁO", String.format(
                            "Seri và mã thẻ %s trị giá %s VNĐ đã được chúng tôi\ngửi vào hòm thư và lịch sử nhận thưởng.",
                            packet.getOwner().toString(),
                            AppUtils.formatNumber((long) packet.getTotal())));
                    dialog.addButton("Hòm thư", new FriendsButtonListener(this, dialog));
                    dialog.addButton("Lịch sử", new ShopButtonListener(this, dialog));
                    dialog.show(getStage());
                }
            } else if (packet.getText().equalsIgnoreCase("lrc")) {
            }
        } else if (response instanceof ItemList2) {
            // The reward history (lrh) replaces the one RollHistoryDialog reads.
            RoomData user = GameData.getInstance().getRoomData();
            // Clearing before the add means a null item list leaves the history empty rather than
            // stale.
            user.getRollHistory().clear();
            if (((ItemList2) response).getItems() != null) {
                user.getRollHistory().addAll(((ItemList2) response).getItems());
            }
        } else if (response instanceof FriendRequest) {
            // Each incoming friend request opens its own dialog on the stage.
            FriendRequestDialog.create((FriendRequest) response, null).show(stage);
        }
    }

    /**
     * Applies a fresh profile in a fixed order: name and both coin values, then a header relayout,
     * login bookkeeping, avatar caching and finally a notice to the platform bridge.
     */
    private void refreshUserInfo() {
        RoomData user = GameData.getInstance().getRoomData();
        nameLabel.setText(user.hasNickname() ?
                user.getNickname() : user.getUserName());
        coinDisplay.setGoldValue(user.getGold());
        coinDisplay.setXuValue(user.getXu());
        // The panel's width may differ after the new values, so the header is re-centred around
        // it.
        layoutHeader();
        // An accepted registration is a name-and-password account (type 1) from now on.
        if (Settings2.instance.getLoginType() == 3) {
            Settings2.instance.setLoginType(1);
        }
        // Also true right after the 3-to-1 switch above, so a just-registered account has its name
        // and password stored for the next login.
        if (Settings2.instance.getLoginType() == 1) {
            Settings2.instance.setLastLoginName(
                    GameData.getInstance().getRoomData().getUserName());
            Settings2.instance.setLastLoginPassword(
                    GameData.getInstance().getRoomData().getPassword());
        }
        // The cache file name is the MD5 of the picture URL plus .bin, registered under the user
        // name; buildUserInfo reads that cache back through loadAvatar on a later construction.
        if (user.hasPictureUrl()) {
            Settings2.instance.saveAvatarFileName(
                    AppUtils.md5(user.getPictureUrl()) + ".bin", user.getUserName());
            ImageLoader.INSTANCE.loadImageFlagged(user.getPictureUrl(), true,
                    new RegionForwarder(this));
        }
        ScreenManager.getInstance().getGame().getPlatformBridge().onUserUpdated();
    }

    /**
     * Reacts only to a non-empty list: the badge shows its size, a pop sound plays and the
     * notifications window opens at once.
     */
    private void handleItemsUpdated(LinkList packet) {
        if (packet != null && packet.getLinks() != null && packet.getLinks().size() > 0) {
            updateBadge(packet.getLinks().size());
            GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
            showNotifications();
        }
    }

    /**
     * pack sizes the badge to the new text, then the height is pinned back to 30 because pack also
     * resets it.
     */
    private void updateBadge(int count) {
        noteBadge.setText("" + count);
        noteBadge.setVisible(count > 0);
        noteBadge.pack();
        noteBadge.setHeight(30);
    }

    /**
     * Names are matched exactly; any other notification is ignored.
     */
    @Override
    public void onNotification(String name, Object data) {
        // Both values are re-read from the room data rather than from data, then the header is
        // laid out again for the new panel width.
        if (name.equals("NotificationUpdateUserGoldCoinNumber")) {
            coinDisplay.setXuValue(GameData.getInstance()
                    .getRoomData().getXu());
            coinDisplay.setGoldValue(GameData.getInstance()
                    .getRoomData().getGold());
            layoutHeader();
        } else if (name.equals("NotificationUpdateUnreadMessageCount")) {
            refreshFriendBadge();
        } else if (name.equals("NotificationUpdateUserAvatar")) {
            this.avatar.setRegion(GameData.getInstance()
                    .getRoomData().getTexture());
        }
    }

    /**
     * gameType is stored through setGameId and sent as byte "g" in the "sg" request. The ids
     * used are 1, 2, 3, 4, 5 and 8, all within byte range.
     */
    final void selectGame(int gameType) {
        // The game id is stored and GameData's dialog is put on the stage before the request is
        // sent.
        GameData.getInstance().setGameId(gameType);
        SFSObject request = new SFSObject();
        request.putByte("g", (byte) gameType);
        GameData.getInstance().showDialog(stage);
        SmartfoxClient.INSTANCE.sendExtensionRequest(
                "sg", request, null);
    }

    /**
     * Yes goes to ExitToLobbyListener and No to DialogCloseListener; both receive the dialog
     * itself.
     */
    final void confirmExit() {
        Dialog2 dialog = DialogFactory.create("THÔNG BÁO",
        "Bạn có muốn thoát không?");
        dialog.addButton("Đồng ý",
        new ExitToLobbyListener(this, dialog));
        dialog.addButton("Không", new DialogCloseListener(this,
                        dialog));
        dialog.show(stage);
    }


    /**
     * Always reports the key as handled; the confirmation opens only when no dialog is already on
     * the stage, so repeated presses never stack confirmations.
     */
    @Override
    public boolean onBackPressed() {
        if (!stage.hasDialog()) {
            confirmExit();
        }
        return true;
    }

    /**
     * Badge count is the number of posts not yet liked plus the pending friend requests. Either
     * source may be null, in which case it counts as zero.
     */
    private void refreshFriendBadge() {
        RoomData ud = GameData.getInstance().getRoomData();
        int count = 0;
        if (ud.getMessages() != null) {
            // Each post not yet liked counts once; for example five posts with two liked plus
            // three invitation photos give a badge of 6.
            for (Post e : (ArrayList<Post>) ud.getMessages().getEntries()) {
                if (!e.isLiked()) {
                    count += 1;
                }
            }
        }

        if (ud.getBuddyInvitations() != null) {
            count += ud.getBuddyInvitations().getPhotos().size();
        }

        // Repositioned after the text changes, using the badge's width at that moment.
        friendBadge.setText(count + "");
        friendBadge.setVisible(count > 0);
        friendBadge.setHeight(30);
        friendBadge.setPosition(
                friendButton.getX() + friendButton.getWidth() - friendBadge.getWidth() / 2,
                (friendButton.getY() + friendButton.getHeight() - friendBadge.getHeight() / 2) + 5
        );
    }

    /**
     * The three names match the branches of onNotification and the removals in hide.
     */
    private void registerListeners() {
        GameData.getInstance().getNotificationCenter().addObserver(this,
                "NotificationUpdateUnreadMessageCount");
        GameData.getInstance().getNotificationCenter().addObserver(this,
                "NotificationUpdateUserAvatar");
        GameData.getInstance().getNotificationCenter().addObserver(this,
                "NotificationUpdateUserGoldCoinNumber");
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Observers are removed before the parent's hide runs.
     */
    @Override
    public void hide() {
        GameData.getInstance().getNotificationCenter().removeObserver(this,
                "NotificationUpdateUnreadMessageCount");
        GameData.getInstance().getNotificationCenter().removeObserver(this,
                "NotificationUpdateUserAvatar");
        GameData.getInstance().getNotificationCenter().removeObserver(this,
                "NotificationUpdateUserGoldCoinNumber");
        super.hide();
    }

    /**
     * The wheel advances by each frame's delta after the stage has rendered, only while the dialog
     * is visible.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        if (luckyRollDialog != null && luckyRollDialog.isVisible()) {
            luckyRollDialog.updateWheel(delta);
        }
    }

}
