/*
 * Routes SmartFoxServer extension events to per-command handler objects and turns each server
 * payload into a typed response for the UI side. A single eagerly built instance fills two maps
 * keyed by the short command string at construction. One map gives a readable label used only for
 * logging. The other gives the handler object, which is built with this dispatcher. dispatch reads
 * the cmd argument, logs it and calls that handler's onEvent. The handle and parse methods mostly
 * decode the params bytes, store parts of the result in GameData or RoomData, set a code and
 * sometimes a screen transition, and push the response onto the table config; several post
 * NotificationCenter notifications instead of, or as well as, pushing.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import sfs2x.client.core.SFSEvent;

/**
 * The only instance state is the two maps filled at construction. The handle and parse methods
 * write their results into GameData, RoomData, Settings2 or the platform bridge, never into this
 * object.
 */
public class CommandDispatcher {

    /**
     * Log tag used by dispatch and by the Phom parse methods. It is the fully qualified class
     * name.
     */
    public static final String TAG = CommandDispatcher.class.getName();
    /**
     * Eager singleton, created when the class is initialised. Its constructor fills both maps, so
     * a lookup through INSTANCE never meets an empty dispatcher. The constructor is private, so no
     * second instance can be made.
     */
    public static final CommandDispatcher INSTANCE = new CommandDispatcher();

    /**
     * Maps a command key to its handler object, using raw types. dispatch casts each value to
     * EventHandler2, so a value of any other type stored here fails only at dispatch time, with a
     * ClassCastException.
     */
    Map handlers = new HashMap();
    /**
     * Maps a command key to a readable label. The label only enriches the log line in dispatch and
     * has no effect on which handler runs.
     */
    Map commandNames = new HashMap();

    /**
     * Both maps are assigned by their field initialisers before this body runs, which is what lets
     * init fill them. Each handler receives this instance while the constructor is still running.
     */
    private CommandDispatcher() {
        init();
    }

    /**
     * Labels are registered first, then the general, game and lucky roll handlers. The three
     * handler groups use distinct keys. If a later group reused a key, its HashMap put would
     * silently replace the earlier handler.
     */
    private void init() {
        registerCommandNames();
        registerHandlers();
        registerGameHandlers();
        registerLuckyRollHandlers();
    }

    /**
     * Keep these labels in step with the keys registered in the three handler methods. A command
     * that has a handler but no label still runs, but its log line shows only the raw key.
     */
    private void registerCommandNames() {
        commandNames.put("auth", "AuthenResponse");
        commandNames.put("cfg", "GameConfig");
        commandNames.put("er", "ErrorResponse");
        commandNames.put("iapG", "IAPGoogleItem");
        commandNames.put("lu", "GetLobbyUserList");
        commandNames.put("gi", "ReceivedPlayGameInvitation");
        commandNames.put("rs", "ReceivedRoomData");
        commandNames.put("bi", "ReceivedFriendRequest");
        commandNames.put("lj", "JoinLobbyRoom");
        commandNames.put("rj", "JoinRoom");
        commandNames.put("ll", "LeaveLobbyRoom");
        commandNames.put("pm", "ChatMessage");
        commandNames.put("p1", "ReceivedUserStatistic");
        commandNames.put("p2", "ReceivedBuddyInvitationList");
        commandNames.put("p3", "ReceivedTopupConfig");
        commandNames.put("p4", "ReceivedAnnouncements");
        commandNames.put("p5", "ReceivedFreeCoinInfo");
        commandNames.put("bl", "ReceivedBuddyList");
        commandNames.put("ba", "ReceivedBuddyRequest");
        commandNames.put("br", "ReceivedBuddyRemove");
        commandNames.put("bc", "BuddyConfim");
        commandNames.put("-1", "LeaderBoardGoldCoin");
        commandNames.put("-2", "LeaderBoardGame");
        commandNames.put("ur", "UserContinue");
        commandNames.put("ry", "UserReady");
        commandNames.put("uy", "UserUnready");
        commandNames.put("am", "AdminMessage");
        commandNames.put("pp", "ChangePassword");
        commandNames.put("pcm", "ChangePhoneNumber");
        commandNames.put("lr", "LeaveRoomError");
        commandNames.put("th", "ReceivedBuyGoldHistories");
        commandNames.put("$", "UpdateMoney");
        commandNames.put("md", "SentMessage");
        commandNames.put("mw", "NewUserMessage");
        commandNames.put("mm", "UserMessage");
        commandNames.put("tg", "TangXu");
        commandNames.put("p6", "DefaultChatMessage");

        // From here on, the keys belong to game rooms. Lookup is by exact string, so 1, 10 and 1a
        // are three separate commands: a player entering the room, a Phom room state and a Phom
        // deal.
        commandNames.put("1", "NewPlayerEnterRoom");
        commandNames.put("3", "NewPlayerEnterRoomWhenPlaying");
        commandNames.put("4", "NewPlayerExitRoomWhenPlaying");
        commandNames.put("pe", "LeaveRoom");
        commandNames.put("0", "RoomStateTLMN");
        commandNames.put("0d", "DealCardTLMN");
        commandNames.put("0g", "GiveupTLMN");
        commandNames.put("0t", "ThrowCardTLMN");
        commandNames.put("0f", "FinishedGameTLMN");
        commandNames.put("2", "RestartGameTLMN");

        commandNames.put("10", "RoomStatePhom");
        commandNames.put("1a", "DealCardPhom");
        commandNames.put("1d", "PickcardPhom");
        commandNames.put("1e", "ThrowCardPhom");
        commandNames.put("1g", "TakeCardPhom");
        commandNames.put("1i", "RevealPhom");
        commandNames.put("1j", "SendCardPhom");
        commandNames.put("1k", "FinishPhom");
        commandNames.put("1m", "ChickenInPhom");
        commandNames.put("1n", "ChickenOutPhom");
        commandNames.put("1l", "GameRestartPhom");

        commandNames.put("20", "RoomStateSam");
        commandNames.put("2a", "DealCardSam");
        commandNames.put("2c", "FirstPlayerSam");
        commandNames.put("2b", "BaoSam");
        commandNames.put("2i", "KhongBaoSam");
        commandNames.put("2f", "ThrowCardSam");
        commandNames.put("2e", "GiveUpSam");
        commandNames.put("2g", "FinishedSam");
        commandNames.put("2h", "RestartSam");

        commandNames.put("30", "RoomStateBacay");
        commandNames.put("3n", "StartCountDownBacay");
        commandNames.put("3m", "CancelStartCownDownBacay");
        commandNames.put("3a", "StartedBacay");
        commandNames.put("3b", "BettingStartedBacay");
        commandNames.put("3c", "UserBetBacay");
        commandNames.put("3f", "SelectChuongBacay");
        commandNames.put("3d", "NewChuongBacay");
        commandNames.put("3e", "DealCardBacay");
        commandNames.put("3g", "RevealAllCardBacay");
        commandNames.put("3h", "FinishGameBacay");
        commandNames.put("3i", "RestartGameBacay");
        commandNames.put("3j", "RevealOneCardBacay");
        commandNames.put("3k", "InviteBienGioiBacay");
        commandNames.put("3l", "ReplyBienGioiBacay");

        commandNames.put("40", "RoomStateLieng");
        commandNames.put("4a", "DealCardLieng");
        commandNames.put("4b", "RaiseLieng");
        commandNames.put("4c", "CallLieng");
        commandNames.put("4d", "FoldLieng");
        commandNames.put("4z", "RestartGameLieng");
        commandNames.put("5", "NewRoomOwner");
        // Labels for cashout, gold and coin history, and lucky roll follow. Their handlers are
        // spread across registerHandlers and registerLuckyRollHandlers rather than kept in one
        // group.
        commandNames.put("co1", "CashoutConfig");
        commandNames.put("co2", "CashoutHistories");
        commandNames.put("co3", "CardCashout");
        commandNames.put("t1", "ReceivedBuyGoldHistory");
        commandNames.put("yc", "ReceivedBuyCoinHistory");
        commandNames.put("yh", "ReceivedBuyCoinHistories");
        commandNames.put("lrs", "LuckyRollSelectCard");
        commandNames.put("lrg", "LuckyRollGetCard");
        commandNames.put("lrc", "LuckyRollCancelCard");
        commandNames.put("lrr", "LuckyRollResult");
        commandNames.put("lr1", "LuckyRollConfig");
        commandNames.put("lrh", "LuckyRollHistories");
    }

    /**
     * Entry point for extension responses. Example: arguments holding cmd 0t log "invoke cmd: 0t :
     * ThrowCardTLMN" and call the handler registered under 0t. A key with neither a label nor a
     * handler, such as zz, logs "invoke cmd: zz" and is then dropped without error.
     */
    public void dispatch(SFSEvent event) {
        // A null event, null arguments, or arguments without a cmd entry are ignored before
        // anything is logged.
        if (event == null) {
            return;
        }
        Map args = event.getArguments();
        if (args == null || !args.containsKey("cmd"))
            return;
        // The cmd value must be a String. Any other type throws from this cast before logging.
        String cmd = (String) event.getArguments().get("cmd");
        if (commandNames.containsKey(cmd)) {
            Gdx.app.log(TAG, "invoke cmd: " + cmd + " : " + (String) commandNames.get(cmd));
        } else {
            Gdx.app.log(TAG, "invoke cmd: " + cmd);
        }
        if (handlers.containsKey(cmd)) {
            EventHandler2 h = (EventHandler2) handlers.get(cmd);
            h.onEvent(event);
        }
    }

    /**
     * General handlers: session, lobby, social, messages, payments and histories. Each is a
     * separate object built with this dispatcher. It is created once and reused for every later
     * event that carries its key.
     */
    private void registerHandlers() {
        handlers.put("auth", new AuthenResponseHandler(this));
        handlers.put("cfg", new GameConfigHandler(this));
        handlers.put("er", new ErrorResponseHandler(this));
        handlers.put("iapG", new IAPGoogleItemHandler(this));
        handlers.put("lu", new GetLobbyUserListHandler(this));
        handlers.put("gi", new ReceivedPlayGameInvitationHandler(this));
        handlers.put("rs", new ReceivedRoomDataHandler(this));
        handlers.put("bi", new ReceivedFriendRequestHandler(this));
        handlers.put("lj", new JoinLobbyRoomHandler(this));
        handlers.put("rj", new JoinRoomHandler(this));
        handlers.put("ll", new LeaveLobbyRoomHandler(this));
        handlers.put("pm", new ChatMessageHandler(this));
        handlers.put("p1", new ReceivedUserStatisticHandler(this));
        handlers.put("p2", new ReceivedBuddyInvitationListHandler(this));
        handlers.put("p3", new ReceivedTopupConfigHandler(this));
        handlers.put("p4", new ReceivedAnnouncementsHandler(this));
        handlers.put("p5", new ReceivedFreeCoinInfoHandler(this));
        handlers.put("bl", new ReceivedBuddyListHandler(this));
        handlers.put("ba", new ReceivedBuddyRequestHandler(this));
        handlers.put("br", new ReceivedBuddyRemoveHandler(this));
        handlers.put("bc", new BuddyConfirmHandler(this));
        handlers.put("-1", new LeaderBoardGoldCoinHandler(this));
        handlers.put("-2", new LeaderBoardGameHandler(this));
        handlers.put("ur", new UserContinueHandler(this));
        handlers.put("ry", new UserReadyHandler(this));
        handlers.put("uy", new UserUnreadyHandler(this));
        handlers.put("am", new AdminMessageHandler(this));
        handlers.put("pp", new ChangePasswordHandler(this));
        handlers.put("pcm", new ChangePhoneNumberHandler(this));
        handlers.put("lr", new LeaveRoomErrorHandler(this));
        handlers.put("th", new ReceivedBuyGoldHistoriesHandler(this));
        handlers.put("$", new UpdateMoneyHandler(this));
        handlers.put("md", new SentMessageHandler(this));
        handlers.put("mm", new UserMessageHandler(this));
        handlers.put("mw", new NewUserMessageHandler(this));
        handlers.put("tg", new TangXuHandler(this));
        handlers.put("p6", new DefaultChatMessageHandler(this));
        handlers.put("co1", new CashoutConfigHandler(this));
        handlers.put("co3", new CardCashoutHandler(this));
        handlers.put("co2", new CashoutHistoriesHandler(this));
        handlers.put("t1", new ReceivedBuyGoldHistoryHandler(this));
        handlers.put("yc", new ReceivedBuyCoinHistoryHandler(this));
        handlers.put("yh", new ReceivedBuyCoinHistoriesHandler(this));
    }

    /**
     * Game-room handlers. TLMN uses 0, 0d, 0g, 0t, 0f and the lone 2. Phom uses 10 and 1a to 1n.
     * Sam uses 20 and 2a to 2i. Bacay uses 30 and 3a to 3n. Lieng uses 40, 4a, 4b, 4c, 4d and 4z.
     * Keys 1, 3, 4, pe and 5 are room-level events shared by the games.
     */
    private void registerGameHandlers() {
        handlers.put("1", new NewPlayerEnterRoomHandler(this));
        handlers.put("3", new NewPlayerEnterRoomWhenPlayingHandler(this));
        handlers.put("4", new NewPlayerExitRoomWhenPlayingHandler(this));
        handlers.put("pe", new LeaveRoomHandler(this));
        handlers.put("0", new RoomStateTLMNHandler(this));
        handlers.put("0d", new DealCardTLMNHandler(this));
        handlers.put("0g", new GiveupTLMNHandler(this));
        handlers.put("0t", new ThrowCardTLMNHandler(this));
        handlers.put("0f", new FinishedGameTLMNHandler(this));
        handlers.put("2", new RestartGameTLMNHandler(this));

        handlers.put("10", new RoomStatePhomHandler(this));
        handlers.put("1a", new DealCardPhomHandler(this));
        handlers.put("1d", new PickCardPhomHandler(this));
        handlers.put("1e", new ThrowCardPhomHandler(this));
        handlers.put("1g", new TakeCardPhomHandler(this));
        handlers.put("1i", new RevealPhomHandler(this));
        handlers.put("1j", new SendCardPhomHandler(this));
        handlers.put("1k", new FinishPhomHandler(this));
        handlers.put("1m", new ChickenInPhomHandler(this));
        handlers.put("1n", new ChickenOutPhomHandler(this));
        handlers.put("1l", new GameRestartPhomHandler(this));

        handlers.put("20", new RoomStateSamHandler(this));
        handlers.put("2a", new DealCardSamHandler(this));
        handlers.put("2c", new FirstPlayerSamHandler(this));
        handlers.put("2b", new BaoSamHandler(this));
        handlers.put("2i", new KhongBaoSamHandler(this));
        handlers.put("2f", new ThrowCardSamHandler(this));
        handlers.put("2e", new GiveUpSamHandler(this));
        handlers.put("2g", new FinishedSamHandler(this));
        handlers.put("2h", new RestartSamHandler(this));

        handlers.put("30", new RoomStateBacayHandler(this));
        handlers.put("3n", new StartCountDownBacayHandler(this));
        handlers.put("3m", new CancelStartCountDownBacayHandler(this));
        handlers.put("3a", new StartedBacayHandler(this));
        handlers.put("3b", new BettingStartedBacayHandler(this));
        handlers.put("3c", new UserBetBacayHandler(this));
        handlers.put("3f", new SelectChuongBacayHandler(this));
        handlers.put("3d", new NewChuongBacayHandler(this));
        handlers.put("3e", new DealCardBacayHandler(this));
        handlers.put("3g", new RevealAllCardBacayHandler(this));
        handlers.put("3h", new FinishGameBacayHandler(this));
        handlers.put("3i", new RestartGameBacayHandler(this));
        handlers.put("3j", new RevealOneCardBacayHandler(this));
        handlers.put("3k", new InviteBienGioiBacayHandler(this));
        handlers.put("3l", new ReplyBienGioiBacayHandler(this));

        handlers.put("40", new RoomStateLiengHandler(this));
        handlers.put("4a", new DealCardLiengHandler(this));
        handlers.put("4b", new RaiseLiengHandler(this));
        handlers.put("4c", new CallLiengHandler(this));
        handlers.put("4d", new FoldLiengHandler(this));
        handlers.put("4z", new RestartGameLiengHandler(this));
        handlers.put("5", new NewRoomOwnerHandler(this));
    }

    /**
     * All lucky roll keys start with lr, as does the leave-room error key lr. HashMap lookup
     * matches the whole string, so lr never reaches lrs, lrg, lrc, lrr, lr1 or lrh.
     */
    private void registerLuckyRollHandlers() {
        handlers.put("lrs", new LuckyRollSelectCardHandler(this));
        handlers.put("lrg", new LuckyRollGetCardHandler(this));
        handlers.put("lrc", new LuckyRollCancelCardHandler(this));
        handlers.put("lrr", new LuckyRollResultHandler(this));
        handlers.put("lr1", new LuckyRollConfigHandler(this));
        handlers.put("lrh", new LuckyRollHistoriesHandler(this));
    }

    /**
     * Two GameData flags are set from hasCoinBonus and hasGoldBonus, and the profile's name,
     * picture, gold and xu are copied into RoomData, before the response is pushed. A consumer of
     * the response therefore sees them already updated. The response is pushed with
     * code 6 and a left screen transition.
     */
    final void handleAuthResponse(SFSEvent event) {
        // The profile is decoded from the raw params bytes before anything is stored. If decoding
        // throws, GameData and RoomData keep their previous values.
        byte[] data = ServerResponse.extractParamBytes(event);
        final UserProfile response = new UserProfile(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setAutoPlay(response.hasCoinBonus());
        GameData.getInstance().setWaiting(response.hasGoldBonus());
        // The session's fields in wire order: SessionId, UserId, Username, Fullname, Gold, Coin
        // (xu), Avatar, -, Mobile, VipLevel, ExpLevel, VipPercent.
        RoomData roomData = GameData.getInstance().getRoomData();
        // The nickname is filled from the full name. The username carried in the profile is not
        // copied anywhere in this method.
        roomData.setSessionId(response.getSessionId());
        roomData.setUserId(response.getUserId());
        roomData.setNickname(response.getFullName());
        roomData.setPictureUrl(response.getPictureUrl());
        roomData.setGold(response.getGold());
        roomData.setXu(response.getXu());
        roomData.setVipLevel(response.getVipLevel());
        roomData.setLevel(response.getExpLevel());
        roomData.setVipPercent(response.getVipPercent());
        roomData.setPhone(response.getPhone());
        response.setCode(6);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Reads params as an SFSObject rather than as bytes and hands it whole to ByteSlotsResponse.
     * The object is stored as the GameData timings before the push, so a consumer of the code-1
     * response that reads GameData already sees the new timings.
     */
    final void handleGameConfig(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        final ServerResponse response = new ByteSlotsResponse(sfsObject);
        AppUtils.logDebug(response);
        GameData.getInstance().setTimings((ByteSlotsResponse) response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Turns a server error into a pushed response: the decoded score becomes the ErrorInfo code
     * and the title becomes its text. Example: a payload with score 3 and title T pushes code 1
     * carrying ErrorInfo(3, T).
     */
    final void handleErrorResponse(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LevelInfo response = new LevelInfo(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        response.setError(new ErrorInfo(response.getScore(), response.getTitle()));
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Lobby users go out only as a notification, never through the table config. Null or
     * zero-length data still posts the same notification, with a null payload, so every listener
     * must accept null.
     */
    final void handleLobbyUsers(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        if (data != null && data.length > 0) {
            final ItemList3 response = new ItemList3(data);
            AppUtils.logDebug(response);
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidGetLobbyUserList", response);
        } else {
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidGetLobbyUserList", null);
        }
    }

    /**
     * The invitation is decoded as RoomInfo2 and pushed with code 1. Nothing is stored in
     * GameData, so the invitation is lost if no consumer takes it from the table config.
     */
    final void handlePlayGameInvitation(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final RoomInfo2 response = new RoomInfo2(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Same shape as handleGameConfig, but it decodes a RoomList.
     */
    final void handleRoomData(SFSEvent event) {
        // Unlike handleJoinRoom, nothing from the room list is kept in GameData. Consumers see the
        // list only through the pushed response.
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        final ServerResponse response = new RoomList(sfsObject);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The friend request is only pushed. Buddy lists and invitations held in RoomData are not
     * changed here.
     */
    final void handleFriendRequest(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final FriendRequest response = new FriendRequest(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Reads nothing from the event. The pushed response carries only code 8 and a left transition,
     * and a consumer must act on those alone.
     */
    final void handleJoinLobbyRoom(SFSEvent event) {
        final ServerResponse response = new ServerResponse(8);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The room info and its game id are saved in GameData before the push. Anything reacting to
     * the code-1 response can therefore already read the current room and game id.
     */
    final void handleJoinRoom(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final RoomInfo response = new RoomInfo(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setRoomInfo(response);
        GameData.getInstance().setGameId(response.getGameId());
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Same shape as handleJoinLobbyRoom, but with code 6 and a right transition.
     */
    final void handleLeaveLobbyRoom(SFSEvent event) {
        final ServerResponse response = new ServerResponse(6);
        response.setStatus(ScreenTransition.Right);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * A chat line arrives as PlayerOptions. It is pushed only and is not kept in RoomData, so
     * there is no stored chat history to read back.
     */
    final void handleChatMessage(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PlayerOptions response = new PlayerOptions(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The statistics are set on RoomData before the push, so a consumer of the code-1 response can
     * read them from either place.
     */
    final void handleUserStatistic(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final BoundsList response = new BoundsList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().getRoomData().setStatistics(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Same store-then-push order as handleUserStatistic: the invitation list is set on RoomData
     * before the code-1 response is pushed.
     */
    final void handleBuddyInvitationList(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final AlbumList response = new AlbumList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().getRoomData().setBuddyInvitations(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The top-up configuration is saved on GameData rather than on RoomData, and is then pushed.
     */
    final void handleTopupConfig(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Profile2 response = new Profile2(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setTopUpConfig(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Announcements are kept on GameData and also pushed once with code 1.
     */
    final void handleAnnouncements(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LinkList response = new LinkList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setAnnouncements(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The free coin offer is decoded as SeatedPlayer and saved on GameData before the push.
     */
    final void handleFreeCoinInfo(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final SeatedPlayer response = new SeatedPlayer(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setFreeCoinOffer(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The buddy list reaches consumers in three ways: it is set on RoomData, posted as
     * NotificationDidGetBuddyList, and then pushed. The notification goes out before setCode(1)
     * runs. Listeners and the table config receive the same response object.
     */
    final void handleBuddyList(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ItemListResponse response = new ItemListResponse(data);
        AppUtils.logDebug(response);
        GameData.getInstance().getRoomData().setBuddies(response);
        GameData.getInstance().getNotificationCenter().postNotification("NotificationDidGetBuddyList", response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleBuddyRequest(SFSEvent event) {

    }

    final void handleBuddyRemove(SFSEvent event) {

    }

    /**
     * The buddy confirmation is decoded as FlagsResponse and pushed. The buddy list in RoomData is
     * not changed here.
     */
    final void handleBuddyConfirm(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final FlagsResponse response = new FlagsResponse(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Unlike handleLobbyUsers, null or empty data does nothing at all. No notification is posted,
     * nothing is pushed, and the stored money leaderboard keeps its previous value.
     */
    final void handleLeaderboardGoldCoin(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        if (data != null && data.length > 0) {
            final Inbox response = new Inbox(data);
            AppUtils.logDebug(response);
            GameData.getInstance().setMoneyLeaderboard(response);
            GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateLeaderBoardGoldCoin", response);
            response.setCode(1);
            GameData.getInstance().getTableConfig().push(response);
        }
    }

    /**
     * There is no empty-data check here. The payload is always decoded, stored as the game
     * leaderboard, posted, and then pushed.
     */
    final void handleLeaderboardGame(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final UserList response = new UserList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setGameLeaderboard(response);
        GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateLeaderBoardGame", response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The event is not read. An EmptyPacket with code 1 is pushed, so its type alone tells a
     * consumer that the user continued.
     */
    final void handleUserContinue(SFSEvent event) {
        final EmptyPacket response = new EmptyPacket();
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Ready and unready use two different types, PlayersReadyEvent and PlayersUnreadyEvent. Both
     * carry code 1, so a consumer tells them apart by type.
     */
    final void handleUserReady(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PlayersReadyEvent response = new PlayersReadyEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleUserUnready(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PlayersUnreadyEvent response = new PlayersUnreadyEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The admin text comes from the params field whose key is a colon, and a null text pushes
     * nothing. Otherwise the text travels as an ErrorInfo with code 200. That code separates it
     * from the code-0 success notes and the Integer.MIN_VALUE leave-room error.
     */
    final void handleAdminMessage(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        String message = sfsObject.getUtfString(":");
        if (message != null) {
            final ServerResponse response = new ServerResponse(1);
            AppUtils.logDebug(response);
            response.setError(new ErrorInfo(200, message));
            GameData.getInstance().getTableConfig().push(response);
        }
    }

    /**
     * The success note, with ErrorInfo code 0, is pushed first and unconditionally, and the event
     * itself is not read. The password update below runs only when a pending password was recorded
     * before the request.
     */
    final void notifyPasswordChanged(SFSEvent event) {
        final ServerResponse response = new ServerResponse(1);
        response.setError(new ErrorInfo(0, "Thay đổi mật khẩu thành công"));
        GameData.getInstance().getTableConfig().push(response);
        if (GameData.getInstance().getRoomData().getPendingPassword() != null) {
            // Order matters here. The pending password is copied into the password before that
            // field is cleared. The saved last-login password is then read back from the password.
            // Because the field ends up null, a second call skips this block.
            GameData.getInstance().getRoomData().setPassword(GameData.getInstance().getRoomData().getPendingPassword());
            GameData.getInstance().getRoomData().setPendingPassword(null);
            Settings2.instance.setLastLoginPassword(GameData.getInstance().getRoomData().getPassword());
        }
    }

    final void handleChangePhoneNumber(SFSEvent event) {

    }

    /**
     * Decoded like handleErrorResponse, but the score in the payload is ignored.
     */
    final void handleLeaveRoomError(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LevelInfo response = new LevelInfo(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        // Integer.MIN_VALUE as the error code sets this case apart from handleErrorResponse, which
        // uses the score carried in the payload. A consumer that compares codes must treat this
        // value separately from any score.
        response.setError(new ErrorInfo(Integer.MIN_VALUE, response.getTitle()));
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Full gold top-up history. With data, the RoomData list is replaced and sorted, then the
     * decoded list is posted. With null or empty data, the stored history is left as it was and
     * the notification carries null.
     */
    final void handleTopupHistory(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        if (data != null && data.length > 0) {
            final StatList response = new StatList(data);
            AppUtils.logDebug(response);
            RoomData roomData = GameData.getInstance().getRoomData();
            if (roomData != null) {
                // Clearing before addAll makes this a replacement, not an append. A null stats
                // list leaves the history empty.
                roomData.getGoldHistory().clear();
                if (response.getStats() != null) {
                    roomData.getGoldHistory().addAll(response.getStats());
                }
                // Sorting after every change keeps the stored list in TopupHistoryComparator order
                // for anything that reads RoomData.
                Collections.sort(roomData.getGoldHistory(), new TopupHistoryComparator(this));
            }
            // This is posted even when RoomData is null, so a listener can receive a list whose
            // entries were never stored.
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidReceiveTopupHistory", response);
        } else {
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidReceiveTopupHistory", null);
        }
    }

    /**
     * A single new top-up entry is appended to the stored gold history and re-sorted. Nothing is
     * pushed and no notification is posted. If RoomData is null, the entry is dropped and no chat
     * event is raised.
     */
    final void handleNewTopupHistory(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Stat response = new Stat(data);
        AppUtils.logDebug(response);
        RoomData roomData = GameData.getInstance().getRoomData();
        if (roomData != null) {
            roomData.getGoldHistory().add(response);
            Collections.sort(roomData.getGoldHistory(), new TopupHistoryComparator(this));
            // Only active entries raise a chat event on the platform bridge. The event is built
            // from the entry's weight and the value ChatEventFactory returns for its kind.
            if (response.isActive()) {
                ScreenManager.getInstance().getGame().getPlatformBridge().postChatEvent(new ChatEvent(response.getWeight(), ChatEventFactory.forKind(response.getKind())));
            }
        }
    }

    /**
     * Mirrors handleNewTopupHistory for the xu history: the entry is appended and re-sorted with
     * CoinHistoryComparator. A chat event is raised only when the entry is saved, built from its
     * level and the value ChatEventFactory returns for its rank.
     */
    final void handleNewCoinHistory(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Option response = new Option(data);
        AppUtils.logDebug(response);
        RoomData roomData = GameData.getInstance().getRoomData();
        if (roomData != null) {
            roomData.getXuHistory().add(response);
            Collections.sort(roomData.getXuHistory(), new CoinHistoryComparator(this));
            if (response.isSaved()) {
                ScreenManager.getInstance().getGame().getPlatformBridge().postChatEvent(new ChatEvent(response.getLevel(), ChatEventFactory.forRank(response.getRank())));
            }
        }
    }

    /**
     * Full xu history, handled like handleTopupHistory. It posts the same
     * NotificationDidReceiveTopupHistory name, so a listener receives both gold and xu lists and
     * must tell them apart by payload type, StatList or ChoiceList. A null payload does not say
     * which list was empty.
     */
    final void handleCoinHistories(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        if (data != null && data.length > 0) {
            final ChoiceList response = new ChoiceList(data);
            AppUtils.logDebug(response);
            RoomData roomData = GameData.getInstance().getRoomData();
            if (roomData != null) {
                // The xu list is cleared before the new choices are added, so the stored history
                // is replaced rather than extended.
                roomData.getXuHistory().clear();
                if (response.getChoices() != null) {
                    roomData.getXuHistory().addAll(response.getChoices());
                }
                Collections.sort(roomData.getXuHistory(), new CoinHistoryComparator(this));
            }
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidReceiveTopupHistory", response);
        } else {
            GameData.getInstance().getNotificationCenter().postNotification("NotificationDidReceiveTopupHistory", null);
        }
    }

    /**
     * Money updates are pushed as HandRecordList only. The gold and xu values held in RoomData are
     * not changed here.
     */
    final void handleUpdateMoney(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final HandRecordList response = new HandRecordList(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Entering, entering mid-game, exiting mid-game and leaving each decode to a distinct type.
     * All four are pushed with code 1 and no transition.
     */
    final void handleNewPlayerEnterRoom(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final OptionalSection response = new OptionalSection(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleNewPlayerEnterRoomWhenPlaying(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final OptionalBlock response = new OptionalBlock(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleNewPlayerExitRoomWhenPlaying(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final IntFlagRecordAlt response = new IntFlagRecordAlt(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleLeaveRoom(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final IntFlagRecord response = new IntFlagRecord(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * TLMN room state. Only the five room-state handlers use codes above 8: 9 for TLMN, 10 for
     * Phom, 11 for Sam, 12 for Bacay and 13 for Lieng. Each of the five also sets a left
     * transition, while the in-game events are pushed with code 1.
     */
    final void handleRoomStateTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ChannelInfo response = new ChannelInfo(data);
        AppUtils.logDebug(response);
        response.setCode(9);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * TLMN deal, give up, throw and finish each decode to their own type, MediaGallery,
     * StickerStatus, GroupSummary and ParticipantList. All share code 1, so the type is what a
     * consumer switches on.
     */
    final void handleDealCardTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final MediaGallery response = new MediaGallery(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleGiveUpTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final StickerStatus response = new StickerStatus(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleThrowCardTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final GroupSummary response = new GroupSummary(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleFinishedGameTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ParticipantList response = new ParticipantList(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * handleRestartGameTienLen, parseGameRestartPhom and the other games' restarts all decode into
     * JoinTableEvent with code 1. A consumer cannot tell them apart by type.
     */
    final void handleRestartGameTienLen(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final JoinTableEvent response = new JoinTableEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parseRoomStatePhom(SFSEvent event) {
        // The Phom methods write their own log line naming the method, in addition to the line
        // dispatch writes for the command.
        Gdx.app.log(TAG, "parseRoomStatePhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final RoomStatePhomPacket response = new RoomStatePhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(10);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Dealt Phom cards arrive as DealCardsPhomPacket. Later Phom actions each use a different
     * packet type, so consumers dispatch on type.
     */
    final void parseDealCardsPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseDealCardsPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final DealCardsPhomPacket response = new DealCardsPhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parsePickCardPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parsePickCardPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final PickCardPhomPacket response = new PickCardPhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parseThrowCardPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseThrowCardPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final GroupInfo response = new GroupInfo(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Taking a card is decoded as ContactProfile and pushed with code 1. No room or game state is
     * updated here.
     */
    final void parseTakeCardPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseTakeCardPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final ContactProfile response = new ContactProfile(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parseRevealPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseRevealPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final RevealPhomPacket response = new RevealPhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parseSendCardPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseSendCardPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final SendCardPhomPacket response = new SendCardPhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void parseFinishPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseFinishPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final FinishPhomPacket response = new FinishPhomPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleChickenInPhom(SFSEvent event) {

    }

    final void handleChickenOutPhom(SFSEvent event) {

    }

    final void parseGameRestartPhom(SFSEvent event) {
        Gdx.app.log(TAG, "parseGameRestartPhom");
        byte[] data = ServerResponse.extractParamBytes(event);
        final JoinTableEvent response = new JoinTableEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRoomStateSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ChannelDetails response = new ChannelDetails(data);
        AppUtils.logDebug(response);
        response.setCode(11);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Sam's deal, first player, bao, khong bao, throw, give up and finish each decode to a
     * distinct type, all pushed with code 1.
     */
    final void handleDealCardSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ThreadSection response = new ThreadSection(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleFirstPlayerSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final BadgeInfo response = new BadgeInfo(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Bao and khong bao arrive as different types, UnreadCount and MessageCount, so the two
     * outcomes are told apart by type alone.
     */
    final void handleBaoSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final UnreadCount response = new UnreadCount(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleKhongBaoSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final MessageCount response = new MessageCount(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleThrowCardSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ReactionSummary response = new ReactionSummary(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleGiveUpSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PrivacySettings response = new PrivacySettings(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The Sam finish is decoded as ItemList and only pushed. No result or money is written to
     * GameData here.
     */
    final void handleFinishedSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ItemList response = new ItemList(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRestartSam(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final JoinTableEvent response = new JoinTableEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRoomStateBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final TableState response = new TableState(data);
        AppUtils.logDebug(response);
        response.setCode(12);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Countdown start, countdown cancel and game start read nothing from the event. They push
     * three different empty types, EmptyEvent, EmptyMessage and EmptyPayload, and the type is the
     * only thing that separates them.
     */
    final void handleStartCountdownBaCay(SFSEvent event) {
        final EmptyEvent response = new EmptyEvent();
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleCancelStartCountdownBaCay(SFSEvent event) {
        final EmptyMessage response = new EmptyMessage();
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleStartedBaCay(SFSEvent event) {
        final EmptyPayload response = new EmptyPayload();
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The betting start carries no byte payload. Counter is built from null, and its value is set
     * from the byte field t of the params object. That value is set after the debug log, so the
     * logged Counter does not show it yet.
     */
    final void handleBettingStartedBaCay(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        final Counter response = new Counter(null);
        AppUtils.logDebug(response);
        response.setValue(sfsObject.getByte("t").byteValue());
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * A player's bet arrives as RoundScore and is pushed without touching GameData.
     */
    final void handleUserBetBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final RoundScore response = new RoundScore(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Selecting the chuong and announcing a new chuong use SlotList and StatusMessage
     * respectively, both with code 1.
     */
    final void handleSelectChuongBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final SlotList response = new SlotList(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleNewChuongBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final StatusMessage response = new StatusMessage(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Dealt Bacay cards arrive as HoleCards. The reveal and finish steps that follow use
     * ScoreSheet and SeatList.
     */
    final void handleDealCardBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final HoleCards response = new HoleCards(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRevealAllCardsBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ScoreSheet response = new ScoreSheet(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleFinishGameBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final SeatList response = new SeatList(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRestartGameBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final JoinTableEvent response = new JoinTableEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Decodes the same ScoreSheet type with the same code as handleRevealAllCardsBaCay, so the two
     * are indistinguishable once pushed.
     */
    final void handleRevealOneCardBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ScoreSheet response = new ScoreSheet(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The bien gioi invitation and its reply come as BettingRound and RoundSettings, both pushed
     * with code 1.
     */
    final void handleInviteBienGioiBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final BettingRound response = new BettingRound(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleReplyBienGioiBaCay(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final RoundSettings response = new RoundSettings(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The Lieng room state uses code 13, the highest of the room-state codes.
     */
    final void handleRoomStateLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LiengDataPacket response = new LiengDataPacket(data);
        AppUtils.logDebug(response);
        response.setCode(13);
        response.setStatus(ScreenTransition.Left);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The Lieng deal, raise, call and fold each decode to their own packet type, all pushed with
     * code 1.
     */
    final void handleDealCardLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LiengUpdatePacket response = new LiengUpdatePacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRaiseLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LiengMovePacket response = new LiengMovePacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleCallLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LiengTurnPacket response = new LiengTurnPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleFoldLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final LiengStepPacket response = new LiengStepPacket(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleRestartGameLieng(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final JoinTableEvent response = new JoinTableEvent(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The room ownership change is registered under key 5, decoded as FlaggedValue and pushed with
     * code 1.
     */
    final void handleNewRoomOwner(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final FlaggedValue response = new FlaggedValue(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Confirms a sent message. The recipient name from field n is placed into a fixed success
     * text, which is pushed as ErrorInfo code 0, as the password note is.
     */
    final void notifyMessageSent(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        String username = sfsObject.getUtfString("n");
        final ServerResponse response = new ServerResponse(1);
        response.setError(new ErrorInfo(0, String.format("Bạn đã gửi tin nhắn thành công tới %s", username)));
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * Full message list. It replaces the stored messages on RoomData and is then pushed with code
     * 1.
     */
    final void handleUserMessages(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PostList response = new PostList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().getRoomData().setMessages(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * New messages are merged into RoomData rather than pushed. If a list already exists, the new
     * entries are appended and the list is re-sorted by date; if none exists, the decoded list
     * becomes the stored one. Both notifications carry null, so listeners must read RoomData for
     * the content.
     */
    final void handleNewUserMessage(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PostList response = new PostList(data);
        AppUtils.logDebug(response);
        if (response != null && GameData.getInstance().getRoomData().getMessages() != null) {
            // Entries are appended before sortByDate runs, so new and old messages end up in one
            // date order instead of new ones trailing at the end.
            GameData.getInstance().getRoomData().getMessages().getEntries().addAll(response.getEntries());
            GameData.getInstance().getRoomData().getMessages().sortByDate();
        } else {
            if (response != null) {
                GameData.getInstance().getRoomData().setMessages(response);
            }
        }
        GameData.getInstance().getNotificationCenter().postNotification("NotificationDidReceiveNewUserMessage", null);
        GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateUnreadMessageCount", null);
    }

    /**
     * When an e field is present, its bytes are decoded and pushed exactly as in
     * handleErrorResponse: the score becomes the ErrorInfo code and the title becomes its text.
     */
    final void handleTangXu(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        if (!sfsObject.isNull("e")) {
            byte[] data = sfsObject.getByteArray("e");
            final LevelInfo response = new LevelInfo(data);
            AppUtils.logDebug(response);
            response.setCode(1);
            response.setError(new ErrorInfo(response.getScore(), response.getTitle()));
            GameData.getInstance().getTableConfig().push(response);
        } else if (!sfsObject.isNull("n")) {
            String n = sfsObject.getUtfString("n");
        }
    }

    /**
     * The preset chat phrases are stored on GameData before the push.
     */
    final void handleDefaultChatMessage(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final GroupList response = new GroupList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setChatPhrases(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * A null params object is ignored. Otherwise the fields i and p are passed unchanged to the
     * platform bridge, and nothing is pushed or stored here.
     */
    final void handleIapGoogleItem(SFSEvent event) {
        SFSObject sfsObject = (SFSObject) event.getArguments().get("params");
        if (sfsObject != null) {
            String i = sfsObject.getUtfString("i");
            String p = sfsObject.getUtfString("p");
            ScreenManager.getInstance().getGame().getPlatformBridge().handleItem(i, p);
        }
    }

    /**
     * The cashout config, card cashout and cashout history are pushed only. None of them is stored
     * in GameData.
     */
    final void handleCashoutConfig(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final EntryListResponse response = new EntryListResponse(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleCardCashout(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final MatchSummary response = new MatchSummary(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleCashoutHistories(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final MessageListResponse response = new MessageListResponse(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleLuckyRollSelect(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Account2 response = new Account2(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        // Select, get and cancel all build the same Account2 type. The command string
        // stored as its text is the only field that tells the three apart downstream, so keep it
        // equal to the key registered for this command.
        response.setText("lrs");
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleLuckyRollGet(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Account2 response = new Account2(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        response.setText("lrg");
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleLuckyRollCancel(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Account2 response = new Account2(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        response.setText("lrc");
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The lucky roll result is decoded as Tag. Unlike select, get and cancel, it gets no command
     * text, because no other handler pushes a Tag.
     */
    final void handleLuckyRollResult(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final Tag response = new Tag(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * The lucky roll configuration is kept on GameData before the push. The histories handled next
     * are pushed only.
     */
    final void handleLuckyRollConfig(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final PairList response = new PairList(data);
        AppUtils.logDebug(response);
        GameData.getInstance().setLuckyRollConfig(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }

    final void handleLuckyRollHistories(SFSEvent event) {
        byte[] data = ServerResponse.extractParamBytes(event);
        final ItemList2 response = new ItemList2(data);
        AppUtils.logDebug(response);
        response.setCode(1);
        GameData.getInstance().getTableConfig().push(response);
    }
}
