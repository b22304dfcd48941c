package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class RoomData {
	private String title;
	private String sessionId;
	private String description;
	private String avatarUrl;
	private int type;
	private String imageUrl;
	private String pictureUrl;
	private String nickname;
	private long startTime;
	private long endTime;
	private long createdAt;
	private String tag;
	private int level;
	private int score;
	private int rank;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	private PostList userInfo;

	public PostList getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(PostList userInfo) {
		this.userInfo = userInfo;
	}

	private BoundsList settings;

	public BoundsList getSettings() {
		return settings;
	}

	public void setSettings(BoundsList settings) {
		this.settings = settings;
	}

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	private ItemListResponse owner;

	public ItemListResponse getOwner() {
		return owner;
	}

	public void setOwner(ItemListResponse owner) {
		this.owner = owner;
	}

	private AlbumList table;

	public AlbumList getTable() {
		return table;
	}

	public void setTable(AlbumList table) {
		this.table = table;
	}

	public boolean hasNickname() {
		return nickname != null && nickname.length() > 0;
	}

	public boolean hasPictureUrl() {
		return pictureUrl != null && pictureUrl.length() > 0;
	}

	private TextureRegion texture = null;

	public TextureRegion getTexture() {
		return texture;
	}

	public void setTexture(TextureRegion texture) {
		this.texture = texture;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	private List players = new ArrayList();
	private List bets = new ArrayList();
	private List cards = new ArrayList();
	private List history = new ArrayList();

	public List getPlayers() {
		return players;
	}

	public List getBets() {
		return bets;
	}

	public List getCards() {
		return cards;
	}

	public List getHistory() {
		return history;
	}
}
