/*
 * Builds a tabbed panel with four panes stacked at the same size inside listPane: friends,
 * invites, messages and a gift view. Each tab method checks one tab button and makes one pane
 * visible. The reload methods rebuild the rows from room data, and each row gets small listener
 * objects that call back into package-visible members such as respondInvite, showMessage,
 * showGiftDetail, messagesTable and selectedFriend. From initLayout until hide, the panel observes
 * three notifications, which reload a list or recount both badges. With auto-play on, the messages
 * and gifts tab buttons and the message badge are never created, so code that touches them checks
 * for null first.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;

/**
 * Panel showing friends, invitations, messages and gifts.
 */
public class FriendsPanel extends BaseDialog2 implements NotificationListener {
    /**
     * The row whose action buttons are showing; FriendSelectListener reads and replaces it. No
     * field here has an initializer. Because initLayout assigns these fields while the superclass
     * constructor runs, an initializer would run afterwards and overwrite the built widgets.
     */
    FriendDetailDialog selectedFriend;
    /**
     * Stays null when auto-play is on, and updateMessageBadge then does nothing.
     */
    private TextButton2 messagesBadge;
    private TextButton2 invitesBadge;
    private Button friendsTab;
    private Button invitesTab;
    /**
     * messagesTab and giftsTab stay null under auto-play, which is why each tab method checks
     * them.
     */
    private Button messagesTab;
    private Button giftsTab;
    /**
     * Holds the four panes at one size and position; visibility alone decides which one is seen.
     */
    private BaseWidget listPane;
    private Table friendsTable;
    private Table invitesTable;
    /**
     * Package-visible because DeleteMessageListener removes a row actor from it directly.
     */
    Table messagesTable;
    private ScrollPane friendsScroll;
    private ScrollPane invitesScroll;
    private ScrollPane messagesScroll;
    private GiftDialog giftView;

    /**
     * Construction only forwards to BaseDialog2; the panel content is built when the base class
     * calls initLayout(title).
     */
    public FriendsPanel(String title, WindowStyle style, float width, float height) {
        super(title, style, width, height);
    }

    /**
     * Builds the tab header and the list pane, then registers for notifications and refreshes both
     * badges. Example: dialogWidth 600 gives rows 590 wide, and the body gets the inner height
     * minus the 42-pixel header.
     */
    @Override
    protected void initLayout(String title) {
        super.initLayout(title);
        float inner = 10;
        float width = dialogWidth - inner;
        // Example: with dialogHeight 400 and headerHeight 50, height is 340 and the list body gets
        // 298.
        float height = dialogHeight - headerHeight - inner;
        // Clears the selection so no row from an earlier build counts as selected.
        selectedFriend = null;
        Table header = buildHeader();
        contentTable.add(header).width(width).height(42);
        // buildListPane fills all three lists through the reload methods, which size their rows
        // from dialogWidth.
        BaseWidget body = buildListPane(width, height - 42);
        contentTable.row();
        contentTable.add(body).width(width).height(height - 42);
        contentTable.row();
        // An empty cell that expands vertically takes any leftover height, which keeps the header
        // and body at the top.
        contentTable.add().expandY();
        // Must come after both builders, because initialize checks friendsTab and shows
        // friendsScroll, and both would still be null before.
        initialize();
        // Runs after buildHeader has created the badges; each update method does nothing when its
        // badge is null.
        updateMessageBadge();
        updateInviteBadge();
    }

    private Table buildHeader() {
        Table bar = new Table();
        // Builds the header background from a nine-patch with 5-pixel borders, so it stretches
        // without scaling the corners.
        NinePatch patch = new NinePatch(GameData.getInstance().getEffectManager().getRegion("user_info_tb_header"), 5, 5, 5, 5);
        NinePatchDrawable drawable = new NinePatchDrawable(patch);
        bar.setBackground(drawable);
        friendsTab = ButtonFactory.createToggleButton("Bạn bè", GameData.getInstance().getEffectManager().getRegion("banbe_tab_unselected"),
                GameData.getInstance().getEffectManager().getRegion("banbe_tab_selected"));
        friendsTab.setSize(140, 42);
        // Every header cell uses padTop(-6), so the tabs and dividers stay level with each other.
        bar.add(friendsTab).width(140).height(42).padTop(-6);
        friendsTab.addListener(new FriendsTabListener(this));
        Image divider = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        divider.setSize(2, 42);
        bar.add(divider).width(2).padTop(-6);
        // The invites tab sits inside a fixed 140x42 widget, so the count badge can be laid over
        // the button at absolute coordinates instead of taking its own table cell.
        BaseWidget inviteSlot = new BaseWidget(140, 42);
        bar.add(inviteSlot).width(140).height(42).padTop(-6);
        invitesTab = ButtonFactory.createToggleButton("Lời mời", GameData.getInstance().getEffectManager().getRegion("banbe_tab_unselected"),
                GameData.getInstance().getEffectManager().getRegion("banbe_tab_selected"));
        invitesTab.setSize(140, 42);
        inviteSlot.addActor(invitesTab);
        invitesTab.addListener(new InvitesTabListener(this));
        invitesBadge = new TextButton2("0", GameData.getInstance().getEffectManager().getRegion("number"),
                GameData.getInstance().getEffectManager().getFont());
        // With input disabled, taps on the badge pass through to the tab button beneath it.
        invitesBadge.setTouchable(Touchable.disabled);
        invitesBadge.setHeight(30);
        // This position uses the badge's initial width; updateInviteBadge places it again after
        // the count text changes its size.
        invitesBadge.setPosition(inviteSlot.getWidth() - invitesBadge.getWidth() - 10,
                inviteSlot.getHeight() - invitesBadge.getHeight() / 2);
        inviteSlot.addActor(invitesBadge);
        // Stays hidden until updateInviteBadge finds at least one invite.
        invitesBadge.setVisible(false);
        Image divider2 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
        divider2.setSize(2, 42);
        bar.add(divider2).width(2).padTop(-6);
        // Under auto-play, the messages slot, its badge and the gifts tab are skipped, so those
        // fields stay null.
        if (!GameData.getInstance().isAutoPlay()) {
            BaseWidget messageSlot = new BaseWidget(140, 42);
            bar.add(messageSlot).width(140).height(42).padTop(-6);
            messagesTab = ButtonFactory.createToggleButton("Tin nhắn", GameData.getInstance().getEffectManager().getRegion("banbe_tab_unselected"),
                    GameData.getInstance().getEffectManager().getRegion("banbe_tab_selected"));
            messagesTab.setSize(140, 42);
            messageSlot.addActor(messagesTab);
            messagesTab.addListener(new MessagesTabListener(this));
            messagesBadge = new TextButton2("0", GameData.getInstance().getEffectManager().getRegion("number"),
                    GameData.getInstance().getEffectManager().getFont());
            messagesBadge.setTouchable(Touchable.disabled);
            messagesBadge.setHeight(30);
            messagesBadge.setPosition(messageSlot.getWidth() - messagesBadge.getWidth() - 10,
                    messageSlot.getHeight() - messagesBadge.getHeight() / 2);
            messageSlot.addActor(messagesBadge);
            messagesBadge.setVisible(false);
            Image divider3 = new Image(GameData.getInstance().getEffectManager().getRegion("header_separator"));
            divider3.setSize(2, 42);
            bar.add(divider3).width(2).padTop(-6);
            giftsTab = ButtonFactory.createToggleButton("Tặng xu", GameData.getInstance().getEffectManager().getRegion("banbe_tab_unselected"),
                    GameData.getInstance().getEffectManager().getRegion("banbe_tab_selected"));
            giftsTab.setSize(140, 42);
            bar.add(giftsTab).width(140).height(42).padTop(-6);
            giftsTab.addListener(new GiftsTabListener(this));
        }
        bar.top();
        return bar;
    }

    private BaseWidget buildListPane(float width, float height) {
        // Each pane is built, added and then filled in turn, and all of them get the same width
        // and height.
        listPane = new BaseWidget(width, height);
        buildFriendsList(width, height);
        listPane.addActor(friendsScroll);
        reloadFriends();
        buildInvitesList(width, height);
        listPane.addActor(invitesScroll);
        reloadInvites();
        buildMessagesList(width, height);
        listPane.addActor(messagesScroll);
        reloadMessages();
        buildGiftView(width, height);
        listPane.addActor(giftView);
        return listPane;
    }

    private void buildFriendsList(float width, float height) {
        friendsTable = new Table();
        friendsScroll = new ScrollPane(friendsTable);
        // Without fill-parent, the explicit size keeps each scroll pane at the body size instead
        // of stretching to listPane.
        friendsScroll.setFillParent(false);
        friendsScroll.setSize(width, height);
        // Aligns rows to the top when they do not fill the pane's height.
        friendsTable.top();
    }

    private void buildInvitesList(float width, float height) {
        invitesTable = new Table();
        invitesScroll = new ScrollPane(invitesTable);
        invitesScroll.setFillParent(false);
        invitesScroll.setSize(width, height);
        invitesTable.top();
    }

    private void buildMessagesList(float width, float height) {
        messagesTable = new Table();
        messagesScroll = new ScrollPane(messagesTable);
        messagesScroll.setFillParent(false);
        messagesScroll.setSize(width, height);
        messagesTable.top();
    }

    private void buildGiftView(float width, float height) {
        giftView = new GiftDialog(width, height);
    }

    @Override
    public void onNotification(String name, Object data) {
        // These names must match the ones registered in initialize and removed in hide.
        if (name.equals("NotificationDidGetBuddyList")) {
            // For example, the buddy list reply to the "bl" request sent in initialize arrives
            // here and redraws the friends pane.
            reloadFriends();
        } else if (name.equals("NotificationDidReceiveNewUserMessage")) {
            // The message list is redrawn only once its table exists.
            if (messagesTable != null) {
                reloadMessages();
            }
        } else if (name.equals("NotificationUpdateUnreadMessageCount")) {
            // Posted by respondInvite and ReadMessageListener after they change the local data, so
            // both counts are worked out again here.
            updateMessageBadge();
            updateInviteBadge();
        }
    }

    public void open() {
        // Switches to the message list. Under auto-play there is no messages tab button, but the
        // pane is still built and made visible.
        showMessagesTab();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void hide() {
        super.hide();
        // Removes the three observers that initialize added, so after hiding the panel no longer
        // reacts to these notifications.
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationDidGetBuddyList");
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationDidReceiveNewUserMessage");
        GameData.getInstance().getNotificationCenter().removeObserver(this, "NotificationUpdateUnreadMessageCount");
    }

    final void reloadFriends() {
        // Clearing first stops repeated calls from appending duplicate rows. With no buddy data
        // the method returns and leaves the table empty.
        friendsTable.clear();
        ItemListResponse response = GameData.getInstance().getRoomData().getBuddies();
        if (response == null || response.getItems() == null) {
            return;
        }
        float inner = 10;
        float width = dialogWidth - inner;
        // Each buddy becomes a row 96 high and dialogWidth minus 10 wide.
        for (int i = 0; i < response.getItems().size(); i++) {
            BuddyInfo friend = (BuddyInfo) response.getItems().get(i);
            FriendDetailDialog item = new FriendDetailDialog(friend, width, 96);
            friendsTable.add(item).width(width).height(96);
            // row() is added only between items, so no empty row trails the list; three buddies
            // give two row breaks.
            if (i < response.getItems().size() - 1) {
                friendsTable.row();
            }
            // Enables touch so FriendSelectListener receives taps on the row.
            item.setTouchable(Touchable.enabled);
            item.addListener(new FriendSelectListener(this, item));
            // The row's deny action gets the response the rows were built from, so a confirmed
            // delete removes the buddy from that same list.
            item.setDenyListener(new DeleteFriendCallback(this, response));
            // The block action runs GiftCallback, which sends "jf"; the message action shows the
            // buddy's names in a dialog; the transfer action opens the gift view for that buddy.
            item.setBlockListener(new GiftCallback(this));
            item.setMessageListener(new ShowInfoCallback(this));
            item.setTransferListener(new ShowGiftCallback(this));
        }
    }

    /**
     * Rebuilds the invite rows from getBuddyInvitations().getPhotos(), each 96 high. The table is
     * left empty when either one is null.
     */
    private void reloadInvites() {
        invitesTable.clear();
        AlbumList albums = GameData.getInstance().getRoomData().getBuddyInvitations();
        if (albums == null || albums.getPhotos() == null) {
            return;
        }
        float inner = 10;
        float width = dialogWidth - inner;
        // One 96-high row per invite, with row breaks only between items, as in reloadFriends.
        for (int i = 0; i < albums.getPhotos().size(); i++) {
            Photo invite = (Photo) albums.getPhotos().get(i);
            InviteItem item = new InviteItem(invite, width, 96);
            invitesTable.add(item).width(width).height(96);
            if (i < albums.getPhotos().size() - 1) {
                invitesTable.row();
            }
            // Deny and accept both go through respondInvite; they differ only in the accepted
            // flag.
            item.setDenyListener(new RejectInviteListener(this, invite));
            item.setAcceptListener(new AcceptInviteListener(this, invite));
        }
    }

    void respondInvite(Photo invite, boolean accepted) {
        SFSObject params = new SFSObject();
        // The invite's getWidth() value goes under key "i". The reply letter goes under "a": "A"
        // when accepted, "D" otherwise.
        params.putInt("i", invite.getWidth());
        params.putUtfString("a", accepted ? "A" : "D");
        SmartfoxClient.INSTANCE.sendExtensionRequest("bc", params, null);
        // Assumes getBuddyInvitations() is non-null here, which holds while the invite row that
        // called this exists.
        GameData.getInstance().getRoomData().getBuddyInvitations().getPhotos().remove(invite);
        // The invite was removed from room data first, so this rebuild drops its row.
        reloadInvites();
        // Handled by onNotification, which recounts both badges; the invite badge then drops by
        // one.
        GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateUnreadMessageCount", null);
    }

    final void reloadMessages() {
        // Clears the old rows first; with no message data the table stays empty.
        messagesTable.clear();
        PostList messages = GameData.getInstance().getRoomData().getMessages();
        if (messages == null || messages.getEntries() == null) {
            return;
        }
        float inner = 10;
        float width = dialogWidth - inner;
        for (int i = 0; i < messages.getEntries().size(); i++) {
            Post message = (Post) messages.getEntries().get(i);
            MessageCellWidget item = new MessageCellWidget(message, width, 96);
            messagesTable.add(item).width(width).height(96);
            if (i < messages.getEntries().size() - 1) {
                messagesTable.row();
            }
            // The delete listener receives the PostList and the row so it can remove both.
            item.addDeleteListener(new DeleteMessageListener(this, message, item, messages));
            // The view listener marks the post as read and opens it through showMessage.
            item.addViewListener(new ReadMessageListener(this, message, item));
        }
    }

    void showMessage(Post message) {
        WindowStyle style = ButtonFactory.createWindowStyle();
        // The title is the name if the post is shared, otherwise the summary if it is pinned,
        // otherwise the category. For example, a post that is pinned but not shared shows its
        // summary. The body comes from getHandle().
        MessageDetailDialog dialog = new MessageDetailDialog(
                message.isShared() ? message.getName() : message.isPinned() ? message.getSummary() : message.getCategory(),
                message.getHandle(),
                style,
                420,
                290);
        // Only posts that are not shared get a reply action; it opens a dialog with the post's
        // category and summary.
        if (!message.isShared()) {
            dialog.setReplyListener(new ShowMessageDialogListener(this, message));
        }
        dialog.show(((GameScreen) ScreenManager.getInstance().getCurrentScreen()).getStage());
    }

    final void showFriendsTab() {
        // Each tab method checks exactly one tab button and shows exactly one pane, so a new tab
        // must be added to all four methods.
        friendsTab.setChecked(true);
        invitesTab.setChecked(false);
        if (messagesTab != null) {
            messagesTab.setChecked(false);
        }
        if (giftsTab != null) {
            giftsTab.setChecked(false);
        }
        friendsScroll.setVisible(true);
        invitesScroll.setVisible(false);
        if (messagesScroll != null) {
            messagesScroll.setVisible(false);
        }
        if (giftView != null) {
            giftView.setVisible(false);
        }
    }

    final void showInvitesTab() {
        // Same pattern as showFriendsTab, with only the invites pane shown.
        friendsTab.setChecked(false);
        invitesTab.setChecked(true);
        if (messagesTab != null) {
            messagesTab.setChecked(false);
        }
        if (giftsTab != null) {
            giftsTab.setChecked(false);
        }
        friendsScroll.setVisible(false);
        invitesScroll.setVisible(true);
        if (messagesScroll != null) {
            messagesScroll.setVisible(false);
        }
        if (giftView != null) {
            giftView.setVisible(false);
        }
    }

    final void showMessagesTab() {
        // Same pattern, with only the message list shown; under auto-play the list still shows
        // without any tab button checked.
        friendsTab.setChecked(false);
        invitesTab.setChecked(false);
        if (messagesTab != null) {
            messagesTab.setChecked(true);
        }
        if (giftsTab != null) {
            giftsTab.setChecked(false);
        }
        friendsScroll.setVisible(false);
        invitesScroll.setVisible(false);
        if (messagesScroll != null) {
            messagesScroll.setVisible(true);
        }
        if (giftView != null) {
            giftView.setVisible(false);
        }
    }

    void showGiftDetail(BuddyInfo info) {
        // Shows the gift view for a recipient. The gifts tab button passes null, and a friend
        // row's transfer action passes its buddy.
        friendsTab.setChecked(false);
        invitesTab.setChecked(false);
        if (messagesTab != null) {
            messagesTab.setChecked(false);
        }
        if (giftsTab != null) {
            giftsTab.setChecked(true);
        }
        friendsScroll.setVisible(false);
        invitesScroll.setVisible(false);
        if (messagesScroll != null) {
            messagesScroll.setVisible(false);
        }
        if (giftView != null) {
            giftView.setVisible(true);
            // The view is hidden until here, so the recipient is set only when the gift pane is
            // the one being shown.
            giftView.setRecipient(info);
        }
    }

    private void initialize() {
        // Registration happens only here, so notifications sent before initLayout runs are not
        // received.
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationDidGetBuddyList");
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationDidReceiveNewUserMessage");
        GameData.getInstance().getNotificationCenter().addObserver(this, "NotificationUpdateUnreadMessageCount");
        SFSObject req = new SFSObject();
        // Sends "bl" with empty parameters; when NotificationDidGetBuddyList arrives,
        // onNotification redraws the friends pane.
        SmartfoxClient.INSTANCE.sendExtensionRequest("bl", req, null);
        // Starts on the friends tab. The other tab buttons are left as their factory created them,
        // not unchecked.
        friendsTab.setChecked(true);
        friendsScroll.setVisible(true);
        invitesScroll.setVisible(false);
        if (messagesScroll != null) {
            messagesScroll.setVisible(false);
        }
        if (giftView != null) {
            giftView.setVisible(false);
        }
    }

    private void updateMessageBadge() {
        boolean visible = false;
        if (messagesBadge != null) {
            RoomData roomData = GameData.getInstance().getRoomData();
            int unread = 0;
            if (roomData.getMessages() != null) {
                // Counts entries whose isLiked is false as unread; for example, five entries with
                // two liked give a badge of 3. The cast expects the entries to be an ArrayList of
                // Post.
                for (Post p : (ArrayList<Post>) roomData.getMessages().getEntries()) {
                    if (!p.isLiked()) {
                        unread++;
                    }
                }
            }
            messagesBadge.setText("" + unread);
            // pack resizes the badge to the new text, and setHeight then forces the height back to
            // 30, so only the width follows the number of digits.
            messagesBadge.pack();
            messagesBadge.setHeight(30);
            // visible is always false here, so the badge shows only when unread is above zero.
            messagesBadge.setVisible(unread > 0 ? true : visible);
            // Places the badge 10 pixels in from the tab's right edge, with half of it above the
            // tab's top edge. For a 140x42 tab and a 24-wide badge, x is 106 and y is 27.
            messagesBadge.setPosition(messagesTab.getWidth() - messagesBadge.getWidth() - 10,
                    messagesTab.getHeight() - messagesBadge.getHeight() / 2);
        }
    }

    /**
     * Shows the number of pending invites and hides the badge at zero. Assumes getPhotos() is
     * non-null whenever getBuddyInvitations() is.
     */
    private void updateInviteBadge() {
        boolean visible = false;
        if (invitesBadge != null) {
            RoomData roomData = GameData.getInstance().getRoomData();
            int count = 0;
            if (roomData.getBuddyInvitations() != null) {
                // The count is the size of the invitation photo list; it is zero when room data
                // holds no invitations.
                count = roomData.getBuddyInvitations().getPhotos().size();
            }
            invitesBadge.setText("" + count);
            invitesBadge.pack();
            invitesBadge.setHeight(30);
            // Shown only for one or more invites, placed the same way as the message badge.
            invitesBadge.setVisible(count > 0 ? true : visible);
            invitesBadge.setPosition(invitesTab.getWidth() - invitesBadge.getWidth() - 10,
                    invitesTab.getHeight() - invitesBadge.getHeight() / 2);
        }
    }
}
