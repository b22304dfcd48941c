/*
 * Drives the desktop client from the lobby to the Tiến Lên table list before each test, then
 * checks each job of that list by pressing listeners by class and polling the render thread with
 * timeouts through holds, shows and the await helpers. Tests that need a table to exist open one
 * with a SecondPlayer, which also sends requests such as the "iv" invitation. Whether the player
 * got seated is judged by comparing the room info object by reference with the one saved in setup.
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

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The table list of a game, reached from the lobby, and its jobs against the stand-in server. */
public class TableListJobsTest {
    /**
     * The player name toTableList returns, sent as the "u" value when another player invites this
     * one.
     */
    private String name;
    /** The table the server last seated the player at, before the test. */
    private RoomInfo before;

    /** Tiến Lên chosen in the lobby (game 2). */
    @Before
    public void atTheTableListOfTienLen() throws Exception {
        name = DesktopGame.toTableList(TlmnClickListener.class);
        // Saved on the render thread so that seated and the rejected-invitation test can detect,
        // by reference, whether the server replaced the room info.
        before = onRender(() -> GameData.getInstance().getRoomInfo());
    }

    /** The rows the list holds for Tiến Lên on a tab (1 xu, 3 gold); on the render thread. */
    private static List<PlayerInfo> rows(int tab) {
        // The first argument is the game id that choosingAGameListsItsTables checks setup left at
        // 2.
        return ListRegistry.INSTANCE.getList(2, tab);
    }

    /** Whether the xu tab lists the table with players at it; on the render thread. */
    private static boolean listed(int tableNumber) {
        for (PlayerInfo row : rows(1)) {
            // A row counts only when its bet field equals the table number and someone sits there,
            // so an empty row with the same number does not match.
            if (row.getBet() == tableNumber && row.getPlayerCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the table the server seated the player at (rj), then for its screen. */
    private RoomInfo seated() throws Exception {
        // Reference inequality: any new RoomInfo object means the server has seated the player;
        // polls because the reply arrives asynchronously.
        assertTrue(holds(() -> GameData.getInstance().getRoomInfo() != before, 10));
        // The screen switch may come after the room info changes, so it is awaited separately
        // before the room is read.
        awaitScreen(TableScreen.class, 15);
        return onRender(() -> GameData.getInstance().getRoomInfo());
    }

    @Test
    public void choosingAGameListsItsTables() throws Exception {
        assertEquals(2, (int) onRender(() -> GameData.getInstance().getGameId()));
        assertTrue(shows(AppUtils.getGameNameUpper(2), 1));
        // The stand-in lists a row for each stake; the xu tab shows the xu ones.
        assertFalse(onRender(() -> rows(1).isEmpty()));
        // The xu rows' stake text; theTabsSwitchBetweenXuAndGoldTables uses the same text to tell
        // the two tabs apart.
        assertTrue(shows("100.000", 2));
    }

    @Test
    public void theTabsSwitchBetweenXuAndGoldTables() throws Exception {
        press(OffToggleClickListener.class);
        assertTrue(shows("VIP", 2));
        // The xu stake text must disappear, not just the gold label appear, or both tabs could be
        // showing.
        assertFalse(shows("100.000", 1));

        press(OnToggleClickListener.class);
        assertTrue(shows("100.000", 2));
    }

    @Test
    public void refreshingShowsATableOpenedSince() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            int table = other.openATable();
            // The list does not pick up the new table on its own; only the refresh press below
            // brings it in.
            assertFalse(onRender(() -> listed(table)));
            press(RefreshClickListener.class);
            assertTrue(holds(() -> listed(table), 5));
        }
    }

    @Test
    public void joiningByTableNumberSeatsThePlayerThere() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            int table = other.openATable();
            press(BoardWindowClickListener.class);
            // BoardWindowClickListener opens the join-by-number dialog; the typed number goes into
            // it.
            awaitDialog(JoinTableWindow.class, 5);
            type(Integer.toString(table));
            press(JoinTableListener.class);
            assertEquals(table, seated().getTableNumber());
        }
    }

    @Test
    public void aRowOfTheListIsJoinedByPressingIt() throws Exception {
        press(PlayerDetailClickListener.class);
        RoomInfo room = seated();
        assertEquals(2, room.getGameId());
        // Tab type 1 because the xu tab is the one active after setup.
        assertEquals(1, room.getTabType());
    }

    @Test
    public void quickPlaySeatsThePlayer() throws Exception {
        press(PlayerSendClickListener.class);
        assertEquals(2, seated().getGameId());
    }

    @Test
    public void aTableIsCreatedWithTheStakeChosen() throws Exception {
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        // No stake is picked, so the dialog's default stake is used; tab type 1 again follows from
        // the xu tab being active.
        press(PlayClickListener.class);
        RoomInfo room = seated();
        assertEquals(2, room.getGameId());
        assertEquals(1, room.getTabType());
    }

    @Test
    public void aGoldTableNeedsGold() throws Exception {
        // Switching to the gold tab first makes the new table a gold one, which a fresh player
        // cannot afford, so no seat follows and only the refusal text is checked.
        press(OffToggleClickListener.class);
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        press(PlayClickListener.class);
        assertTrue(shows("Bạn không đủ vàng để chơi.", 2));
    }

    @Test
    public void theHelpExplainsTheGame() throws Exception {
        press(RankWindowClickListener.class);
        awaitDialog(HelpWindow.class, 5);
        assertTrue(shows("Tiến lên miền Nam", 2));
    }

    @Test
    public void theTopPlayersOfTheGameAreListed() throws Exception {
        press(TopRankingClickListener.class);
        awaitDialog(LeaderboardWindow.class, 5);
        // The leaderboard reply is asynchronous; reading it before it is set would throw on null.
        assertTrue(holds(() -> GameData.getInstance().getGameLeaderboard() != null, 5));
        String first = onRender(() -> {
            for (Object group : GameData.getInstance().getGameLeaderboard().getUsers()) {
                // The leaderboard holds one group per game; group id 2 selects this game's group,
                // whose first user's name must then show on screen.
                if (((ContactGroup) group).getId() == 2) {
                    return ((UserPicture) ((ContactGroup) group).getUsers().get(0)).getName();
                }
            }
            return null;
        });
        assertTrue(shows(first, 5));
    }

    @Test
    public void anAcceptedInvitationSeatsThePlayerAtTheInvitersTable() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            int table = other.openATable();
            other.request("iv", invitee(name));
            awaitDialog(InvitationWindow.class, 10);
            // The invitation text must contain the inviter's name.
            assertTrue(shows(other.name + " mời bạn chơi", 1));
            press(AcceptInviteClickListener.class);
            assertEquals(table, seated().getTableNumber());
        }
    }

    @Test
    public void aRejectedInvitationLeavesThePlayerAtTheList() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            other.openATable();
            other.request("iv", invitee(name));
            InvitationWindow invitation = awaitDialog(InvitationWindow.class, 10);
            press(RejectInviteClickListener.class);
            // Waiting for the dialog to close before checking the screen avoids passing while the
            // dialog is still open.
            DesktopGame.awaitGone(invitation, 5);
            assertTrue(DesktopGame.currentScreen() instanceof TableSelectScreen);
            // The same RoomInfo object as before setup shows that no seat was taken.
            assertTrue(before == onRender(() -> GameData.getInstance().getRoomInfo()));
        }
    }

    @Test
    public void backLeadsToTheLobby() throws Exception {
        press(MenuKeyClickListener.class);
        awaitScreen(GameSelectScreen.class, 10);
    }

    /**
     * Builds the "iv" request parameters, naming the invited player under the "u" key.
     */
    private static SFSObject invitee(String name) {
        SFSObject params = new SFSObject();
        params.putUtfString("u", name);
        return params;
    }
}
