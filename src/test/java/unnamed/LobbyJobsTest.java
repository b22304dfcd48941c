/*
 * JUnit tests that drive the lobby's features by pressing the UI listeners DesktopGame finds, then
 * checking the texts shown, the state held in GameData's room data and the platform calls
 * RecordingPlatform records. Each test starts from the lobby that the @Before method reaches with
 * a fresh account. Later steps use that account's name in requests and in expected texts. Game
 * state is read through onRender or holds, and friends and playing are only called inside those
 * lambdas. Tests needing another account open a SecondPlayer in try-with-resources. Balance checks
 * start from the 50,000 xu and 0 gold that a new account shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.holds;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;
import static unnamed.DesktopGame.type;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The lobby's jobs, as a player reaches them from the lobby's buttons, against the stand-in server. */
public class LobbyJobsTest {
    /**
     * The account name that toLobby returned for this test. Message requests, expected profile and
     * gift texts and the SMS text are built from it, and the password tests log in again with it.
     */
    private String name;

    /**
     * Runs before every test, so each test starts on the lobby with an empty call record and with
     * the notices dialog that opens on entry already closed.
     */
    @Before
    public void inTheLobby() throws Exception {
        // Cleared first so that the called(...) checks in a test see only platform calls made
        // during that test, not calls left over from an earlier one.
        RecordingPlatform.INSTANCE.calls.clear();
        // toLobby yields the new account's name. The gift test calls it a second time to make a
        // giver, which leaves this account as the receiver.
        name = DesktopGame.toLobby();
        // The notices open by themselves on the way in.
        DesktopGame.close(TabbedSelectDialog.class);
    }

    /**
     * Reads the xu balance through onRender. A new account reads 50000, the figure every xu check
     * below starts from.
     */
    private static long xu() throws Exception {
        return onRender(() -> GameData.getInstance().getRoomData().getXu());
    }

    /**
     * Reads the gold balance the same way. A new account holds 0, which the top-up tests expect to
     * stay unchanged.
     */
    private static long gold() throws Exception {
        return onRender(() -> GameData.getInstance().getRoomData().getGold());
    }

    /** The names of the friends in the list the server sent (bl); on the render thread. */
    private static List<String> friends() {
        List<String> names = new ArrayList<String>();
        // Each item is cast to BuddyInfo, so an item of any other type throws ClassCastException.
        // An empty list gives an empty result, in list order.
        for (Object friend : GameData.getInstance().getRoomData().getBuddies().getItems()) {
            names.add(((BuddyInfo) friend).getName());
        }
        return names;
    }

    /**
     * True only when a friend of exactly that name is listed and marked as playing. An absent name
     * gives false, not an exception, so a holds check on it simply does not pass yet.
     */
    private static boolean playing(String friend) {
        for (Object item : GameData.getInstance().getRoomData().getBuddies().getItems()) {
            // The first match decides; a later entry with the same name is never looked at.
            if (((BuddyInfo) item).getName().equals(friend)) {
                return ((BuddyInfo) item).isPlaying();
            }
        }
        return false;
    }

    /**
     * Request parameters naming the target account under key n, as the friend request ba sends
     * them in three tests.
     */
    private static SFSObject named(String name) {
        SFSObject params = new SFSObject();
        params.putUtfString("n", name);
        return params;
    }

    /**
     * Opens the gift code dialog from the lobby, types the code and submits it. The caller checks
     * whichever answer appears, and an empty code goes through the same steps.
     */
    private static void redeem(String code) throws Exception {
        press(GiftButtonListener.class);
        awaitDialog(GiftCodeDialog.class, 5);
        type(code);
        press(GiftCodeListener.class);
    }

    @Test
    public void theProfileShowsThePlayerAndChoosesTheGameOfItsStats() throws Exception {
        // The profile shows an ID built from the account name and the 50,000 balance, formatted
        // with a dot as the thousands separator.
        press(ProfileClickListener.class);
        awaitDialog(UserProfileWindow.class, 5);
        assertTrue(shows("ID: " + name, 2));
        assertTrue(shows("50.000", 1));
        // Phỏm's stats show first; choosing Tiến Lên lights its button and dims Phỏm's.
        assertEquals(1f, alphaOf(PhomTabListener.class), 0);
        // Alpha 1 marks the chosen game's button and 0.5 the other one. The delta of 0 demands
        // exactly these values.
        press(TlmnTabListener.class);
        assertEquals(1f, alphaOf(TlmnTabListener.class), 0);
        assertEquals(0.5f, alphaOf(PhomTabListener.class), 0);
    }

    /** The alpha of the visible actor carrying the listener. */
    private static float alphaOf(Class<? extends EventListener> listener) throws Exception {
        // carrier finds the visible actor holding the listener, and its color is read through
        // onRender like every other UI value here.
        return onRender(() -> DesktopGame.carrier(listener).getColor().a);
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldPasswordAndAMatchingRepeat() throws Exception {
        // The change is offered to a player who logged in with name and password.
        DesktopGame.logIn(name, "secret");
        // Logging in again opens the notices once more, so they are closed before the profile is
        // opened.
        DesktopGame.close(TabbedSelectDialog.class);
        press(ProfileClickListener.class);
        awaitDialog(UserProfileWindow.class, 5);

        // The order is: a wrong old password, then a mismatched repeat, then a correct change. The
        // error dialog after each failure is closed before the next attempt.
        press(ChangePasswordListener2.class);
        awaitDialog(ChangePasswordDialog.class, 5);
        // The three fields take the old password, the new one and its repeat, in that order; the
        // old one is wrong here.
        type("wrong", "newsecret", "newsecret");
        press(ChangePasswordListener.class);
        assertTrue(shows("Mật khẩu không đúng !", 5));
        DesktopGame.close(Dialog2.class);

        press(ChangePasswordListener2.class);
        awaitDialog(ChangePasswordDialog.class, 5);
        // The old password is right this time, but the repeat differs from the new password.
        type("secret", "newsecret", "other1");
        press(ChangePasswordListener.class);
        assertTrue(shows("Xác nhận mật khẩu không đúng", 5));
        DesktopGame.close(Dialog2.class);

        press(ChangePasswordListener2.class);
        awaitDialog(ChangePasswordDialog.class, 5);
        type("secret", "newsecret", "newsecret");
        press(ChangePasswordListener.class);
        assertTrue(shows("Thay đổi mật khẩu thành công", 5));
        // After success the room data holds the new password. The final login with it shows that
        // the server accepted the change too.
        assertEquals("newsecret", onRender(() -> GameData.getInstance().getRoomData().getPassword()));

        DesktopGame.logIn(name, "newsecret");
    }

    @Test
    public void theFriendsPanelListsTheFriendsAndRemovesOne() throws Exception {
        // Opens the friends panel. Because one removal below empties the list, the new account
        // starts with exactly this one friend.
        press(HomeRefreshListener.class);
        awaitDialog(FriendsPanel.class, 5);
        assertTrue(shows("minhanh88", 5));

        // With no index the first friend is selected. Removing it then needs a confirmation
        // dialog.
        press(FriendSelectListener.class);
        press(DenyClickListener.class);
        awaitDialog(Dialog2.class, 5);
        press(ConfirmDeleteListener.class);

        // The room data's friend list must become empty, and the name must be gone from the panel
        // as well.
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getBuddies().getItems().isEmpty(), 5));
        assertFalse(shows("minhanh88", 1));
    }

    /** The other player sends the player a message; the player opens the messages tab, which lists it. */
    private void messageFrom(SecondPlayer other, String text) throws Exception {
        // Addressed to this test's account under n, with the text under c. Waiting for the md
        // answer makes sure the server has the message before the panel is opened.
        SFSObject message = new SFSObject();
        message.putUtfString("n", name);
        message.putUtfString("c", text);
        other.request("md", message);
        other.await("md");

        press(HomeRefreshListener.class);
        awaitDialog(FriendsPanel.class, 5);
        press(MessagesTabListener.class);
        assertTrue(shows(other.name, 5));
    }

    @Test
    public void aMessageFromAnotherPlayerIsReadAndAnswered() throws Exception {
        // try-with-resources closes the second account even when an assertion fails.
        try (SecondPlayer other = new SecondPlayer()) {
            messageFrom(other, "Chào bạn, chơi một ván không?");
            press(ReadMessageListener.class);
            awaitDialog(MessageDetailDialog.class, 5);
            assertTrue(shows("Chào bạn, chơi một ván không?", 2));

            // Replying opens a dialog already addressed to the sender; the typed answer is then
            // sent.
            press(ShowMessageDialogListener.class);
            awaitDialog(MessageDialog.class, 5);
            assertTrue(shows("Gửi tới: " + other.name, 1));
            type("Được, vào bàn nhé");
            press(SendClickListener.class);
            assertTrue(shows("Bạn đã gửi tin nhắn thành công tới " + other.name, 5));
            // The other account must receive an mw event whose m byte array is not empty; the
            // bytes themselves are not checked.
            assertTrue(other.await("mw").getByteArray("m").length > 0);
        }
    }

    @Test
    public void aMessageIsDeleted() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            messageFrom(other, "Tin nhắn để xoá");
            // Deleting removes the entry both from the tab and from the room data's messages.
            press(DeleteMessageListener.class);
            assertFalse(shows(other.name, 1));
            assertTrue(onRender(() -> GameData.getInstance().getRoomData().getMessages().getEntries().isEmpty()));
        }
    }

    @Test
    public void aFriendRequestAcceptedAddsTheFriend() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            // The other account sends a friend request, and it arrives as a dialog without any
            // press from the player.
            other.request("ba", named(name));
            awaitDialog(FriendRequestDialog.class, 10);
            assertTrue(shows(other.name + " muốn kết bạn với bạn.", 1));
            press(AcceptFriendListener.class);
            assertTrue(holds(() -> friends().contains(other.name), 5));
        }
    }

    @Test
    public void aFriendRequestDeclinedFromTheListLeavesNoFriend() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            other.request("ba", named(name));
            // Closing the request dialog leaves the invitation pending, so it is rejected from the
            // panel's invites tab instead.
            DesktopGame.close(FriendRequestDialog.class);
            press(HomeRefreshListener.class);
            awaitDialog(FriendsPanel.class, 5);
            press(InvitesTabListener.class);
            assertTrue(shows(other.name, 5));
            press(RejectInviteListener.class);
            // Pending invitations are kept in getBuddyInvitations().getPhotos(); rejecting the
            // only one empties that list.
            assertTrue(holds(() -> GameData.getInstance().getRoomData().getBuddyInvitations().getPhotos().isEmpty(), 5));
            assertFalse(shows(other.name, 1));
            assertFalse(onRender(() -> friends().contains(other.name)));
        }
    }

    @Test
    public void aFriendAtATableIsJoined() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            other.request("ba", named(name));
            awaitDialog(FriendRequestDialog.class, 10);
            press(AcceptFriendListener.class);
            assertTrue(holds(() -> friends().contains(other.name), 5));
            // The friend opens a table, and its number is compared with the room the player ends
            // up in.
            int table = other.openATable();

            press(HomeRefreshListener.class);
            awaitDialog(FriendsPanel.class, 5);
            // The panel asks for the list again (bl), which shows the friend playing.
            assertTrue(holds(() -> playing(other.name), 5));
            // The friend is selected at its own position in the list, which may also hold the
            // account's starting friend.
            press(FriendSelectListener.class, onRender(() -> friends().indexOf(other.name)));
            // The press must put the player into the friend's table, first in GameData's room info
            // and then on TableScreen.
            press(BlockClickListener.class);
            assertTrue(holds(() -> GameData.getInstance().getRoomInfo() != null
                    && GameData.getInstance().getRoomInfo().getTableNumber() == table, 10));
            awaitScreen(TableScreen.class, 15);
        }
    }

    @Test
    public void xuGivenToAPlayerReachItsInboxWhereTheGiftIsRead() throws Exception {
        // This test's account receives the gift. A second account from toLobby gives it, and the
        // lobby now runs as that giver.
        String receiver = name;
        String giver = DesktopGame.toLobby();
        DesktopGame.close(TabbedSelectDialog.class);
        press(HomeRefreshListener.class);
        awaitDialog(FriendsPanel.class, 5);
        press(GiftsTabListener.class);
        // Pressing send with every field empty gives the input error.
        press(SendGiftClickListener.class);
        assertTrue(shows("Hãy nhập đúng tài khoản nhận và số xu tặng", 2));
        DesktopGame.close(Dialog2.class);
        // An amount too large for the request's number is refused the same way.
        type(receiver, "99999999999", "");
        press(SendGiftClickListener.class);
        assertTrue(shows("Hãy nhập đúng tài khoản nhận và số xu tặng", 2));
        DesktopGame.close(Dialog2.class);
        // The fields take the receiver, the amount and a note. Giving 1000 xu leaves the giver
        // with 50000 - 1000 = 49000.
        type(receiver, "1000", "Chúc mừng");
        press(SendGiftClickListener.class);
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getXu() == 49000, 5));

        // Back as the receiver, whose balance must read 50000 + 1000 = 51000.
        DesktopGame.logIn(receiver, "secret");
        DesktopGame.close(TabbedSelectDialog.class);
        assertEquals(51000, xu());
        press(HomeRefreshListener.class);
        awaitDialog(FriendsPanel.class, 5);
        press(MessagesTabListener.class);
        assertTrue(shows("Quà tặng xu", 5));
        press(ReadMessageListener.class);
        awaitDialog(MessageDetailDialog.class, 5);
        // The gift message names the giver and the amount with a dot separator; the typed note
        // follows on its own.
        assertTrue(shows(giver + " tặng bạn 1.000 xu.", 5));
        assertTrue(shows("Chúc mừng", 1));
    }

    @Test
    public void theRichestListIsTheServersRanking() throws Exception {
        press(TopRichButtonListener.class);
        awaitDialog(LeaderboardDialog.class, 5);
        // The leaderboard data has to arrive before its first entry can be read.
        assertTrue(holds(() -> GameData.getInstance().getMoneyLeaderboard() != null, 5));
        press(XuTabListener.class);
        // The expected top name is read from that data, not fixed, so the check follows whatever
        // ranking the server sends.
        String first = onRender(() ->
                ((UserInfo) GameData.getInstance().getMoneyLeaderboard().getThreads().get(0)).getName());
        assertTrue(shows(first, 5));
    }

    @Test
    public void theNoticesOpenInTabs() throws Exception {
        press(NotificationsButtonListener.class);
        awaitDialog(TabbedSelectDialog.class, 5);
        assertTrue(shows("Chào mừng bạn đến với sân chơi", 2));
        // Index 1 chooses the second tab.
        press(SelectTabListener.class, 1);
        assertTrue(shows("Mời bạn bè và chia sẻ để nhận thêm xu miễn phí.", 2));
    }

    @Test
    public void freeCoinsShowTheRewardsAndNeedAFacebookLogin() throws Exception {
        press(FreeCoinButtonListener.class);
        awaitDialog(SocialRewardsDialog.class, 5);
        assertTrue(shows("Mức thưởng: 1.000 XU", 2));
        assertTrue(shows("Bạn phải đăng nhập vào game bằng tài khoản facebook", 2));
    }

    @Test
    public void aGiftCodeIsCheckedAndARightOneCredits() throws Exception {
        // An empty code gets its own message. Both dialogs are closed so that the next redeem
        // starts from the lobby.
        redeem("");
        assertTrue(shows("Vui lòng nhập đúng mã giftcode !", 2));
        DesktopGame.close(Dialog2.class);
        DesktopGame.close(GiftCodeDialog.class);

        redeem("WRONG");
        assertTrue(shows("Mã quà tặng không đúng hoặc đã hết hạn.", 5));
        DesktopGame.close(Dialog2.class);
        // A wrong code leaves the balance at 50000.
        assertEquals(50000, xu());

        redeem("STANDIN");
        assertTrue(shows("Bạn đã nhận được 10.000 xu.", 5));
        // The right code adds 10000 xu: 50000 + 10000 = 60000.
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getXu() == 60000, 5));
    }

    @Test
    public void aLuckyRollSpinCostsXuAndShowsItsResult() throws Exception {
        press(LuckyRollButtonListener.class);
        awaitDialog(LuckyRollDialog.class, 5);
        press(SpinButtonListener.class);
        assertTrue(shows("Chúc bạn may mắn lần sau!", 20));
        // This spin ends without a prize but still costs 1000 xu: 50000 - 1000 = 49000.
        assertEquals(49000, xu());
    }

    @Test
    public void buyingXuWithGoldNeedsGold() throws Exception {
        press(RewardsButtonListener.class);
        awaitDialog(BuyXuDialog.class, 5);
        press(ExchangeClickListener.class);
        awaitDialog(Dialog2.class, 5);
        // With 0 gold the exchange is refused, and the xu stay at 50000.
        press(ConfirmExchangeListener.class);
        assertTrue(shows("Bạn không đủ vàng", 5));
        assertEquals(50000, xu());
    }

    @Test
    public void aPhoneCardTopUpIsRefused() throws Exception {
        press(GoldClickListener.class);
        awaitDialog(GoldTopUpDialog.class, 5);
        press(ViettelCardListener.class);
        awaitDialog(PhoneCardDialog2.class, 5);
        // Both numbers go into the card dialog's fields in order. The refusal must leave gold at
        // 0.
        type("123456789012", "987654321");
        press(SubmitCardListener.class);
        assertTrue(shows("Nạp thẻ không thành công", 5));
        assertEquals(0, gold());
    }

    @Test
    public void theSettingsToggleSoundAndVibration() throws Exception {
        // Settings2 is read directly, not through onRender. Each toggle is pressed twice, so the
        // test leaves sound and vibration as it found them.
        boolean before = Settings2.instance.isSoundEnabled();
        press(HomeMenuButtonListener.class);
        awaitDialog(GameMenuDialog.class, 5);
        press(SettingsOpenListener.class);
        awaitDialog(SettingsDialog.class, 5);
        press(SoundToggleListener.class);
        assertEquals(!before, Settings2.instance.isSoundEnabled());
        press(SoundToggleListener.class);
        assertEquals(before, Settings2.instance.isSoundEnabled());
        boolean vibrating = Settings2.instance.isVibrateEnabled();
        press(VibrationToggleListener.class);
        assertEquals(!vibrating, Settings2.instance.isVibrateEnabled());
        press(VibrationToggleListener.class);
    }

    @Test
    public void feedbackIsThanked() throws Exception {
        press(HomeMenuButtonListener.class);
        awaitDialog(GameMenuDialog.class, 5);
        press(FeedbackListener2.class);
        awaitDialog(FeedbackDialog.class, 5);
        type("Trò chơi hay");
        press(FeedbackListener.class);
        assertTrue(shows("Cảm ơn bạn đã góp ý!", 5));
    }

    @Test
    public void exitingFromTheMenuAsksFirstThenLogsOut() throws Exception {
        // Just registered: the account logs out and in again with its name and password.
        press(HomeMenuButtonListener.class);
        awaitDialog(GameMenuDialog.class, 5);
        // Logout asks for confirmation. Confirming reaches LoginScreen2 and keeps the account name
        // as the last login name.
        press(LogoutListener.class);
        awaitDialog(Dialog2.class, 5);
        assertTrue(shows("Bạn có muốn thoát không?", 2));
        press(ConfirmLogoutListener.class);
        awaitScreen(LoginScreen2.class, 10);
        assertEquals(name, Settings2.instance.getLastLoginName());
    }

    @Test
    public void theProfileShowsThePhoneAfterANameLogin() throws Exception {
        // After a login by name and password, the profile shows the account's phone number.
        DesktopGame.logIn(name, "secret");
        DesktopGame.close(TabbedSelectDialog.class);
        press(ProfileClickListener.class);
        awaitDialog(UserProfileWindow.class, 5);
        assertTrue(shows("SĐT: 0900000000", 2));
    }

    @Test
    public void theBackButtonAsksFirstThenLeavesForTheLoginScreen() throws Exception {
        // The back button asks the same question. Its confirmation leads to LoginScreen, not
        // LoginScreen2.
        press(BackClickListener.class);
        awaitDialog(Dialog2.class, 5);
        assertTrue(shows("Bạn có muốn thoát không?", 1));
        press(ExitToLobbyListener.class);
        awaitScreen(LoginScreen.class, 10);
    }

    @Test
    public void theVipHelpOpensItsPage() throws Exception {
        press(ProfileClickListener.class);
        awaitDialog(UserProfileWindow.class, 5);
        press(VipGuideListener.class);
        // A platform call is recorded as one string, the method name followed by its argument;
        // here that argument is a page title with a trailing space.
        assertTrue(RecordingPlatform.INSTANCE.called("openWebPage QUY ĐỊNH VIP ", 2));
    }

    @Test
    public void theHotlineOfTheConfigIsDialledFromTheLoginScreen() throws Exception {
        // The hotline shown on the login screen comes from the config, and pressing it records a
        // dial call with the same number.
        DesktopGame.toLoginScreen();
        assertTrue(shows("Hotline: 19001234", 2));
        press(HotlineClickListener.class);
        assertTrue(RecordingPlatform.INSTANCE.called("dial 19001234", 2));
    }

    @Test
    public void theLuckyRollRulesOpenTheirPage() throws Exception {
        press(LuckyRollButtonListener.class);
        awaitDialog(LuckyRollDialog.class, 5);
        press(LuckyRollRulesListener.class);
        awaitDialog(ExchangeDialog.class, 5);
        press(RulesClickListener.class);
        assertTrue(RecordingPlatform.INSTANCE.called("openWebPage QUY ĐỊNH ĐỔI THƯỞNG ", 2));
    }

    @Test
    public void xuBoughtWithGoldAreAddedAndListedInTheHistory() throws Exception {
        // The gift code gives 50000 gold. The exchange then spends 10000 of it for 100000 xu, so
        // xu go to 50000 + 100000 = 150000 and gold to 50000 - 10000 = 40000.
        redeem("STANDINVANG");
        assertTrue(shows("Bạn đã nhận được 50.000 vàng.", 5));
        DesktopGame.close(Dialog2.class);

        press(RewardsButtonListener.class);
        awaitDialog(BuyXuDialog.class, 5);
        press(ExchangeClickListener.class);
        awaitDialog(Dialog2.class, 5);
        assertTrue(shows("Bạn có đồng ý dùng 10.000 vàng để mua 100.000 xu không?", 1));
        press(ConfirmExchangeListener.class);
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getXu() == 150000, 5));
        assertEquals(40000, gold());

        press(OpenHistoryListener.class);
        awaitDialog(XuHistoryWindow.class, 5);
        // The history lists the 100,000 xu just bought.
        assertTrue(shows("100.000", 2));
    }

    /** With gold from a gift code, spins the lucky roll to its card and takes a 10K card for gold. */
    private static void takeAWonCard() throws Exception {
        redeem("STANDINVANG");
        assertTrue(shows("Bạn đã nhận được 50.000 vàng.", 5));
        DesktopGame.close(Dialog2.class);
        press(LuckyRollButtonListener.class);
        awaitDialog(LuckyRollDialog.class, 5);
        // The stand-in's results go in turn: lose, xu, lose, then a phone card.
        for (int i = 0; i < 3; i++) {
            // Each of the first three spins leaves a result dialog, which must be closed before
            // the next spin.
            press(SpinButtonListener.class);
            DesktopGame.close(Dialog2.class);
        }
        press(SpinButtonListener.class);
        // The fourth spin wins the phone card, shown in a reward dialog.
        awaitDialog(RewardDialog2.class, 15);

        // Taking the 10K card costs 12000 gold: 50000 - 12000 = 38000.
        press(Card10kClickListener.class);
        awaitDialog(Dialog2.class, 5);
        assertTrue(shows("Bạn có đồng ý dùng 12.000 vàng để nhận phần quà", 1));
        press(ConfirmConvertListener.class);
        awaitDialog(RewardDialog.class, 5);
        assertEquals(38000, gold());
    }

    @Test
    public void aCardWonOnTheLuckyRollIsReceivedAndShownInTheHistory() throws Exception {
        takeAWonCard();
        press(RewardViettelListener.class);
        assertTrue(shows("Seri và mã thẻ", 5));
        press(ShopButtonListener.class);
        awaitDialog(RollHistoryDialog.class, 5);
        assertTrue(shows("Đã nhận", 2));
        // Opening the received card from the history shows its code and serial.
        press(CardClickListener.class);
        PhoneCardDialog card = awaitDialog(PhoneCardDialog.class, 5);
        assertTrue(shows("Mã thẻ cào:", 1));
        // The card's code and serial beside their titles.
        assertEquals(2, (int) onRender(() -> {
            int numbers = 0;
            // Counts the card dialog's labels whose text is eleven or more digits; two means both
            // the code and the serial are shown.
            for (Label label : DesktopGame.find(card, Label.class, new Array<Label>())) {
                numbers += label.getText().toString().matches("\\d{11,}") ? 1 : 0;
            }
            return numbers;
        }));
    }

    @Test
    public void aCardLeftWaitingIsCancelledFromTheHistoryAndItsGoldReturned() throws Exception {
        takeAWonCard();
        // Closing the reward dialog through its close listener at index 0 leaves the card
        // unclaimed, and a notice says the transaction will wait.
        press(awaitDialog(RewardDialog.class, 1), BaseDialogCloseListener.class, 0);
        assertTrue(shows("Giao dịch sẽ chuyển sang trạng thái Đang chờ", 2));
        press(ExitConfirmYesListener.class);

        // The prizes' window is still open; its menu has the history.
        press(OpenExchangeListener.class);
        awaitDialog(ExchangeDialog.class, 5);
        press(HistoryClickListener.class);
        awaitDialog(RollHistoryDialog.class, 5);
        // The history marks the card as waiting. Choosing it offers a cancel.
        assertTrue(shows("Đang chờ", 2));
        press(CardClickListener.class);
        awaitDialog(Dialog2.class, 5);
        press(RedeemCancelListener.class);
        // Cancelling returns the 12000 gold: 38000 + 12000 = 50000.
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getGold() == 50000, 5));
    }

    @Test
    public void anInAppPurchaseIsLeftUnpaid() throws Exception {
        press(GoldClickListener.class);
        awaitDialog(GoldTopUpDialog.class, 5);
        press(SelectTransferTabListener.class);
        press(ButtonClickListener.class);
        // The purchase is recorded with its product id, but nothing is paid, so gold stays 0.
        assertTrue(RecordingPlatform.INSTANCE.called("purchase standin.gold.22000", 2));
        assertEquals(0, gold());
    }

    @Test
    public void anSmsTopUpGoesToThePhone() throws Exception {
        press(GoldClickListener.class);
        awaitDialog(GoldTopUpDialog.class, 5);
        press(ConfirmPurchaseListener.class);
        awaitDialog(Dialog2.class, 5);
        // The confirmation names the amount and this test's account.
        assertTrue(shows("Bạn có muốn nạp 7.000 vàng vào tài khoản " + name, 1));
        press(ConfirmTransferListener.class);
        // The SMS is recorded with a text built from the account name and a fixed code.
        assertTrue(RecordingPlatform.INSTANCE.called("sendMessage NAP " + name + " 0600", 2));
    }

    @Test
    public void theGoldRatesListTheOffers() throws Exception {
        press(GoldClickListener.class);
        awaitDialog(GoldTopUpDialog.class, 5);
        press(PriceButtonListener.class);
        awaitDialog(GoldRateDialog.class, 5);
        assertTrue(shows("11.000", 2));
    }

    @Test
    public void theAvatarOpensThePhotoAlbum() throws Exception {
        press(ProfileClickListener.class);
        awaitDialog(UserProfileWindow.class, 5);
        press(AvatarClickListener.class);
        // The avatar shows a notice and asks the platform to open the album.
        assertTrue(shows("Đang mở Album", 2));
        assertTrue(RecordingPlatform.INSTANCE.called("openAlbum", 2));
    }
}
