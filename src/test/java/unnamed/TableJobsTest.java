package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitGone;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.find;
import static unnamed.DesktopGame.holds;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;
import static unnamed.DesktopGame.stage;
import static unnamed.DesktopGame.type;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * The jobs every table shares (TableScreen), at Tiến lên tables reached from the lobby, against the
 * stand-in server: seats, ready and start, leaving, chat, invitations, player info, balances and
 * the hand's order.
 */
public class TableJobsTest {
    /**
     * Set before each test; the chat, invitation and kick checks compare against it.
     */
    private String name;

    @Before
    public void atTheTableListOfTienLen() throws Exception {
        // Each test begins at the Tiến lên table list; the returned name is the one the chat,
        // invitation and kick checks expect.
        name = DesktopGame.toTableList(TlmnClickListener.class);
    }

    /** The table screen; on the render thread. */
    private static TableScreen table() {
        // A cast of the current screen, so it holds only while a TableScreen is showing.
        return (TableScreen) ScreenManager.getInstance().getCurrentScreen();
    }

    private static int tableNumber() throws Exception {
        // The number comes from the room info that GameData holds, read on the render thread.
        return onRender(() -> GameData.getInstance().getRoomInfo().getTableNumber());
    }

    /** The seat of the named player, or null; on the render thread. */
    private static PlayerSeat seatOf(String player) {
        // Matches by user name across every seat; the waiting test relies on a spectator's seat
        // being listed here too.
        for (Object seat : table().playerTable.getSeats()) {
            if (((PlayerSeat) seat).getPlayer().getSection().getUserName().equals(player)) {
                return (PlayerSeat) seat;
            }
        }
        return null;
    }

    /** Whether the named player's seat is on the table; on the render thread. */
    private static boolean seated(String player) {
        PlayerSeat seat = seatOf(player);
        // A seat still listed but taken off the stage counts as gone, which is how a leaving
        // player's seat is checked.
        return seat != null && seat.getStage() != null;
    }

    private static int seatCount() {
        // Returns 0 before the seat layout exists, so holds can poll it while the screen is still
        // loading.
        return table().playerTable == null ? 0 : table().playerTable.getSeats().size();
    }

    /** The player's cards, once dealt and at rest; on the render thread. */
    private static List<CardActor> hand() {
        Player me = table().playerTable.getCurrentPlayer();
        List<CardActor> cards = new ArrayList<CardActor>(me.getPages());
        for (CardActor card : cards) {
            // While any card still has actions it is moving, so an empty list is returned and
            // callers polling for 13 or 2 cards keep waiting.
            if (card.hasActions()) {
                return new ArrayList<CardActor>();
            }
        }
        return cards;
    }

    /** The listeners of the class on the visible actors, in stage order; on the render thread. */
    private static <T extends EventListener> List<T> listeners(Class<T> type) {
        List<T> found = new ArrayList<T>();
        // find walks down from the stage root, and each listener of the type is cast and kept in
        // that order; the invitation test passes an index taken from this list to press.
        for (Actor actor : find(stage().getRoot(), Actor.class, new Array<Actor>())) {
            for (EventListener l : actor.getListeners()) {
                if (type.isInstance(l)) {
                    found.add(type.cast(l));
                }
            }
        }
        return found;
    }

    /** Creates a xu table for this many players (the others bots) and waits till all have sat down. */
    private void createTable(int players) throws Exception {
        // The create button opens CreateTableDialog; the chip at index players - 2 sets the player
        // count, so 0 for two players and 2 for four.
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        press(ChipSelectListener.class, players - 2);
        press(PlayClickListener.class);
        awaitScreen(TienLenScreen.class, 15);
        // Every seat, bots included, has to appear before the caller goes on.
        assertTrue(holds(() -> seatCount() == players, 10));
    }

    /** Joins the table with this number from the table list. */
    private void joinTable(int number) throws Exception {
        press(BoardWindowClickListener.class);
        awaitDialog(JoinTableWindow.class, 5);
        // The number is typed into the join window's field before the join button is pressed.
        type(Integer.toString(number));
        press(JoinTableListener.class);
        awaitScreen(TienLenScreen.class, 15);
    }

    /** The owner starts the round; waits till the player's cards are dealt. */
    private void startRound() throws Exception {
        press(FirstActionListener.class);
        // The deal counts as done once gameMode is 3 and all 13 cards have stopped moving.
        assertTrue(holds(() -> table().gameMode == 3 && hand().size() == 13, 15));
    }

    /**
     * Stacks the next deal so that the player leads and wins in two plays: the spades from 3 to
     * king, a straight that no bot beats, then the pair of 2s.
     */
    private static void stackAWinningHand() throws Exception {
        int place = onRender(() -> {
            // place counts the players whose seat id is below the player's own; with one player
            // seated before, it is 1.
            int mine = table().findMySeat();
            int before = 0;
            for (Object player : GameData.getInstance().getPlayers()) {
                before += ((Player) player).getSection().getSeatId() < mine ? 1 : 0;
            }
            return before;
        });
        List<Integer> hand = new ArrayList<Integer>();
        List<Integer> deck = new ArrayList<Integer>();
        // Cards 2 to 13 and card 15 go to the hand, 13 cards in all, and the other 39 go to the
        // deck in order.
        for (int card = 1; card <= 52; card++) {
            (card >= 2 && card <= 13 || card == 15 ? hand : deck).add(card);
        }
        // Inserting at place * 13 puts the hand in block number place of 13 cards, counting from
        // zero; with place 1 it fills positions 13 to 25.
        deck.addAll(place * 13, hand);
        StandInServer.stackNextDeck(deck);
    }

    /** Plays the stacked hand out: the straight, then, once the others have passed, the 2s. */
    private static void winTheRound() throws Exception {
        // Waits for the full hand to settle and the submit button to be touchable, which the
        // stacked hand makes the player's lead.
        assertTrue(holds(() -> hand().size() == 13 && DesktopGame.carrier(SubmitClickListener.class).isTouchable(), 15));
        // Selects the first eleven cards at rest, the straight, before a single submit.
        for (int i = 0; i < 11; i++) {
            int card = i;
            press(onRender(() -> hand().get(card)));
        }
        press(SubmitClickListener.class);
        // Two cards left and submit touchable again means the lead has come back after the others
        // passed.
        assertTrue(holds(() -> hand().size() == 2 && DesktopGame.carrier(SubmitClickListener.class).isTouchable(), 15));
        press(onRender(() -> hand().get(0)));
        press(onRender(() -> hand().get(1)));
        press(SubmitClickListener.class);
        // The round's end is awaited as gameMode 4, which the continue and balance tests build on.
        assertTrue(holds(() -> table().gameMode == 4, 15));
    }

    @Test
    public void aCreatedTableSeatsThePlayerAtTheBottomWithTheOthersAround() throws Exception {
        createTable(4);
        int number = tableNumber();
        // The table number is shown after the Bàn label.
        assertTrue(shows("Bàn: " + number, 1));
        assertTrue(onRender(() -> {
            PlayerSeat mine = table().playerTable.getCurrentSeat();
            // 12, 12 is the bottom seat's position, and the layout is a PlaySeatLayout.
            return mine.getX() == 12 && mine.getY() == 12 && table().playerTable instanceof PlaySeatLayout;
        }));
        // The owner starts the round: the button shows, and no ready one.
        assertTrue(onRender(() -> table().startButton.isVisible() && !table().readyButton.isVisible()));
    }

    @Test
    public void someoneWaitingAtTheSideIsSeatedApartAndTheirSeatClearsWhenTheyGo() throws Exception {
        createTable(2);
        startRound();
        // The round is already under way, so the second player's sitAt makes them a spectator.
        try (SecondPlayer other = new SecondPlayer()) {
            other.sitAt(tableNumber());
            assertTrue(holds(() -> seated(other.name) && GameData.getInstance().getSpectators().size() == 1, 10));
            // Not in the round: the cards and buttons stay the two players'.
            assertEquals(2, (int) onRender(() -> GameData.getInstance().getPlayers().size()));

            // lr is the leave request; the seat has to leave the stage and the spectator list has
            // to empty.
            other.request("lr", new SFSObject());
            assertTrue(holds(() -> !seated(other.name) && GameData.getInstance().getSpectators().isEmpty(), 10));
        }
    }

    @Test
    public void whenTheOwnerLeavesTheirSeatGoesAndTheTablePassesToThePlayer() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            // The other player owns a two-player table with a bot, so joining makes three seats,
            // and the player, not the owner, sees ready instead of start.
            joinTable(other.openATable());
            assertTrue(holds(() -> seatCount() == 3 && table().readyButton.isVisible(), 10));
            // Third to sit down, the player still has the bottom seat.
            assertTrue(onRender(() -> table().findMySeat() == 2 && table().playerTable.getCurrentSeat().getY() == 12
                    && !table().startButton.isVisible()));

            other.request("lr", new SFSObject());
            assertTrue(holds(() -> seatCount() == 2 && !seated(other.name), 10));
            assertTrue(holds(() -> table().startButton.isVisible() && !table().readyButton.isVisible(), 10));
        }
    }

    @Test
    public void readyAndUnreadyReachTheTable() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            joinTable(other.openATable());
            assertTrue(holds(() -> table().readyButton.isVisible(), 10));
            // The player's seat id, read before readying, is the one the other player's ry and uy
            // events have to carry.
            int mine = onRender(() -> table().findMySeat());

            // The third action button readies here; the fourth, below, cancels it.
            press(ThirdActionListener.class);
            assertTrue(holds(() -> table().cancelReadyButton.isVisible() && !table().readyButton.isVisible(), 10));
            other.await("ry", params -> new PlayersReadyEvent(params.getByteArray("m")).getSeatId() == mine);

            press(FourthActionListener.class);
            assertTrue(holds(() -> table().readyButton.isVisible() && !table().cancelReadyButton.isVisible(), 10));
            other.await("uy", params -> new PlayersUnreadyEvent(params.getByteArray("m")).getSeatId() == mine);
        }
    }

    @Test
    public void theOwnerStartsTheRound() throws Exception {
        createTable(4);
        startRound();
        assertFalse(onRender(() -> table().startButton.isVisible()));
    }

    @Test
    public void continuingAfterARoundReadiesThePlayerForTheNext() throws Exception {
        // PlayerSendClickListener reaches a table without creating one; four seats and a ready
        // button have to show.
        press(PlayerSendClickListener.class);
        awaitScreen(TienLenScreen.class, 15);
        assertTrue(holds(() -> seatCount() == 4 && table().readyButton.isVisible(), 10));
        // Stacked before readying, since the deal can follow as soon as every player is ready.
        stackAWinningHand();
        press(ThirdActionListener.class);
        winTheRound();
        assertTrue(holds(() -> table().continueButton.isVisible(), 5));
        // The next deal is stacked too: a shuffled one may hold an instant win, which ends the
        // round as soon as it is dealt.
        stackAWinningHand();

        // The second action button is continue; it hides, and the player shows as ready with
        // cancel-ready visible.
        press(SecondActionListener.class);
        assertTrue(holds(() -> !table().continueButton.isVisible() && table().cancelReadyButton.isVisible(), 5));
        // The bot owner deals the next round once every player is ready.
        assertTrue(holds(() -> table().gameMode == 3 && hand().size() == 13, 20));
    }

    @Test
    public void theBalancesChangeAfterARound() throws Exception {
        createTable(2);
        // Balance before the round, in xu.
        long before = onRender(() -> GameData.getInstance().getRoomData().getXu());
        stackAWinningHand();
        startRound();
        winTheRound();
        // The bot played no card, so it pays twice the stake; the seat shows the new balance
        // before the next round's snapshot.
        long after = before + 2000;
        // 2000 is twice a stake of 1000; 5000 before gives 7000 after, which the room data, the
        // seat's money and a seat label all have to show.
        assertTrue(holds(() -> table().gameMode == 4 && GameData.getInstance().getRoomData().getXu() == after
                && table().playerTable.getCurrentSeat().getPlayer().getSection().getMoney() == after
                && labelIn(table().playerTable.getCurrentSeat(), AppUtils.formatShortCount(after)), 5));
        // A record that changes nothing shows no label and queues nothing that would delay the
        // seat's later labels.
        assertTrue(onRender(() -> {
            PlayerSeat seat = table().playerTable.getCurrentSeat();
            // Counts the coin events queued on the seat, so that the record below can be checked
            // to add none.
            int queued = seat.coinEvents.size();
            int userId = (int) seat.getPlayer().getSection().getUserId();
            // A record for the player's own seat, with the current balance as bet and 0 winnings,
            // fed straight into onPlayersUpdate on the render thread.
            table().onPlayersUpdate(new HandRecordList(HandRecordListProto.newBuilder()
                    .addItem(HandRecordProto.newBuilder().setSeat(userId).setWon(true).setBet(after)
                            .setWinnings(0).build()).build().toByteArray()));
            return seat.coinEvents.size() == queued;
        }));
    }

    @Test
    public void aRoundPlayedCountsInTheProfilesStatistics() throws Exception {
        createTable(2);
        // The bot's four 2s win at the deal.
        List<Integer> deck = new ArrayList<Integer>();
        for (int card = 1; card <= 52; card++) {
            // Drops the four cards whose number is 2 modulo 13 (2, 15, 28 and 41), leaving 48.
            if (card % 13 != 2) {
                deck.add(card);
            }
        }
        // They go back in at position 13, the second block of 13, which the comment above assigns
        // to the bot.
        deck.addAll(13, Arrays.asList(2, 15, 28, 41));
        StandInServer.stackNextDeck(deck);
        press(FirstActionListener.class);
        assertTrue(holds(() -> table().gameMode == 4, 15));
        press(CloseClickListener.class);
        awaitScreen(TableSelectScreen.class, 10);
        press(ProfileClickListener.class);
        UserProfileWindow profile = awaitDialog(UserProfileWindow.class, 5);
        press(TlmnTabListener.class);
        // One round played, none won.
        assertEquals("1 0", onRender(() -> {
            // The profile's labels are private, so reflection reads them; the text reads played
            // then won, here 1 then 0.
            Field played = UserProfileWindow.class.getDeclaredField("countLabel");
            Field won = UserProfileWindow.class.getDeclaredField("amountLabel");
            played.setAccessible(true);
            won.setAccessible(true);
            return ((Label) played.get(profile)).getText() + " " + ((Label) won.get(profile)).getText();
        }));
    }

    /** Whether a visible label in the group holds exactly the text; on the render thread. */
    private static boolean labelIn(Group group, String text) {
        // Compares whole label text, so a label holding it inside longer text does not count.
        for (Label label : find(group, Label.class, new Array<Label>())) {
            if (label.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void leavingBetweenRoundsGoesStraightBackToTheList() throws Exception {
        createTable(2);
        // Between rounds Close leaves at once, with no confirming dialog.
        press(CloseClickListener.class);
        awaitScreen(TableSelectScreen.class, 10);
    }

    @Test
    public void leavingDuringARoundAsksFirstAndCostsTheStake() throws Exception {
        createTable(2);
        // The expected balance after leaving is the current one minus a 1000 stake, taken before
        // the round starts.
        long after = onRender(() -> GameData.getInstance().getRoomData().getXu()) - 1000;
        startRound();
        press(CloseClickListener.class);
        Dialog2 ask = awaitDialog(Dialog2.class, 5);
        assertTrue(shows("Bạn sẽ bị trừ tiền khi bàn đang chơi. Đồng ý thoát?", 1));
        // Dismiss keeps the player at the table; the second Close is then confirmed with
        // LeaveRoomClickListener.
        press(DismissClickListener.class);
        awaitGone(ask, 5);
        assertTrue(DesktopGame.currentScreen() instanceof TienLenScreen);

        press(CloseClickListener.class);
        awaitDialog(Dialog2.class, 5);
        press(LeaveRoomClickListener.class);
        awaitScreen(TableSelectScreen.class, 10);
        // $: the table list's balance shows the stake gone.
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getXu() == after, 5));
        // The list shows the balance in the short format AppUtils gives.
        assertTrue(shows(AppUtils.formatShortCount(after), 5));
    }

    /** Opens the chat from its button. */
    private static ChatDialog openChat() throws Exception {
        // The chat button's listener opens the dialog, which is awaited for up to 5 seconds.
        press(PopupListener.class);
        return awaitDialog(ChatDialog.class, 5);
    }

    @Test
    public void aTypedMessageShowsOverTheSendersSeat() throws Exception {
        createTable(2);
        ChatDialog chat = openChat();
        type("chào cả bàn");
        press(SendMessageListener.class);
        // Sending closes the dialog, and the message has to appear as a label inside the bubble.
        awaitGone(chat, 5);
        assertTrue(holds(() -> table().bubbleActor != null
                && labelIn((Group) table().bubbleActor, "chào cả bàn"), 5));
        // The chat keeps it under the sender's name.
        openChat();
        assertTrue(shows(name + ":", 1));
    }

    @Test
    public void aQuickPhraseIsSentWithOnePress() throws Exception {
        createTable(2);
        ChatDialog chat = openChat();
        // The phrase is read from the first quick listener before the press, since the dialog then
        // closes.
        String phrase = onRender(() -> listeners(QuickChatListener.class).get(0).message);
        press(QuickChatListener.class);
        awaitGone(chat, 5);
        assertTrue(shows(phrase, 5));
    }

    @Test
    public void anEmoticonShowsOnTheSendersSeat() throws Exception {
        createTable(2);
        openChat();
        press(ShowEmoticonsListener.class);
        // Picks the emoticon at index 2 from the set opened by the previous press.
        press(EmoticonListener.class, 2);
        assertTrue(holds(() -> table().bubbleActor instanceof Image
                && table().bubbleActor.getParent() == table().playerTable.getCurrentSeat(), 5));
        // The marker text does not show as a label; the emoticon shows as an image.
        assertFalse(shows("@emo_royal", 1));
    }

    @Test
    public void anInvitationFromTheListReachesTheOtherPlayer() throws Exception {
        createTable(2);
        try (SecondPlayer other = new SecondPlayer()) {
            // Choosing game 2 puts the other player in the lobby, where the invite list can find
            // them.
            other.chooseGame(2);
            press(InviteClickListener.class);
            awaitDialog(InviteListWindow.class, 5);
            assertTrue(shows(other.name, 5));
            // The row index comes from the listeners' user titles, so the press lands on the other
            // player's row.
            press(InviteClickListener2.class, onRender(() -> {
                List<String> rows = new ArrayList<String>();
                for (InviteClickListener2 row : listeners(InviteClickListener2.class)) {
                    rows.add(row.user.getTitle());
                }
                return rows.indexOf(other.name);
            }));
            // The room info of the gi event has to name the inviting player.
            assertEquals(name, new RoomInfo2(other.await("gi").getByteArray("m")).getName());
        }
    }

    @Test
    public void aPlayerAtTheTableIsAskedToBeAFriendFromTheirSeat() throws Exception {
        createTable(2);
        try (SecondPlayer other = new SecondPlayer()) {
            other.sitAt(tableNumber());
            assertTrue(holds(() -> seated(other.name), 10));
            // Pressing the seat opens the info dialog for that player.
            press(onRender(() -> seatOf(other.name)));
            awaitDialog(PlayerInfoDialog.class, 5);
            assertTrue(shows("ID: " + other.name, 1));
            press(FriendButtonListener.class);
            // A bi event reaching the other player shows that the friend request went out.
            other.await("bi");
        }
    }

    @Test
    public void theOwnerKicksAPlayerFromTheirSeat() throws Exception {
        createTable(4);
        // Seat index 1 belongs to a bot, since the player is the only human at this table.
        String bot = onRender(() -> ((PlayerSeat) table().playerTable.getSeats().get(1)).getPlayer().getSection().getUserName());
        press(onRender(() -> seatOf(bot)));
        awaitDialog(PlayerInfoDialog.class, 5);
        press(KickListener.class);
        // One seat fewer, and the bot's seat off the stage.
        assertTrue(holds(() -> seatCount() == 3 && !seated(bot), 10));
    }

    @Test
    public void aPlayerKickedByTheOwnerIsToldAndSentBackToTheTableList() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            joinTable(other.openATable());
            assertTrue(holds(() -> seatCount() == 3, 10));
            int mine = onRender(() -> table().findMySeat());
            SFSObject kick = new SFSObject();
            // The other player owns the table and kicks by name with kk.
            kick.putUtfString("n", name);
            other.request("kk", kick);
            awaitScreen(TableSelectScreen.class, 10);
            assertTrue(shows("Bạn đã bị chủ bàn mời ra khỏi bàn", 5));
            // The pe event has to carry the player's former seat id as its count.
            other.await("pe", params -> new IntFlagRecord(params.getByteArray("m")).getCount() == mine);
        }
    }

    @Test
    public void onlyTheOwnerIsOfferedTheKick() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            joinTable(other.openATable());
            assertTrue(holds(() -> seatCount() == 3, 10));
            // The bot's seat: the owner could kick it.
            press(onRender(() -> (PlayerSeat) table().playerTable.getSeats().get(2)));
            awaitDialog(PlayerInfoDialog.class, 5);
            // A non-owner's dialog offers the friend button but no kick.
            assertTrue(onRender(() -> listeners(FriendButtonListener.class).size() == 1
                    && listeners(KickListener.class).isEmpty()));
        }
    }

    @Test
    public void aCardIsMovedInTheHandByDraggingIt() throws Exception {
        createTable(2);
        startRound();
        CardActor first = onRender(() -> hand().get(0));
        // The distance from the first card to the last one, plus half a card width, so the drop
        // lands past the last card.
        float across = onRender(() -> hand().get(12).getX() - first.getX() + first.getWidth() / 2);
        DesktopGame.drag(first, across, 0);
        // The dragged card has to end last in the hand, to the right of the one before it.
        assertTrue(holds(() -> hand().size() == 13 && hand().get(12) == first && first.getX() > hand().get(11).getX(), 5));
    }
}
