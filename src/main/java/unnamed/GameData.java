package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

public class GameData {
	private static GameData instance = null;

	private GameData() {
	}

	public static GameData getInstance() {
		if (instance == null) {
			instance = new GameData();
		}
		return instance;
	}

	public static void destroy() {
		instance = null;
	}

	private RemoteConfig screen;
	private RoomData roomData = new RoomData();
	private boolean inGame = false;

	public RemoteConfig getScreen() {
		return screen;
	}

	public void setScreen(RemoteConfig screen) {
		this.screen = screen;
	}

	public RoomData getRoomData() {
		if (roomData == null) {
			roomData = new RoomData();
		}
		return roomData;
	}

	public boolean isInGame() {
		return inGame;
	}

	public void setInGame(boolean inGame) {
		this.inGame = inGame;
	}

	private int round = 0;

	public void setRound(int round) {
		this.round = round;
	}

	private boolean musicEnabled = true;

	public boolean isMusicEnabled() {
		return musicEnabled;
	}

	public void setMusicEnabled(boolean musicEnabled) {
		this.musicEnabled = musicEnabled;
	}

	// Khung chát
	private LinkList chat;

	public LinkList getChat() {
		return chat;
	}

	public void setChat(LinkList chat) {
		this.chat = chat;
	}

	private ItemListResponse reward; // Phần thưởng

	// Turn game
	private int maxRounds; // Số ván chơi

	public int getMaxRounds() {
		return maxRounds;
	}

	public void setMaxRounds(int maxRounds) {
		this.maxRounds = maxRounds;
	}

	// Đối tượng trang chủ.
	private Profile2 lobbyData;

	public Profile2 getLobbyData() {
		return lobbyData;
	}

	public void setLobbyData(Profile2 lobbyData) {
		this.lobbyData = lobbyData;
	}

	// Đối tượng phiên đăng nhập của người chơi.
	private Inbox sessionData;

	public Inbox getSessionData() {
		return sessionData;
	}

	public void setSessionData(Inbox sessionData) {
		this.sessionData = sessionData;
	}

	// Người chia bài
	private UserList dealer;

	public UserList getDealer() {
		return dealer;
	}

	public void setDealer(UserList dealer) {
		this.dealer = dealer;
	}

	// Quản lý bài + lượt chơi + điểm
	private SeatedPlayer cardManager;

	public SeatedPlayer getCardManager() {
		return cardManager;
	}

	public void setCardManager(SeatedPlayer cardManager) {
		this.cardManager = cardManager;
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
	private ByteSlotsResponse table;

	public ByteSlotsResponse getTable() {
		return table;
	}

	public void setTable(ByteSlotsResponse table) {
		this.table = table;
	}

	// Danh sách người chơi ở bàn.
	private ArrayList players = new ArrayList();
	private ArrayList requests = new ArrayList();

	public ArrayList getPlayers() {
		if (players == null) {
			players = new ArrayList();
		}
		return players;
	}

	public ArrayList getRequests() {
		if (requests == null) {
			requests = new ArrayList();
		}
		return requests;
	}

	// Đối tượng phòng chơi.
	private RoomInfo roomInfo;

	public RoomInfo getRoomInfo() {
		return roomInfo;
	}

	public void setRoomInfo(RoomInfo roomInfo) {
		this.roomInfo = roomInfo;
		if (roomInfo.hasRoundCount()) {
			maxRounds = roomInfo.getRoundCount();
		}
	}

	// Đối tượng người chơi.
	private GroupList playerData;

	public void setPlayerData(GroupList playerData) {
		this.playerData = playerData;
	}

	public GroupList getPlayerData() {
		return playerData;
	}

	// Thông tin người chơi.
	private String sessionToken, userName, password;

	public String getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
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

	private PairList stageEffect;

	public PairList getStageEffect() {
		return stageEffect;
	}

	public void setStageEffect(PairList stageEffect) {
		this.stageEffect = stageEffect;
	}

	public void reset() {
		this.roomData = new RoomData();
		this.round = 0;
		this.roomInfo = null;
		this.playerData = null;
		this.table = null;
		this.autoPlay = false;
		this.waiting = false;
		this.cardManager = null;
		this.dealer = null;
		this.sessionData = null;
		this.lobbyData = null;
		this.reward = null;
		this.musicEnabled = true;
		this.chat = null;
		this.maxRounds = 0;
		this.players.clear();
		this.requests.clear();
		this.stageEffect = null;
	}

	// Manager
	private TableConfig tableConfig = new TableConfig();

	public TableConfig getTableConfig() {
		return tableConfig;
	}

	private RoomConfig roomConfig = new RoomConfig();

	public RoomConfig getRoomConfig() {
		return roomConfig;
	}

	private Tutorial tutorial = new Tutorial();

	public Tutorial getTutorial() {
		return tutorial;
	}

	private ClientHolder popupManager = new ClientHolder();

	public ClientHolder getPopupManager() {
		return popupManager;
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
