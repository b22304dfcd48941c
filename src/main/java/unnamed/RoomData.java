/*
 * Mutable record of the logged-in user's account: login name, password and pending password,
 * session id, user and Facebook ids and token, phone, nickname and picture, gold and xu balances,
 * level and VIP values, plus messages, statistics, buddies and invitations. GameData owns one
 * instance, and reset swaps it for a new one, which drops every value here, including the avatar
 * texture and the four history lists. Setters store values as given; the two has checks are the
 * only logic.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class RoomData {
	private String userName;
	private String sessionId;
	private String password;
	private String pendingPassword;
	private int userId;
	private String facebookToken;
	private String pictureUrl;
	private String nickname;
	/**
	 * Stored as long, so amounts beyond the int limit of 2147483647 fit.
	 */
	private long gold;
	private long xu;
	private long facebookUserId;
	private String phone;
	private int level;
	private int vipLevel;
	private int vipPercent;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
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

	public String getFacebookToken() {
		return facebookToken;
	}

	public void setFacebookToken(String facebookToken) {
		this.facebookToken = facebookToken;
	}

	public long getFacebookUserId() {
		return facebookUserId;
	}

	public void setFacebookUserId(long facebookUserId) {
		this.facebookUserId = facebookUserId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPendingPassword() {
		return pendingPassword;
	}

	public void setPendingPassword(String pendingPassword) {
		this.pendingPassword = pendingPassword;
	}

	private PostList messages;

	public PostList getMessages() {
		return messages;
	}

	public void setMessages(PostList messages) {
		this.messages = messages;
	}

	private BoundsList statistics;

	public BoundsList getStatistics() {
		return statistics;
	}

	public void setStatistics(BoundsList statistics) {
		this.statistics = statistics;
	}

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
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

	public long getGold() {
		return gold;
	}

	public void setGold(long gold) {
		this.gold = gold;
	}

	public long getXu() {
		return xu;
	}

	public void setXu(long xu) {
		this.xu = xu;
	}

	private ItemListResponse buddies;

	public ItemListResponse getBuddies() {
		return buddies;
	}

	public void setBuddies(ItemListResponse buddies) {
		this.buddies = buddies;
	}

	private AlbumList buddyInvitations;

	public AlbumList getBuddyInvitations() {
		return buddyInvitations;
	}

	public void setBuddyInvitations(AlbumList buddyInvitations) {
		this.buddyInvitations = buddyInvitations;
	}

	/**
	 * True only for a nickname that is non-null and non-empty; null and zero length both count as
	 * missing.
	 */
	public boolean hasNickname() {
		return nickname != null && nickname.length() > 0;
	}

	/**
	 * Same null-or-empty test as hasNickname, applied to pictureUrl.
	 */
	public boolean hasPictureUrl() {
		return pictureUrl != null && pictureUrl.length() > 0;
	}

	/**
	 * Stays null until setTexture is called, so callers of getTexture must handle a null texture.
	 */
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

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getVipPercent() {
		return vipPercent;
	}

	public void setVipPercent(int vipPercent) {
		this.vipPercent = vipPercent;
	}

	/**
	 * Each list is created once and returned by reference, so callers fill and clear it directly;
	 * there are no setters to replace it.
	 */
	private List players = new ArrayList();
	private List goldHistory = new ArrayList();
	private List xuHistory = new ArrayList();
	private List rollHistory = new ArrayList();

	public List getPlayers() {
		return players;
	}

	public List getGoldHistory() {
		return goldHistory;
	}

	public List getXuHistory() {
		return xuHistory;
	}

	public List getRollHistory() {
		return rollHistory;
	}
}
