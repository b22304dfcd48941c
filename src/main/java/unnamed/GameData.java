/*
 * Holds client state that many parts of the program share: login fields, the current user's
 * RoomData, assorted lists and configs set by callers, the table's players and spectators, and
 * helper objects created once per instance. getInstance creates the single instance lazily, and
 * destroy drops it so the next getInstance starts again from field defaults. Callers read and
 * write the same fields through plain getters and setters. reset clears room and session data but
 * keeps the helpers, the remote config, the stored login fields and the config-checked flag. The
 * loading dialog works only after loadDialog has created it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class GameData {
	private static GameData instance = null;

	private GameData() {
	}

	/**
	 * Returns the one shared instance, building it on the first call or after destroy; nothing set
	 * before destroy is carried into the new object.
	 */
	public static GameData getInstance() {
		if (instance == null) {
			instance = new GameData();
		}
		return instance;
	}

	public static void destroy() {
		instance = null;
	}

	private RemoteConfig remoteConfig;
	/**
	 * Created eagerly and replaced with a fresh object by reset, so a RoomData reference a caller
	 * kept from before reset no longer tracks the shared one.
	 */
	private RoomData roomData = new RoomData();
	private boolean configChecked = false;

	public RemoteConfig getRemoteConfig() {
		return remoteConfig;
	}

	public void setRemoteConfig(RemoteConfig remoteConfig) {
		this.remoteConfig = remoteConfig;
	}

	public RoomData getRoomData() {
		// Rebuilds the RoomData if the field is null, so callers always receive a non-null object.
		if (roomData == null) {
			roomData = new RoomData();
		}
		return roomData;
	}

	public boolean isConfigChecked() {
		return configChecked;
	}

	public void setConfigChecked(boolean configChecked) {
		this.configChecked = configChecked;
	}

	private int round = 0;

	public void setRound(int round) {
		this.round = round;
	}

	/**
	 * Starts true, and reset puts it back to true.
	 */
	private boolean autoLoginPending = true;

	public boolean isAutoLoginPending() {
		return autoLoginPending;
	}

	public void setAutoLoginPending(boolean autoLoginPending) {
		this.autoLoginPending = autoLoginPending;
	}

	// Danh sách thông báo
	private LinkList announcements;

	public LinkList getAnnouncements() {
		return announcements;
	}

	public void setAnnouncements(LinkList announcements) {
		this.announcements = announcements;
	}

	private ItemListResponse reward; // Phần thưởng

	// Turn game
	private int gameId; // Mã trò chơi đang chọn

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	// Đối tượng trang chủ.
	private Profile2 topUpConfig;

	public Profile2 getTopUpConfig() {
		return topUpConfig;
	}

	public void setTopUpConfig(Profile2 topUpConfig) {
		this.topUpConfig = topUpConfig;
	}

	// Đối tượng phiên đăng nhập của người chơi.
	private Inbox moneyLeaderboard;

	public Inbox getMoneyLeaderboard() {
		return moneyLeaderboard;
	}

	public void setMoneyLeaderboard(Inbox moneyLeaderboard) {
		this.moneyLeaderboard = moneyLeaderboard;
	}

	// Người chia bài
	private UserList gameLeaderboard;

	public UserList getGameLeaderboard() {
		return gameLeaderboard;
	}

	public void setGameLeaderboard(UserList gameLeaderboard) {
		this.gameLeaderboard = gameLeaderboard;
	}

	// Quản lý bài + lượt chơi + điểm
	private SeatedPlayer freeCoinOffer;

	public SeatedPlayer getFreeCoinOffer() {
		return freeCoinOffer;
	}

	public void setFreeCoinOffer(SeatedPlayer freeCoinOffer) {
		this.freeCoinOffer = freeCoinOffer;
	}

	// Biến chế độ tự chơi
	private boolean autoPlay = false;

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	// Đối tượng bàn chơi.
	private ByteSlotsResponse timings;

	public ByteSlotsResponse getTimings() {
		return timings;
	}

	public void setTimings(ByteSlotsResponse timings) {
		this.timings = timings;
	}

	// Danh sách người chơi ở bàn.
	private ArrayList players = new ArrayList();
	private ArrayList spectators = new ArrayList();

	/**
	 * getPlayers and getSpectators hand out the live lists, so callers add and remove entries
	 * directly; each list is re-created if the field is null.
	 */
	public ArrayList getPlayers() {
		if (players == null) {
			players = new ArrayList();
		}
		return players;
	}

	public ArrayList getSpectators() {
		if (spectators == null) {
			spectators = new ArrayList();
		}
		return spectators;
	}

	// Đối tượng phòng chơi.
	private RoomInfo roomInfo;

	public RoomInfo getRoomInfo() {
		return roomInfo;
	}

	/**
	 * Stores roomInfo and, when it carries a round count, copies that count into gameId, so
	 * getGameId can change after this call; roomInfo must be non-null because hasRoundCount is
	 * called on it.
	 */
	public void setRoomInfo(RoomInfo roomInfo) {
		this.roomInfo = roomInfo;
		if (roomInfo.hasRoundCount()) {
			gameId = roomInfo.getRoundCount();
		}
	}

	// Đối tượng người chơi.
	private GroupList chatPhrases;

	public void setChatPhrases(GroupList chatPhrases) {
		this.chatPhrases = chatPhrases;
	}

	public GroupList getChatPhrases() {
		return chatPhrases;
	}

	// Thông tin người chơi.
	private String googleAccount, userName, password;

	public String getGoogleAccount() {
		return googleAccount;
	}

	public void setGoogleAccount(String googleAccount) {
		this.googleAccount = googleAccount;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setReward(ItemListResponse reward) {
		this.reward = reward;
	}

	private boolean waiting = false;

	public boolean isWaiting() {
		return waiting;
	}

	public void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}

	private PairList luckyRollConfig;

	public PairList getLuckyRollConfig() {
		return luckyRollConfig;
	}

	public void setLuckyRollConfig(PairList luckyRollConfig) {
		this.luckyRollConfig = luckyRollConfig;
	}

	/**
	 * Returns per-session and per-room state to its starting values: RoomData is replaced and
	 * autoLoginPending returns to true. The players and spectators lists are emptied in place
	 * rather than replaced, so references obtained from getPlayers or getSpectators stay valid.
	 * remoteConfig, configChecked, the Google account, user name, password and the helper objects
	 * are left as they are.
	 */
	public void reset() {
		this.roomData = new RoomData();
		this.round = 0;
		this.roomInfo = null;
		this.chatPhrases = null;
		this.timings = null;
		this.autoPlay = false;
		this.waiting = false;
		this.freeCoinOffer = null;
		this.gameLeaderboard = null;
		this.moneyLeaderboard = null;
		this.topUpConfig = null;
		this.reward = null;
		this.autoLoginPending = true;
		this.announcements = null;
		this.gameId = 0;
		this.players.clear();
		this.spectators.clear();
		this.luckyRollConfig = null;
	}

	// Manager
	private TableConfig tableConfig = new TableConfig();

	/**
	 * This getter and the helper getters below return objects created with the instance that reset
	 * does not replace; only destroy followed by getInstance yields fresh ones.
	 */
	public TableConfig getTableConfig() {
		return tableConfig;
	}

	private RoomConfig pendingInvites = new RoomConfig();

	public RoomConfig getPendingInvites() {
		return pendingInvites;
	}

	private Tutorial notificationCenter = new Tutorial();

	public Tutorial getNotificationCenter() {
		return notificationCenter;
	}

	private ClientHolder httpClientHolder = new ClientHolder();

	public ClientHolder getHttpClientHolder() {
		return httpClientHolder;
	}

	private SoundPlayer soundManager = new SoundPlayer();

	public SoundPlayer getSoundManager() {
		return soundManager;
	}

	private GameAssets effectManager = new GameAssets();

	public GameAssets getEffectManager() {
		return effectManager;
	}

	// Dialog
	private LoadingDialog dialog;

	/**
	 * Must run before showDialog or hideDialog have any effect; until then both return without
	 * doing anything.
	 */
	public void loadDialog() {
		dialog = LoadingDialog.create();
	}

	public void showDialog(Stage stage) {
		if (dialog != null) {
			dialog.showIn(stage);
		}
	}

	public void hideDialog() {
		if (dialog != null) {
			dialog.hide();
		}
	}
}
