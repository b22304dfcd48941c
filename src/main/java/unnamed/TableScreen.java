/*
 * Runs a card-table screen: it builds the fixed table widgets once, then rebuilds the seat and
 * card layouts as server responses arrive about snapshots, joins, leaves, ready changes, owner
 * changes and chat. Player and spectator lists live in the GameData singleton, and each rebuild
 * sorts them relative to the local user's seat, makes a new SeatLayout, then binds a new
 * BaseCardLayout to it through setTurnController, which also redraws ready badges and buttons.
 * ownerSeatId and gameMode are shared state that decide which of the start, ready and cancel
 * buttons show and which status text appears. render ticks the new-round countdown and the turn
 * progress bar each frame, and the drag callbacks reorder the current player's cards against
 * positions captured on drop.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import sfs2x.client.entities.SFSRoom;

public class TableScreen extends GameScreen implements DraggableListener {
    /**
     * Seat capacity used to size both layout types, as the modulus passed to the relative sort,
     * and as the join limit in onPlayerJoined; the constructor and initRoom both set it to 4.
     */
    protected int maxPlayers;
    /**
     * Seat id compared by isTableOwner, passed to highlightSeat, and skipped when ready badges are
     * drawn; a snapshot with one listed player, an owner event or an active DeckInfo can set it.
     */
    protected int ownerSeatId;
    /**
     * Chat dialog bound to room; onChatMessage appends each message under the sender's nickname,
     * or user name when there is none.
     */
    ChatDialog roomInfo;
    /**
     * Only one chat or emote bubble is tracked at a time; each new bubble removes the stored one
     * before taking its place here.
     */
    Actor bubbleActor;
    /**
     * Current seat layout, replaced only through setPlayerTable; most handlers below call into it
     * directly, so a join or snapshot must have built one before they run.
     */
    protected SeatLayout playerTable;
    /**
     * Card layout bound to playerTable; setTurnController swaps it and recreates overlay in the
     * same step.
     */
    protected BaseCardLayout turnController;
    /**
     * Full-stage widget that passes touches only to its children; every ready badge is drawn
     * through it.
     */
    protected BaseWidget overlay;
    protected Label moneyLabel;
    protected Label tableLabel;
    /**
     * Seconds left on the new-round countdown; render lowers it only while countdownLabel is
     * visible.
     */
    protected float countdownSeconds;
    protected Label countdownLabel;
    protected Label statusLabel;
    protected Button chatButton;
    protected Button startButton;
    protected Button continueButton;
    protected Button readyButton;
    protected Button cancelReadyButton;
    protected Image arrowImage;
    /**
     * Set from a snapshot in startGame and forced to 1 by onJoinTable; 1 enables the start, ready
     * and status logic, and 3 makes leaving ask for confirmation and makes onPlayerLeft keep the
     * lists.
     */
    protected int gameMode;
    protected SFSRoom room;
    protected ProgressBar2 progressBar;
    /**
     * render turns turnTimeLeft over turnTimeTotal into the bar's progress; startTurnTimerFull
     * sets both.
     */
    protected float turnTimeLeft;
    protected float turnTimeTotal;
    /**
     * Raw list of Vector2 positions filled by onDrop; onSnapRequested takes its first two entries
     * as the start and step of the card row.
     */
    ArrayList cardPositions;

    /**
     * ownerSeatId starts at -1, meaning no owner yet. The layout is built before initRoom.
     */
    public TableScreen() {
        // Khởi tạo layout và thông tin phòng
        this.maxPlayers = 4;
        this.ownerSeatId = -1;
        this.buildLayout();
        // buildLayout runs first because initRoom and later handlers use the widgets it creates;
        // both are overridable, so a subclass override runs before that subclass's own field
        // initializers.
        this.initRoom();
    }

    protected void initRoom() {
        // Khởi tạo thông tin room và dialog chat trong phòng
        this.countdownSeconds = 0.0F;
        this.maxPlayers = 4;
        // Built from the name of GameData's room info with an empty second argument; every
        // extension request this screen sends targets this object.
        this.room = new SFSRoom(GameData.getInstance().getRoomInfo().getName(), "");
        this.roomInfo = ChatDialog.create(this.room);
    }

    protected void buildLayout() {
        // Dựng layout với các thành phần cơ bản
        float majorWidth = AppConfig.stageWidth;
        float minorHeight = AppConfig.stageHeight;
        BackgroundActor bg = new BackgroundActor(GameData.getInstance().getEffectManager().getRegion("ingame_background"));
        this.stage.addActor(bg);
        Image img = new Image(GameData.getInstance().getEffectManager().getRegion("red_table"));
        // Centers the table image; on an 800 by 480 stage a 600 by 300 image lands at (100, 90).
        img.setPosition(majorWidth / 2.0F - img.getWidth() / 2.0F, minorHeight / 2.0F - img.getHeight() / 2.0F);
        this.stage.addActor(img);
        Button btn = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("button_back"));
        btn.setPosition(10.0F, minorHeight - 10.0F - btn.getHeight());
        this.stage.addActor(btn);
        btn.addListener(new CloseClickListener(this));
        // centerY and btnRight anchor the info panel to the back button's vertical middle, 10 px
        // to its right.
        float centerY = btn.getY() + btn.getHeight() / 2.0F;
        float btnRight = btn.getX() + btn.getWidth();
        // NinePatch takes left 32, right 10, top 21 and bottom 21 pixel borders, so only the
        // middle stretches when setSize widens the panel.
        Image img2 = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("ingame_table_info"), 32, 10, 21, 21)));
        this.moneyLabel = new Label("Cược: 1000", new LabelStyle(GameData.getInstance().getEffectManager().getFont(16, "REGULAR"), new Color(-1397969665)));
        // The panel width comes from the label's starting text plus 30 px; later setText calls on
        // moneyLabel do not resize it.
        img2.setSize(this.moneyLabel.getWidth() + 30.0F, 50.0F);
        img2.setPosition(10.0F + btnRight, centerY - img2.getHeight() / 2.0F);
        this.stage.addActor(img2);
        // The money label sits 2 px above the panel's middle and tableLabel ends 2 px above it,
        // stacking two left-aligned lines (alignment 8 is left in libGDX) inside the 50 px panel.
        this.moneyLabel.setPosition(img2.getX() + 22.0F, img2.getY() + img2.getHeight() / 2.0F + 2.0F);
        this.moneyLabel.setAlignment(8);
        this.stage.addActor(this.moneyLabel);
        this.tableLabel = new Label("Bàn: 0", new LabelStyle(GameData.getInstance().getEffectManager().getFont(16, "REGULAR"), new Color(-1397969665)));
        this.tableLabel.setPosition(img2.getX() + 22.0F, img2.getY() + img2.getHeight() / 2.0F - this.tableLabel.getHeight() + 2.0F);
        this.tableLabel.setAlignment(8);
        this.stage.addActor(this.tableLabel);
        this.chatButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("ingame_chat_button"));
        // The chat button is pinned 10 px from the top right corner, and the next button goes 10
        // px to its left.
        this.chatButton.setPosition(majorWidth - this.chatButton.getWidth() - 10.0F, minorHeight - 10.0F - this.chatButton.getHeight());
        this.stage.addActor(this.chatButton);
        this.chatButton.addListener(new PopupListener(this));
        Button btn2 = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("ingame_dollar_button"));
        btn2.setPosition(this.chatButton.getX() - btn2.getWidth() - 10.0F, minorHeight - 10.0F - btn2.getHeight());
        this.stage.addActor(btn2);
        btn2.addListener(new OpenPanelListener(this));
        Image img3 = new Image(this.getGameTitleRegion());
        // The title's bottom edge sits 50 px plus half its own height above the stage middle, so
        // it clears the centered labels and start button.
        img3.setPosition(majorWidth / 2.0F - img3.getWidth() / 2.0F, minorHeight / 2.0F + 50.0F + img3.getHeight() / 2.0F);
        this.stage.addActor(img3);
        // Created with 0 and hidden; render rewrites the text while a countdown runs.
        this.countdownLabel = new Label(String.format("Ván mới bắt đầu sau: %d", 0), new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        this.countdownLabel.setPosition(majorWidth / 2.0F - this.countdownLabel.getWidth() / 2.0F, minorHeight / 2.0F - this.countdownLabel.getHeight() / 2.0F - 10.0F);
        this.stage.addActor(this.countdownLabel);
        this.countdownLabel.setVisible(false);
        // setZIndex is a child index clamped to the child count, so 300 only moves the label to
        // the end of the children added so far; actors added later still draw over it.
        this.countdownLabel.setZIndex(300);
        this.statusLabel = new Label("Chờ người chơi khác vào bàn", new LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        this.statusLabel.setAlignment(1);
        // Placed at the same centered spot as countdownLabel; showCountdown clears the status text
        // so the two do not overlap.
        this.statusLabel.setPosition(majorWidth / 2.0F - this.statusLabel.getWidth() / 2.0F, minorHeight / 2.0F - this.statusLabel.getHeight() / 2.0F - 10.0F);
        this.stage.addActor(this.statusLabel);
        this.statusLabel.setVisible(false);
        this.startButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("batdau-btn"));
        this.startButton.setPosition(majorWidth / 2.0F - this.startButton.getWidth() / 2.0F, minorHeight / 2.0F - this.startButton.getHeight() / 2.0F);
        this.stage.addActor(this.startButton);
        this.startButton.addListener(new FirstActionListener(this));
        // Every listener gets the screen, and all the action buttons start hidden until server
        // events show them.
        this.startButton.setVisible(false);
        this.continueButton = new TextButton2("Tiếp tục", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        this.continueButton.setSize(130.0F, 44.0F);
        // Sits 12 px from the right edge at a fixed height of 129 px; the ready and cancel buttons
        // share that height.
        this.continueButton.setPosition(majorWidth - this.continueButton.getWidth() - 12.0F, 129.0F);
        this.stage.addActor(this.continueButton);
        this.continueButton.addListener(new SecondActionListener(this));
        this.continueButton.setVisible(false);
        this.readyButton = new TextButton2("Sẵn sàng", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        this.readyButton.setSize(130.0F, 44.0F);
        // On an 800 px wide stage this puts the ready button at x 556; the cancel button below
        // takes the same spot, so the two swap visibility in place.
        this.readyButton.setPosition(majorWidth - 82.0F - 12.0F - this.readyButton.getWidth() - 20.0F, this.continueButton.getY());
        this.stage.addActor(this.readyButton);
        this.readyButton.addListener(new ThirdActionListener(this));
        this.readyButton.setVisible(false);
        this.cancelReadyButton = new TextButton2("Bỏ sẵn sàng", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        this.cancelReadyButton.setSize(130.0F, 44.0F);
        this.cancelReadyButton.setPosition(this.readyButton.getX(), this.continueButton.getY());
        this.stage.addActor(this.cancelReadyButton);
        this.cancelReadyButton.addListener(new FourthActionListener(this));
        this.cancelReadyButton.setVisible(false);
        this.arrowImage = new Image(GameData.getInstance().getEffectManager().getRegion("muiten"));
        this.arrowImage.setPosition(majorWidth / 2.0F - this.arrowImage.getWidth() / 2.0F, minorHeight / 2.0F - this.arrowImage.getHeight() / 2.0F);
        this.stage.addActor(this.arrowImage);
        // Hidden until playArrowAnimation gives it a position; that method does not make it
        // visible.
        this.arrowImage.setVisible(false);
        this.progressBar = new ProgressBar2(GameData.getInstance().getEffectManager().getRegion("ingame_progress"));
        this.progressBar.setPosition(0.0F, 0.0F);
        this.stage.addActor(this.progressBar);
        // Hidden until startTurnTimerFull moves it next to a seat.
        this.progressBar.setVisible(false);
        this.bubbleActor = null;
    }

    @Override
    public void render(float delta) {
        // Xử lý countdown và progress game khi render
        super.render(delta);
        // The countdown ticks only while it is positive and its label shows; the int cast
        // truncates, so 4.9 s left reads 4, and once it passes zero the label keeps its last text
        // until hideCountdown.
        if (this.countdownSeconds > 0.0F && this.countdownLabel.isVisible()) {
            this.countdownSeconds -= delta;
            this.countdownLabel.setText(String.format("Ván mới bắt đầu sau: %d", (int) this.countdownSeconds));
        }

        // The bar shows elapsed share: with 10 s total and 7.5 s left, xPos is 75 and progress
        // becomes 25; the >= test lets one frame at exactly zero draw 100 before the bar hides.
        if (this.turnTimeLeft >= 0.0F && this.turnTimeTotal > 0.0F && this.progressBar.isVisible()) {
            float xPos = this.turnTimeLeft / this.turnTimeTotal * 100.0F;
            this.progressBar.setProgress(100.0F - xPos);
            this.turnTimeLeft -= delta;
            if (this.turnTimeLeft < 0.0F) {
                this.progressBar.setVisible(false);
            }
        }

    }

    /**
     * In game mode 3 with a current player, leaving needs confirmation because money is deducted.
     * Otherwise the loading dialog is shown first and then "lr" is sent.
     */
    private void leaveTable() {
        // Xử lý sự kiện rời bàn: yêu cầu xác nhận nếu đang chơi
        if (this.playerTable != null) {
            Player pl = this.playerTable.getCurrentPlayer();
            // A non-null current player in mode 3 is the only case that asks first; the dialog is
            // handed to both listeners so each can close it.
            if (this.gameMode == 3 && pl != null) {
                Dialog2 dlg = DialogFactory.create("THÔNG BÁO", "Bạn sẽ bị trừ tiền khi bàn đang chơi. Đồng ý thoát?");
                dlg.addButton("Đồng ý", new LeaveRoomClickListener(this, dlg));
                dlg.addButton("Huỷ", new DismissClickListener(this, dlg));
                dlg.show(this.stage);
                return;
            }

            // Without a confirmation the loading dialog goes up first, then the request is sent to
            // room.
            GameData.getInstance().showDialog(this.getStage());
            SmartfoxClient.INSTANCE.sendExtensionRequest("lr", new SFSObject(), this.room);
        } else {
            GameData.getInstance().showDialog(this.getStage());
            SmartfoxClient.INSTANCE.sendExtensionRequest("lr", new SFSObject(), this.room);
        }

    }

    @Override
    public boolean onBackPressed() {
        // Xử lý phím back để yêu cầu rời bàn
        if (!this.stage.hasDialog()) {
            this.leaveTable();
        }

        return true;
    }

    /**
     * The four send methods each post an empty SFSObject to room, so the command string is the
     * whole request.
     */
    protected void sendStart() {
        // Gửi lệnh "st" tới phòng
        SmartfoxClient.INSTANCE.sendExtensionRequest("st", new SFSObject(), this.room);
    }

    protected void sendContinue() {
        // Gửi lệnh "rd" tới phòng
        SmartfoxClient.INSTANCE.sendExtensionRequest("rd", new SFSObject(), this.room);
    }

    protected void sendReady() {
        // Gửi lệnh "ry" tới phòng
        SmartfoxClient.INSTANCE.sendExtensionRequest("ry", new SFSObject(), this.room);
    }

    protected void sendUnready() {
        // Gửi lệnh "uy" tới phòng
        SmartfoxClient.INSTANCE.sendExtensionRequest("uy", new SFSObject(), this.room);
    }

    private TextureRegion getGameTitleRegion() {
        // Lấy TextureRegion hiển thị tên game
        TextureRegion region = null;
        // Game ids 1 to 5 and 8 pick a title region, with 2 and 5 mapping to different ones; 6, 7
        // and any other id return null, which buildLayout hands straight to new Image.
        switch (GameData.getInstance().getGameId()) {
            case 1:
                region = GameData.getInstance().getEffectManager().getRegion("text_phom");
                break;
            case 2:
                region = GameData.getInstance().getEffectManager().getRegion("text_tlmn");
                break;
            case 3:
                region = GameData.getInstance().getEffectManager().getRegion("text_bacay_chuong");
                break;
            case 4:
                region = GameData.getInstance().getEffectManager().getRegion("text_sam");
                break;
            case 5:
                region = GameData.getInstance().getEffectManager().getRegion("text_tldl");
                break;
            case 6:
            case 7:
            default:
                break;
            // case 8 comes after default in source order, which does not change matching; it ends
            // the switch without a break.
            case 8:
                region = GameData.getInstance().getEffectManager().getRegion("text_lieng");
        }

        return region;
    }

    @Override
    protected void registerHandlers() {
        // Đăng ký các handler cho server responses
        super.registerHandlers();
        // Each forwarder is keyed by the response class's fully qualified name, so incoming
        // responses are routed by their concrete class; super runs first to add GameScreen's own
        // handlers.
        this.handlers.put(FlaggedValue.class.getName(), new SeatAssignedEventForwarder(this));
        this.handlers.put(PlayersReadyEvent.class.getName(), new PlayersReadyEventForwarder(this));
        this.handlers.put(PlayersUnreadyEvent.class.getName(), new PlayersUnreadyEventForwarder(this));
        this.handlers.put(EmptyPacket.class.getName(), new WaitAfterRoundEventForwarder(this));
        this.handlers.put(OptionalSection.class.getName(), new PlayerEventForwarder(this));
        this.handlers.put(OptionalBlock.class.getName(), new RoomEventForwarder(this));
        this.handlers.put(IntFlagRecordAlt.class.getName(), new SeatClearedEventForwarder(this));
        this.handlers.put(IntFlagRecord.class.getName(), new TableEventForwarder(this));
        this.handlers.put(PlayerOptions.class.getName(), new CastEventForwarder(this));
        this.handlers.put(FlagsResponse.class.getName(), new GameEventForwarder(this));
    }

    @Override
    public void onEvent(ServerResponse event) {
        // Xử lý sự kiện chung từ GameScreen
        super.onEvent(event);
    }

    void onEmptyEvent(FlagsResponse event) {
        // Không xử lý gì cho FlagsResponse
    }

    protected void startGame(TableSnapshot event, String str1, String str2) {
        // Nạp trạng thái bàn: khởi tạo danh sách người chơi
        RoomInfo room = GameData.getInstance().getRoomInfo();
        if (room != null) {
            if (room.getRoomType() == 1) {
                this.tableLabel.setText("Bàn: " + room.getTableNumber());
            } else if (room.getRoomType() == 3) {
                this.tableLabel.setText("Bàn: VIP");
            }
        }

        // Buttons are hidden and both lists cleared before the rebuild, so nothing from an earlier
        // table survives the snapshot.
        this.onLockChanged(false);
        this.continueButton.setVisible(false);
        this.readyButton.setVisible(false);
        this.cancelReadyButton.setVisible(false);
        this.startButton.setVisible(false);
        GameData.getInstance().getPlayers().clear();
        GameData.getInstance().getSpectators().clear();

        try {
            // gameMode is read from the snapshot's getDealerSeat value, and every branch below
            // depends on it.
            this.gameMode = event.getDealerSeat();
            // str1 must name a Player class and str2 a BaseCardLayout class, each
            // instantiable through a no-arg constructor. If a reflection exception occurs, the
            // rest of setup is skipped and the player lists stay cleared.
            Class<?> clazz1 = Class.forName(str1);
            Class<?> clazz2 = Class.forName(str2);
            Player pl;
            Iterator iterator;
            ActionInfo info;
            // Outside mode 1 the getRounds entries go into the list as they are; in mode 1 each
            // ActionInfo from getPlayers is wrapped in a new instance of the str1 class.
            if (this.gameMode != 1) {
                if (event.getRounds() != null) {
                    GameData.getInstance().getPlayers().addAll(event.getRounds());
                }
            } else if (event.getPlayers() != null) {
                iterator = event.getPlayers().iterator();

                while (iterator.hasNext()) {
                    info = (ActionInfo) iterator.next();
                    pl = (Player) clazz1.newInstance();
                    pl.setSection(info);
                    GameData.getInstance().getPlayers().add(pl);
                }
            }

            // Sorting must come before resetSeats so the new layout is built in relative seat
            // order.
            this.sortSeats();
            // ownerSeatId is set here only when exactly one player is listed and that player's user
            // id equals the room data type.
            if (GameData.getInstance().getPlayers().size() == 1) {
                pl = (Player) GameData.getInstance().getPlayers().get(0);
                if (pl.getSection().getUserId() == GameData.getInstance().getRoomData().getUserId()) {
                    this.ownerSeatId = pl.getSection().getSeatId();
                }
            }

            // Only enabled entries from getWinners become spectators; each gets its own new str1
            // instance.
            if (event.getWinners() != null) {
                iterator = event.getWinners().iterator();

                while (iterator.hasNext()) {
                    info = (ActionInfo) iterator.next();
                    if (info.isEnabled()) {
                        pl = (Player) clazz1.newInstance();
                        pl.setSection(info);
                        GameData.getInstance().getSpectators().add(pl);
                    }
                }
            }

            // resetSeats replaces playerTable, and the card layout is made after it because
            // setTable and setTurnController read the new layout.
            this.resetSeats();
            BaseCardLayout layout = (BaseCardLayout) clazz2.newInstance();
            layout.setTable(this.playerTable);
            this.setTurnController(layout);
            // A started snapshot passes its deck to onRoomInfoUpdate, which can move ownerSeatId
            // before the status check below reads it.
            if (event.isStarted()) {
                this.onRoomInfoUpdate(event.getDeck());
            }

            // In mode 1 status 1 shows when the current player holds the owner seat and status 2
            // otherwise; other modes hide the status label.
            if (this.gameMode == 1) {
                pl = this.playerTable.getCurrentPlayer();
                if (pl != null && pl.getSection().getSeatId() == this.ownerSeatId) {
                    this.setStatusText(1);
                } else {
                    this.setStatusText(2);
                }
            } else {
                this.setStatusText(0);
            }

            // Each listed seat other than the owner's is marked ready and badged;
            // getPlayerByPosition is not null-checked here, so each seat must exist in the new
            // layout.
            if (event.getSeats() != null && event.getSeats().size() > 0) {
                iterator = event.getSeats().iterator();

                while (iterator.hasNext()) {
                    Integer s = (Integer) iterator.next();
                    if (s != this.ownerSeatId) {
                        this.playerTable.getPlayerByPosition(s).setReady(true);
                        this.highlightSeat(s);
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears every ready badge, hides all four action buttons, releases the lock and removes
     * invite buttons; playerTable must already exist.
     */
    protected void onCardsDealt(ServerResponse event) {
        // Reset vòng chơi sau khi kết thúc
        this.resetSeatHighlights();
        this.continueButton.setVisible(false);
        this.readyButton.setVisible(false);
        this.cancelReadyButton.setVisible(false);
        this.startButton.setVisible(false);
        this.onLockChanged(false);
        this.playerTable.clearInviteButtons();
    }

    protected void onEventS(ServerResponse responses) {
    }

    protected void onEventT(ServerResponse responses) {
    }

    protected void onGameFinished(ServerResponse responses) {
        // The countdown length comes from the per-game timings, with ids 2 and 5 both using slot
        // 2; any other id leaves 0, and showCountdown(0) shows the label with its last text
        // because render never ticks it.
        int sec = 0;
        switch (GameData.getInstance().getGameId()) {
            case 1:
                sec = GameData.getInstance().getTimings().getSlot1();
                break;
            case 2:
                sec = GameData.getInstance().getTimings().getSlot2();
                break;
            case 3:
                sec = GameData.getInstance().getTimings().getSlot3();
                break;
            case 4:
                sec = GameData.getInstance().getTimings().getSlot4();
                break;
            case 5:
                sec = GameData.getInstance().getTimings().getSlot2();
        }

        this.showCountdown(sec);
    }

    protected void onGameRestarted(ServerResponse responses) {
        // Zeroes the countdown and hides its label.
        this.hideCountdown();
    }

    /**
     * The old seat and card layouts are removed before the player list is rebuilt. If
     * getPlayers() is null, both layouts remain null.
     */
    protected void onJoinTable(ServerResponse event, String str1, String str2) {
        // Khi join bàn: khởi tạo table layout và player list
        TableSnapshot roomEvent = (TableSnapshot) event;
        // setTurnController(null) also removes the overlay, and since playerTable is already null
        // it skips the badge and button refresh.
        this.setPlayerTable((SeatLayout) null);
        this.setTurnController((BaseCardLayout) null);
        // Joining always resets gameMode to 1, so the start and ready logic applies until a
        // snapshot says otherwise.
        this.gameMode = 1;
        this.continueButton.setVisible(false);
        GameData.getInstance().getPlayers().clear();
        GameData.getInstance().getSpectators().clear();

        try {
            if (roomEvent.getPlayers() != null) {
                // requested turns true when any listed user name equals the local one; it picks
                // PlaySeatLayout over ViewGridLayout and enables chat.
                boolean requested = false;
                Iterator iterator = roomEvent.getPlayers().iterator();

                while (iterator.hasNext()) {
                    ActionInfo info = (ActionInfo) iterator.next();
                    // Class.forName runs once per player, and each newInstance needs an accessible
                    // no-arg constructor or the catch blocks end the join midway.
                    Player pl = (Player) Class.forName(str1).newInstance();
                    pl.setSection(info);
                    GameData.getInstance().getPlayers().add(pl);
                    if (info.getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                        requested = true;
                    }
                }

                this.sortSeats();
                SeatLayout layout = null;
                if (requested) {
                    layout = new PlaySeatLayout(GameData.getInstance().getPlayers().size(), this.maxPlayers);
                } else {
                    layout = new ViewGridLayout(GameData.getInstance().getPlayers().size(), this.maxPlayers);
                }

                // The seat layout must be in place before the card layout binds to it, because
                // setTurnController reads playerTable to refresh badges and buttons.
                this.setPlayerTable(layout);
                this.setChatEnabled(requested);
                BaseCardLayout newLayout = (BaseCardLayout) Class.forName(str2).newInstance();
                newLayout.setTable(layout);
                this.setTurnController(newLayout);
                // ownerSeatId still holds its earlier value here and may be -1.
                layout.highlightSeat(this.ownerSeatId);
                // updateButtons runs before the final line, so the ready button's visibility set
                // below wins over anything set here or in setTurnController.
                this.updateButtons();
                // The ready button is offered only to a seated user for whom isTableOwner() is
                // false.
                this.readyButton.setVisible(requested && !this.isTableOwner());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

    }

    private void setChatEnabled(boolean enabled) {
        this.chatButton.setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
    }

    protected void onEventP(ServerResponse event) {
    }

    protected void onEventQ(ServerResponse event) {
    }

    protected void onEventR(ServerResponse event) {
    }

    protected void onPlayerJoined(ServerResponse event, String str1, String str2) {
        // Khi người chơi mới vào phòng: thêm vào danh sách và update layout
        try {
            OptionalSection pe = (OptionalSection) event;
            // Disabled events are ignored before any list change.
            if (!pe.getEnabled()) {
                return;
            }

            // With maxPlayers 4 and four players already listed, the newcomer is logged and
            // dropped.
            if (GameData.getInstance().getPlayers().size() >= this.maxPlayers) {
                ScreenManager.getInstance().getGame().getLogger().log("parseNewPlayerEnterRoom", "cannot add more player, size: " + GameData.getInstance().getPlayers().size());
                return;
            }

            ActionInfo info = pe.getSection();
            Player pl = (Player) Class.forName(str1).newInstance();
            pl.setSection(info);
            GameData.getInstance().getPlayers().add(pl);
            // The table is rebuilt rather than patched: sort, new seat layout, new card layout,
            // owner highlight, then button refresh.
            this.sortSeats();
            this.resetSeats();
            BaseCardLayout layout = (BaseCardLayout) Class.forName(str2).newInstance();
            layout.setTable(this.playerTable);
            this.setTurnController(layout);
            this.playerTable.highlightSeat(this.ownerSeatId);
            this.updateButtons();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

    }

    protected void onSpectatorJoined(ServerResponse event, String str1, String str2) {
        // Khi người xem vào: thêm vào danh sách requests
        try {
            OptionalBlock pb = (OptionalBlock) event;
            // An enabled spectator is added to GameData and to the current layout through
            // addPlayer with no rebuild; a disabled event does nothing.
            if (pb.getEnabled()) {
                ActionInfo info = pb.getBlock();
                Player pl = (Player) Class.forName(str1).newInstance();
                pl.setSection(info);
                GameData.getInstance().getSpectators().add(pl);
                this.playerTable.addPlayer(pl);
                return;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

    }

    protected void onSeatCleared(ServerResponse event) {
        // Xoá ghế/người chơi khỏi bàn
        IntFlagRecordAlt pi = (IntFlagRecordAlt) event;
        // The seat actor is detached with its listeners and actions cleared, but the player list
        // is left as it is; only the first spectator with that seat, scanning from the end, is
        // removed.
        if (pi.getEnabled()) {
            int seat = pi.getCount();
            PlayerSeat avatar = this.playerTable.getSeatByPosition(seat);
            if (avatar != null) {
                avatar.clearListeners();
                avatar.clearActions();
                avatar.remove();
            }

            for (int i = GameData.getInstance().getSpectators().size() - 1; i >= 0; --i) {
                Player pl = (Player) GameData.getInstance().getSpectators().get(i);
                if (pl.getSection() != null && pl.getSection().getSeatId() == seat) {
                    GameData.getInstance().getSpectators().remove(i);
                    return;
                }
            }
        }

    }

    protected void onPlayerLeft(ServerResponse event, String str) {
        // Khi người chơi rời: xoá khỏi dữ liệu và cập nhật layout
        try {
            IntFlagRecord pi = (IntFlagRecord) event;
            if (!pi.getEnabled()) {
                return;
            }

            int seat = pi.getCount();
            Player pl;
            BaseCardLayout layout;
            int i;
            // In mode 3 the lists and layouts stay as they are and only updateButtons runs;
            // otherwise the first spectator and the first player with the seat are removed and the
            // table is rebuilt with the str card layout.
            if (this.gameMode != 3) {
                for (i = 0; i < GameData.getInstance().getSpectators().size(); ++i) {
                    pl = (Player) GameData.getInstance().getSpectators().get(i);
                    if (pl.getSection() != null && pl.getSection().getSeatId() == seat) {
                        GameData.getInstance().getSpectators().remove(i);
                        break;
                    }
                }

                for (i = 0; i < GameData.getInstance().getPlayers().size(); ++i) {
                    pl = (Player) GameData.getInstance().getPlayers().get(i);
                    if (pl.getSection() != null && pl.getSection().getSeatId() == seat) {
                        GameData.getInstance().getPlayers().remove(i);
                        break;
                    }
                }

                this.sortSeats();
                this.resetSeats();
                layout = (BaseCardLayout) Class.forName(str).newInstance();
                layout.setTable(this.playerTable);
                this.setTurnController(layout);
                this.playerTable.highlightSeat(this.ownerSeatId);
            }

            this.updateButtons();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

    }

    protected void resetSeats() {
        // Thiết lập lại seat layout dựa trên trạng thái người chơi
        RoomData data = GameData.getInstance().getRoomData();
        // requested turns true when a listed player with a section has the local user name; it
        // chooses the same layout types as onJoinTable and sets chat touchability.
        boolean requested = false;

        for (Player pl : (ArrayList<Player>) GameData.getInstance().getPlayers()) {
            if (pl.getSection() != null && pl.getSection().getUserName().equals(data.getUserName())) {
                requested = true;
                break;
            }
        }

        this.setPlayerTable(requested ? new PlaySeatLayout(GameData.getInstance().getPlayers().size(), this.maxPlayers) : new ViewGridLayout(GameData.getInstance().getPlayers().size(), this.maxPlayers));
        this.setChatEnabled(requested);
    }

    protected void onOwnerChanged(ServerResponse event) {
        // Khi được gán ghế: cập nhật seat chính và highlight
        if (!(event instanceof FlaggedValue)) {
            return;
        }

        FlaggedValue pi = (FlaggedValue) event;
        if (!pi.getEnabled()) {
            return;
        }

        // getCount carries the new owner seat, which is highlighted before the buttons refresh.
        this.ownerSeatId = pi.getCount();
        this.playerTable.highlightSeat(this.ownerSeatId);
        this.updateButtons();
        boolean requested = false;

        for (Player pl : (ArrayList<Player>) GameData.getInstance().getPlayers()) {
            if (pl.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                requested = true;
                break;
            }
        }

        this.refreshTurnMarkers();
        // The ready button is offered only in mode 1 to a seated user who is not the owner;
        // otherwise ready and cancel are both hidden, while showing ready leaves cancel as it was.
        if (this.gameMode == 1 && requested && !this.isTableOwner()) {
            this.readyButton.setVisible(true);
        } else {
            this.readyButton.setVisible(false);
            this.cancelReadyButton.setVisible(false);
        }

    }

    private void refreshTurnMarkers() {
        // Cập nhật badge sẵn sàng trên các ghế
        if (this.gameMode == 1) {
            for (PlayerSeat seat : (ArrayList<PlayerSeat>) this.playerTable.getSeats()) {
                if (seat.getPlayer().getSection().getSeatId() != this.ownerSeatId) {
                    seat.showReadyBadge(seat.getPlayer().isReady(), this.overlay);
                } else {
                    seat.showReadyBadge(false, this.overlay);
                }
            }
        }

    }

    protected void onPlayersReady(ServerResponse response) {
        // Khi người chơi sẵn sàng: cập nhật UI highlight seat và nút ready
        PlayersReadyEvent readyEvent = (PlayersReadyEvent) response;
        // mySeat is -1 when the local user is not listed, so no seat id from the event matches it.
        int mySeat = this.findMySeat();
        // A single event carries one seat in getSeatId, otherwise getSeatIds holds a list; a null
        // or empty list does nothing.
        if (readyEvent.isSingle()) {
            // For the local seat, ready is hidden and cancel shown; players not found in the
            // layout are skipped, but the button swap still happens.
            if (readyEvent.getSeatId() == mySeat) {
                this.readyButton.setVisible(false);
                this.cancelReadyButton.setVisible(true);
                this.continueButton.setVisible(false);
            }

            Player pl = this.playerTable.getPlayerByPosition(readyEvent.getSeatId());
            if (pl != null) {
                pl.setReady(true);
                this.highlightSeat(readyEvent.getSeatId());
            }
        } else {
            ArrayList<Integer> seats = readyEvent.getSeatIds();
            if (seats != null && seats.size() > 0) {
                Iterator iterator = seats.iterator();

                while (iterator.hasNext()) {
                    int seat = (Integer) iterator.next();
                    if (seat == mySeat) {
                        this.readyButton.setVisible(false);
                        this.cancelReadyButton.setVisible(true);
                        this.continueButton.setVisible(false);
                    }

                    Player pl = this.playerTable.getPlayerByPosition(seat);
                    if (pl != null) {
                        pl.setReady(true);
                        this.highlightSeat(seat);
                    }
                }
            }
        }

    }

    protected void onPlayersUnready(ServerResponse response) {
        // Khi người chơi hủy sẵn sàng: cập nhật UI
        PlayersUnreadyEvent unreadyEvent = (PlayersUnreadyEvent) response;
        int mySeat = this.findMySeat();
        // Mirrors onPlayersReady: the local seat gets ready back and cancel hidden, and
        // unhighlightSeat runs even when no player sits at the seat.
        if (unreadyEvent.isSingle()) {
            if (unreadyEvent.getSeatId() == mySeat) {
                this.readyButton.setVisible(true);
                this.cancelReadyButton.setVisible(false);
                this.continueButton.setVisible(false);
            }

            this.unhighlightSeat(unreadyEvent.getSeatId());
            Player pl = this.playerTable.getPlayerByPosition(unreadyEvent.getSeatId());
            if (pl != null) {
                pl.setReady(false);
            }
        } else {
            ArrayList<Integer> seats = unreadyEvent.getSeatIds();
            if (seats != null && seats.size() > 0) {
                Iterator iterator = seats.iterator();

                while (iterator.hasNext()) {
                    int seat = (Integer) iterator.next();
                    if (seat == mySeat) {
                        this.readyButton.setVisible(true);
                        this.cancelReadyButton.setVisible(false);
                        this.continueButton.setVisible(false);
                    }

                    this.unhighlightSeat(seat);
                    Player pl = this.playerTable.getPlayerByPosition(seat);
                    if (pl != null) {
                        pl.setReady(false);
                    }
                }
            }
        }

    }

    /**
     * Returns the local user's seat from the player list, or -1 if the user is not listed. This
     * can differ from ownerSeatId, which is set from server events.
     */
    protected int findMySeat() {
        // Tìm số ghế của người chơi hiện tại
        Iterator iterator = GameData.getInstance().getPlayers().iterator();

        // The do-while walks the list until a user name matches; getSection is read for each
        // entry, so every listed player needs a section.
        Player pl;
        do {
            if (!iterator.hasNext()) {
                return -1;
            }

            pl = (Player) iterator.next();
        } while (!pl.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName()));

        return pl.getSection().getSeatId();
    }

    protected void onWaitAfterRound(ServerResponse r) {
        // Ẩn nút tiếp tục, hiện nút bỏ sẵn sàng
        this.continueButton.setVisible(false);
        this.cancelReadyButton.setVisible(true);
    }

    /**
     * The start button appears only in mode 1, when isTableOwner() is true and at least two players
     * are listed. Otherwise mode 1 shows status 1 or 2.
     */
    protected void updateButtons() {
        // Cập nhật hiển thị nút start/ready/cancel theo lượt và số người
        if (this.gameMode == 1 && this.isTableOwner() && GameData.getInstance().getPlayers().size() >= 2) {
            this.startButton.setVisible(true);
            this.readyButton.setVisible(false);
            this.cancelReadyButton.setVisible(false);
            this.setStatusText(0);
        } else {
            // When the start branch is not taken in mode 1, owners see status 1 and others status
            // 2; the ready and cancel buttons are changed only in the start branch.
            if (this.gameMode == 1) {
                if (this.isTableOwner()) {
                    this.setStatusText(1);
                } else {
                    this.setStatusText(2);
                }
            } else {
                this.setStatusText(0);
            }

            this.startButton.setVisible(false);
        }

    }

    protected void onChatMessage(final PlayerOptions message) {
        // Hiển thị tin nhắn chat hoặc emote trong phòng
        if (message.getLabel().startsWith("@emo_royal")) {
            this.showEmoteBubble(message);
        } else {
            this.showChatBubble(message, false);
        }

        // getCount gives the sender's seat position; the chat log gets a line only when a player
        // sits there, using the nickname when present.
        Player pl = this.playerTable.getPlayerByPosition(message.getCount());
        if (pl != null) {
            this.roomInfo.addMessage(pl.getSection().hasNickname() ? pl.getSection().getNickname() : pl.getSection().getUserName(), message.getLabel());
        }

    }

    protected void showEmoteBubble(final PlayerOptions message) {
        // Hiển thị emoticon bubble cho người nói
        PlayerSeat seat = this.playerTable.getSeatByPosition(message.getCount());
        if (seat != null) {
            String label = message.getLabel();
            if (label.startsWith("@emo_royal")) {
                try {
                    // The text after the prefix must parse as an int index into the emo regions;
                    // parsing happens before the image is added, so a bad suffix adds nothing and
                    // leaves the earlier bubble in place.
                    String index = label.substring("@emo_royal".length(), label.length());
                    Image image = new Image(GameData.getInstance().getEffectManager().getRegion("emo", Integer.parseInt(index)));
                    // Coordinates are inside the seat actor, since the image is added to the seat
                    // and not to the stage.
                    image.setPosition(41.0F - image.getWidth() / 2.0F, 107.0F);
                    seat.addActor(image);
                    if (this.bubbleActor != null) {
                        this.bubbleActor.remove();
                        this.bubbleActor = null;
                    }

                    // The image drops 53.5 plus half its height in 0.5 s, bounces up and back by
                    // half its height at 0.3 s each, waits 5 s, then is removed; a 40 px image
                    // ends 73.5 px below its start.
                    image.addAction(Actions.sequence(new com.badlogic.gdx.scenes.scene2d.Action[]{Actions.moveBy(0.0F, -(53.5F + image.getHeight() / 2.0F), 0.5F), Actions.moveBy(0.0F, image.getHeight() / 2.0F, 0.3F), Actions.moveBy(0.0F, -(image.getHeight() / 2.0F), 0.3F), Actions.delay(5.0F), new RemoveImageAction(this, image)}));
                    this.bubbleActor = image;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    protected void showChatBubble(final PlayerOptions message, boolean b) {
        // Hiển thị bubble chat cho người chơi trên bàn
        PlayerSeat seat = this.playerTable.getSeatByPosition(message.getCount());
        if (seat != null) {
            if (this.bubbleActor != null) {
                this.bubbleActor.remove();
                this.bubbleActor = null;
            }

            float h = AppConfig.stageHeight;
            Label label = new Label(message.getLabel(), new LabelStyle(GameData.getInstance().getEffectManager().getIngameFont(), Color.BLACK));
            label.setAlignment(1);
            // The bubble is at least 50 by 54; a 30 by 20 label gives 50 by 54, and a 100 by 40
            // label gives 110 by 60.
            float bw = Math.max(label.getWidth() + 10.0F, 50.0F);
            float bh = Math.max(label.getHeight() + 20.0F, 54.0F);
            BaseWidget group = new BaseWidget(bw, bh);
            group.setTransform(true);
            label.setSize(bw, bh - 8.0F);
            boolean flipped = false;
            float ny;
            float nx;
            int chatIndex;
            // Three placements: a seat near the top (on a 480 px stage, y above 349) gets the
            // bubble below it with patch index 2, a seat at the left edge gets it above and right
            // with index 0, and any other seat gets it above and left with index 1.
            if (seat.getY() > h - 24.0F - 107.0F) {
                flipped = true;
                nx = seat.getX() + 82.0F - 20.0F;
                ny = seat.getY() - group.getHeight();
                chatIndex = 2;
            } else if (seat.getX() < 24.0F) {
                flipped = true;
                nx = seat.getX() + 82.0F - 20.0F;
                ny = seat.getY() + 107.0F;
                chatIndex = 0;
                label.setPosition(0.0F, 8.0F);
            } else {
                nx = seat.getX() - group.getWidth() + 20.0F;
                ny = seat.getY() + 107.0F;
                label.setPosition(0.0F, 8.0F);
                chatIndex = 1;
            }

            // flipped swaps the left and right border widths, 20 and 14, to match the flipped
            // patch artwork.
            Image image = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("chat", chatIndex), flipped ? 20 : 14, flipped ? 14 : 20, 14, 14)));
            image.setSize(group.getPrefWidth(), group.getPrefHeight());
            group.addActor(image);
            group.addActor(label);
            group.setPosition(nx, ny);
            this.stage.addActor(group);
            // With b true the bubble stays until the next bubble replaces it, since only the
            // else-free path schedules removal.
            if (!b) {
                RemoveActorAction removeEvent = new RemoveActorAction(this, group);
                group.addAction(Actions.sequence(new com.badlogic.gdx.scenes.scene2d.Action[]{Actions.delay(5.0F), removeEvent}));
            }

            this.bubbleActor = group;
        }

    }

    @Override
    protected void onPlayersUpdate(HandRecordList response) {
        // Khi update danh sách người chơi: hiển thị thay đổi tiền trên ghế
        super.onPlayersUpdate(response);
        // Each hand goes to the first seat whose player's user id equals the hand's getSeat value;
        // hands with no matching seat are ignored.
        if (response != null && response.getItems() != null) {
            Iterator iterator = response.getItems().iterator();

            while (iterator.hasNext()) {
                HandRecord hand = (HandRecord) iterator.next();
                Iterator seatIterator = this.playerTable.getSeats().iterator();

                while (seatIterator.hasNext()) {
                    PlayerSeat seat = (PlayerSeat) seatIterator.next();
                    if (hand.getSeat() == seat.getPlayer().getSection().getUserId()) {
                        seat.showCoinChange(hand);
                        break;
                    }
                }
            }
        }

    }

    protected void hideCountdown() {
        // Ẩn countdown label
        this.countdownSeconds = 0.0F;
        this.countdownLabel.setVisible(false);
    }

    /**
     * Empty hook: startTurnTimerFull passes true when the timed seat is the current player's and
     * false otherwise, and snapshots and deals pass false.
     */
    protected void onLockChanged(boolean status) {
        // Xử lý thay đổi trạng thái lock: override nếu cần
    }

    protected void resetSeatHighlights() {
        // Reset highlight cho tất cả seat
        Iterator iterator = this.playerTable.getSeats().iterator();

        while (iterator.hasNext()) {
            PlayerSeat seat = (PlayerSeat) iterator.next();
            seat.showReadyBadge(false, this.overlay);
        }

    }

    protected void sortSeats() {
        // Sắp xếp danh sách người chơi theo thứ tự ghế tương đối
        RoomData data = GameData.getInstance().getRoomData();
        // seat stays 0 when the local user is not listed, so the sort is then relative to seat 0;
        // the list in GameData is sorted in place.
        int seat = 0;
        Iterator iterator = GameData.getInstance().getPlayers().iterator();

        while (iterator.hasNext()) {
            Player pl = (Player) iterator.next();
            if (pl.getSection().getUserName().equals(data.getUserName())) {
                seat = pl.getSection().getSeatId();
                break;
            }
        }

        Collections.sort(GameData.getInstance().getPlayers(), new RelativeOrderComparator(this, seat, this.maxPlayers));
    }

    /**
     * Returns true only when the local user is in the player list and that record's seat equals
     * ownerSeatId. Returns false when the user is not listed.
     */
    public boolean isTableOwner() {
        // Kiểm tra ghế của người chơi hiện tại có trùng ownerSeatId không
        RoomData data = GameData.getInstance().getRoomData();
        Iterator iterator = GameData.getInstance().getPlayers().iterator();

        Player pl;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            pl = (Player) iterator.next();
        } while (!pl.getSection().getUserName().equals(data.getUserName()));

        return pl.getSection().getSeatId() == this.ownerSeatId;
    }

    protected void setStatusText(int st) {
        // Đặt văn bản trạng thái hiển thị (chờ người chơi / đợi chủ bàn)
        this.statusLabel.setVisible(st != 0);
        if (st == 1) {
            this.statusLabel.setText("Chờ người chơi khác vào bàn");
        } else if (st == 2) {
            this.statusLabel.setText("Đợi chủ bàn bắt đầu");
        } else if (st == 3) {
            this.statusLabel.setText("Xin đợi ván mới bắt đầu");
        } else {
            this.statusLabel.setText("");
        }

    }

    protected void showCountdown(int sec) {
        // Hiển thị countdown cho ván mới
        this.countdownSeconds = (float) sec;
        this.countdownLabel.setVisible(true);
        this.countdownLabel.setZIndex(200);
        this.setStatusText(0);
    }

    protected void setPlayerTable(SeatLayout seatLayout1) {
        // Đặt layout seats mới và loại bỏ layout cũ
        if (this.playerTable != null) {
            this.playerTable.clearListeners();
            this.playerTable.clearActions();
            this.playerTable.remove();
            this.playerTable = null;
        }

        if (seatLayout1 != null) {
            this.playerTable = seatLayout1;
            this.stage.addActor(this.playerTable);
            // Since setZIndex clamps to the child count, the 50, 60 and 70 used here and in
            // setTurnController act through call order, so the seat layout must be set before the
            // card layout and overlay to stay beneath them.
            this.playerTable.setZIndex(50);
        }

    }

    protected void setTurnController(BaseCardLayout seatLayout2) {
        // Đặt layout điều khiển lượt chơi (cards) và overlay
        boolean requested = false;
        // The old controller and overlay are both removed, so badges drawn on the old overlay
        // vanish and refreshTurnMarkers below draws them again on the new one.
        if (this.turnController != null) {
            this.turnController.clearActions();
            this.turnController.clearListeners();
            this.turnController.remove();
            this.turnController = null;
        }

        if (this.overlay != null) {
            this.overlay.clearActions();
            this.overlay.clearListeners();
            this.overlay.remove();
            this.overlay = null;
        }

        PlayerSeat seat = null;
        if (seatLayout2 != null) {
            this.turnController = seatLayout2;
            this.stage.addActor(this.turnController);
            this.turnController.setZIndex(60);
            // A new full-stage overlay is made for each card layout; childrenOnly lets taps on its
            // empty area reach the actors below.
            this.overlay = new BaseWidget(AppConfig.stageWidth, AppConfig.stageHeight);
            this.overlay.setTouchable(Touchable.childrenOnly);
            this.stage.addActor(this.overlay);
            this.overlay.setZIndex(70);
        }

        // This part runs even when the argument is null, as long as a seat layout exists.
        if (this.playerTable != null) {
            this.refreshTurnMarkers();
            if (this.gameMode == 1) {
                RoomData data = GameData.getInstance().getRoomData();
                Iterator iterator = this.playerTable.getSeats().iterator();

                while (iterator.hasNext()) {
                    seat = (PlayerSeat) iterator.next();
                    if (seat.getPlayer().getSection().getUserName().equalsIgnoreCase(data.getUserName())) {
                        requested = true;
                        break;
                    }
                }

                // When the local user has no seat the method returns here, leaving the ready and
                // cancel buttons as they were.
                if (!requested) {
                    return;
                }

                // The ready and cancel buttons mirror the local seat's enabled flag. Both are
                // hidden when isTableOwner() is true or the layout is the spectator grid.
                if (!this.isTableOwner() && !(this.playerTable instanceof ViewGridLayout)) {
                    this.readyButton.setVisible(!seat.getPlayer().isReady());
                    this.cancelReadyButton.setVisible(seat.getPlayer().isReady());
                } else {
                    this.readyButton.setVisible(false);
                    this.cancelReadyButton.setVisible(false);
                }
            }
        }

    }

    protected void updateStakeLabel(DeckInfo info) {
        // Hiển thị tiền cược
        if (info != null) {
            if (info.hasBalance()) {
                // The balance is cast to long and shortened by AppUtils.formatShortCount; a
                // DeckInfo without a balance leaves the label text unchanged.
                this.moneyLabel.setText(String.format("Cược: %s", AppUtils.formatShortCount((long) info.getBalance())));
            }

        }
    }

    protected void highlightSeat(int seat) {
        // Highlight một ghế theo chỉ số
        Iterator iterator = this.playerTable.getSeats().iterator();

        while (iterator.hasNext()) {
            PlayerSeat seat2 = (PlayerSeat) iterator.next();
            if (seat2.getPlayer().getSection().getSeatId() == seat) {
                seat2.showReadyBadge(true, this.overlay);
                break;
            }
        }

    }

    protected void unhighlightSeat(int seat) {
        // Bỏ highlight ghế theo chỉ số
        Iterator iterator = this.playerTable.getSeats().iterator();

        while (iterator.hasNext()) {
            PlayerSeat seat2 = (PlayerSeat) iterator.next();
            if (seat2.getPlayer().getSection().getSeatId() == seat) {
                seat2.showReadyBadge(false, this.overlay);
                break;
            }
        }

    }

    protected void startTurnTimer(float time, int seat) {
        // Bắt đầu timer lượt chơi trên UI
        this.startTurnTimerFull(time, time, seat);
    }

    protected void startTurnTimerFull(float time, float total, int seat) {
        // Chi tiết: khởi tạo progress bar và lock state
        this.turnTimeLeft = time;
        this.turnTimeTotal = total;
        PlayerSeat avatar = this.playerTable.getSeatByPosition(seat);
        if (time > 0.0F && avatar != null) {
            this.progressBar.setVisible(true);
            // The bar is placed 4 px left of and below the seat's origin.
            this.progressBar.setPosition(avatar.getX() - 4.0F, avatar.getY() - 4.0F);
            Player pl = this.playerTable.getCurrentPlayer();
            if (pl != null && pl.getSection().getSeatId() == seat) {
                this.onLockChanged(true);
            } else {
                this.onLockChanged(false);
            }

        }
    }

    @Override
    public void onStateChanged(CardActor card, boolean flag) {
    }

    @Override
    public void onTap(CardActor actor) {
    }

    @Override
    public void onSnapRequested(CardActor card, boolean instant, ConfirmCallback callback) {
        // Xử lý yêu cầu sắp xếp lại cards khi kéo thả
        Player pl = this.playerTable.getCurrentPlayer();
        if (pl != null) {
            // Reordering needs at least two cards and two recorded positions; with p0.x 100 and
            // p1.x 130 the step diffX is 30.
            if (pl.getPages().size() >= 2 && this.cardPositions != null && this.cardPositions.size() >= 2) {
                Vector2 p0 = (Vector2) this.cardPositions.get(0);
                Vector2 p1 = (Vector2) this.cardPositions.get(1);
                double diffX = p1.x - p0.x;
                ArrayList<CardActor> cards = new ArrayList();
                cards.addAll(pl.getPages());
                // The dragged card is taken out of a copy of the hand so it can be reinserted at
                // its new index.
                cards.remove(card);
                CardActor hoveredCard = null;

                int i;
                CardActor c;
                for (i = 0; i < cards.size(); ++i) {
                    c = (CardActor) cards.get(i);
                    // The card counts as over another when its x lies strictly within a quarter
                    // width on either side of that card's x; with width 80 and c.x 200 that is 180
                    // to 220, and the card is inserted before c.
                    if (card.getX() > c.getX() - c.getWidth() / 4.0F && card.getX() < c.getX() + c.getWidth() / 4.0F) {
                        cards.add(i, card);
                        hoveredCard = c;
                        break;
                    }
                }

                CardActor firstCard = (CardActor) cards.get(0);
                CardActor lastCard = (CardActor) cards.get(cards.size() - 1);
                // With no card under it, the dragged card goes first when left of the first card
                // and last when right of the last; between bands, hoveredCard stays null and the
                // order is unchanged.
                if (hoveredCard == null) {
                    if (card.getX() < firstCard.getX()) {
                        cards.add(0, card);
                        hoveredCard = firstCard;
                    } else if (card.getX() > lastCard.getX()) {
                        cards.add(card);
                        hoveredCard = lastCard;
                    }
                }

                if (hoveredCard != null) {
                    if (!instant) {
                        // For a drag that is not instant, the dragged card is raised above the
                        // last card so it draws on top while moving.
                        card.setZIndex(lastCard.getZIndex() + 1);
                    }

                    pl.getPages().clear();
                    pl.getPages().addAll(cards);

                    for (i = 0; i < pl.getPages().size(); ++i) {
                        c = (CardActor) pl.getPages().get(i);
                        if (card != c) {
                            c.setZIndex(i);
                            // Other cards snap to p0.x plus i times diffX, so with p0.x 100 and
                            // step 30 the card at index 2 goes to 160; the dragged card only gets
                            // a target.
                            c.setPositionAndTarget((float) (p0.x + (double) i * diffX), c.getY());
                        } else {
                            card.setTargetPosition((float) (p0.x + (double) i * diffX), card.getTargetY());
                        }
                    }
                }
            }

            // The callback always gets true once a current player exists; for instant requests the
            // z-indexes are first reset to hand order.
            if (callback != null) {
                if (instant) {
                    for (int i = 0; i < pl.getPages().size(); ++i) {
                        ((CardActor) pl.getPages().get(i)).setZIndex(i);
                    }
                }

                callback.onResult(true);
            }

        }
    }

    @Override
    public void onDrop(CardActor actor) {
        // Lưu vị trí hiện tại của các cards
        if (this.cardPositions == null) {
            // The list is created on first use, then cleared and refilled with the current
            // player's card positions; with no current player it stays empty, so the next snap
            // keeps the order.
            this.cardPositions = new ArrayList();
        }

        this.cardPositions.clear();
        Player pl = this.playerTable.getCurrentPlayer();
        if (pl != null) {
            Iterator iterator = pl.getPages().iterator();

            while (iterator.hasNext()) {
                CardActor cardActor = (CardActor) iterator.next();
                this.cardPositions.add(new Vector2(cardActor.getX(), cardActor.getY()));
            }
        }

    }

    protected void playArrowAnimation(Vector2 to) {
        // Chạy animation mũi tên nhấp nháy tại vị trí to
        this.arrowImage.clearActions();
        this.arrowImage.setPosition(to.x, to.y);
        Vector2 from = new Vector2(to.x, to.y);
        from.y += 10.0F;
        MoveToAction moveTo = Actions.moveTo(from.x, from.y, 0.3F);
        moveTo.setInterpolation(Interpolation.sineOut);
        MoveToAction moveBack = Actions.moveTo(to.x, to.y, 0.3F);
        moveBack.setInterpolation(Interpolation.sineOut);
        RepeatAction forever = Actions.forever(Actions.sequence(new com.badlogic.gdx.scenes.scene2d.Action[]{moveTo, moveBack}));
        this.arrowImage.addAction(forever);
    }

    /**
     * Returns null before the first card layout is set or after setTurnController(null).
     */
    public BaseWidget getOverlay() {
        // Trả về overlay widget
        return this.overlay;
    }

    protected void onRoomInfoUpdate(DeckInfo info) {
        // Cập nhật tiền cược và ghế từ DeckInfo
        if (info != null) {
            // The stake label is updated for any non-null DeckInfo, whether or not it is active.
            this.updateStakeLabel(info);
            // An active DeckInfo moves ownerSeatId to its seat and refreshes the highlight and
            // badges.
            if (info.isActive()) {
                this.ownerSeatId = info.getSeatId();
                this.playerTable.highlightSeat(this.ownerSeatId);
                this.refreshTurnMarkers();
            }
        }

    }

    public int getGameMode() {
        // Trả về chế độ game hiện tại
        return this.gameMode;
    }
}
