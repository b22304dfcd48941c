package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.find;
import static unnamed.DesktopGame.holds;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;
import static unnamed.DesktopGame.stage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Ba Cây (game 3) on BettingTableScreen, reached from the lobby, against the stand-in server: a
 * banker plays every other seat; rounds start by themselves (countdown, banker, bets and side bets,
 * deal, flip, results, the snapshot for the next round).
 */
public class BaCayJobsTest {
    private static final int SPADES = 0;
    private static final int CLUBS = 1;
    private static final int DIAMONDS = 2;
    private static final int HEARTS = 3;

    /** At the Ba Cây table list. */
    @Before
    public void atTheTableListOfBaCay() throws Exception {
        DesktopGame.toTableList(BacayClickListener.class);
    }

    /**
     * Creates a table (seven seats, or two), where the player sits at seat 0 with bots after; the
     * first round's banker card goes to Lan, the bot at seat 1 (the ace of diamonds).
     */
    private static void createTable(boolean twoSeats) throws Exception {
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        if (twoSeats) {
            press(ChipSelectListener.class, 0);
        }
        StandInServer.stackNextDeck(deck(card(2, CLUBS), card(1, DIAMONDS)));
        press(PlayClickListener.class);
        awaitScreen(BettingTableScreen.class, 15);
    }

    /** Waits for the bank to go to Lan (3f) and closes the notice, as a player would. */
    private static void awaitBank() throws Exception {
        assertTrue(shows("Chuyển chương cho Lan", 20));
        DesktopGame.close(Dialog2.class);
    }

    /** Answers the side bet a bot offers the player once betting is open (3b, 3k). */
    private static void answerTheOffer(Class<? extends EventListener> answer) throws Exception {
        assertTrue(holds(() -> showing(AcceptBetListener.class), 15));
        assertTrue(shows("Cược biên nhé", 1));
        press(answer);
    }

    @Test
    public void theRoundStartsByItselfAndTheHighestCardTakesTheBank() throws Exception {
        createTable(false);
        // 30 and the bots, then 3n: the countdown.
        assertTrue(holds(() -> players().size() == 7, 10));
        assertTrue(holds(() -> screen().countdownLabel.isVisible(), 10));
        // 3a, 3f: a card to every seat, and the bank to the highest.
        assertTrue(holds(() -> players().stream().allMatch(p -> p.getPages().size() == 1), 15));
        assertTrue(shows("Chuyển chương cho Lan", 5));
        assertEquals("Lan", onRender(BaCayJobsTest::banker));
        // 3b: betting opens: every seat but the bank stakes the table's stake; the bank stays marked.
        assertTrue(holds(() -> showing(TableActionClickListener.class), 10));
        assertTrue(onRender(() -> players().stream()
                .allMatch(p -> p.getSection().getUserName().equals("Lan") ? p.getBet() == 0 : p.getBet() >= 1000)));
        assertEquals("Lan", onRender(BaCayJobsTest::banker));
    }

    @Test
    public void aBetRaisesThePlayersStake() throws Exception {
        createTable(false);
        awaitBank();
        answerTheOffer(RejectBetListener.class);
        press(TableActionClickListener.class);
        press(BetIncrementListener.class);
        press(SendRemoveRequestListener.class);
        // 3c: the server takes the bet.
        assertTrue(holds(() -> me().getBet() == 2000, 10));
    }

    @Test
    public void aSideBetOfferedToASeatIsTakenThere() throws Exception {
        createTable(false);
        awaitBank();
        answerTheOffer(RejectBetListener.class);
        GameState hoa = onRender(() -> player("Hoa"));
        pressSideBet(hoa.getSection().getSeatId());
        press(SendAcceptRequestListener.class);
        // 3k: the offer waits for Hoa; 3l: she takes it, and both stakes grow by it.
        assertTrue(shows("Chờ xem đã nhé", 10));
        assertTrue(holds(() -> me().getPot() == 1000 && hoa.getPot() == 1000, 10));
    }

    @Test
    public void aSideBetOfferedToThePlayerIsAnswered() throws Exception {
        createTable(false);
        awaitBank();
        // 3k: Hùng offers the player a side bet; the answer (3l) settles it on both seats.
        answerTheOffer(AcceptBetListener.class);
        assertTrue(holds(() -> me().getPot() == 1000 && player("Hùng").getPot() == 1000, 10));
    }

    @Test
    public void aCardTurnedOverShowsAtItsSeat() throws Exception {
        press(PlayerSendClickListener.class);
        awaitScreen(BettingTableScreen.class, 15);
        // 3e deals three cards face down to every seat; 3j turns one of a bot's over.
        assertTrue(holds(() -> players().stream().anyMatch(p -> p != me() && p.getPages().size() == 3
                && faceUp(p) == 1), 45));
    }

    @Test
    public void flippingTurnsThePlayersCardsOverAndScoresThem() throws Exception {
        createTable(false);
        awaitBank();
        // 3e: three cards to every seat, the player's face down.
        assertTrue(holds(() -> showing(RefreshTurnMarkersClickListener.class), 20));
        assertTrue(onRender(() -> players().stream().allMatch(p -> p.getPages().size() == 3) && faceUp(me()) == 0));
        // 3a (and 3c for each card), answered with 3g: the cards face up and their score.
        press(RefreshTurnMarkersClickListener.class);
        assertTrue(holds(() -> faceUp(me()) == 3 && scoreLabels().size() == 1, 10));
        assertTrue(onRender(() -> !underTheSeats(scoreLabels().get(0))));
    }

    @Test
    public void theResultsShowEveryHandAndTheSnapshotSeatsTheNextRound() throws Exception {
        createTable(false);
        awaitBank();
        stackThreesOfAKind(-1);
        // 3h: every hand face up with its score, and continue offered.
        assertTrue(holds(() -> players().stream().allMatch(p -> faceUp(p) == 3) && scoreLabels().size() == 7, 45));
        assertTrue(onRender(() -> scoreLabels().stream().noneMatch(BaCayJobsTest::underTheSeats)));
        assertTrue(onRender(() -> showing(TitleRegionClickListener.class)));
        // 3i: the seats rebuilt from the snapshot, without cards, the bank still marked.
        SeatLayout seats = onRender(() -> screen().playerTable);
        assertTrue(holds(() -> screen().playerTable != seats, 15));
        assertTrue(onRender(() -> screen().playerTable.getSeats().size() == 7
                && players().stream().allMatch(p -> p.getPages().isEmpty()) && scoreLabels().isEmpty()
                && !showing(TitleRegionClickListener.class)));
        assertEquals("Lan", onRender(BaCayJobsTest::banker));
        // 3n: the next round counts down by itself, with no continue pressed.
        assertTrue(holds(() -> screen().countdownLabel.isVisible(), 10));
    }

    @Test
    public void continuingStartsTheNextRound() throws Exception {
        createTable(false);
        awaitBank();
        stackThreesOfAKind(-1);
        assertTrue(holds(() -> showing(TitleRegionClickListener.class), 45));
        SeatLayout seats = onRender(() -> screen().playerTable);
        press(TitleRegionClickListener.class);
        // rd: once the snapshot (3i) is in, the next round counts down (3n).
        assertTrue(holds(() -> screen().playerTable != seats, 15));
        assertTrue(holds(() -> screen().countdownLabel.isVisible(), 10));
    }

    @Test
    public void aTenBeatingTheBankTakesIt() throws Exception {
        createTable(false);
        awaitBank();
        // Minh's ten points beat Lan's three.
        stackThreesOfAKind(2);
        // 3d after the results.
        assertTrue(shows("Chuyển chương cho Minh", 40));
        assertEquals("Minh", onRender(BaCayJobsTest::banker));
    }

    @Test
    public void theCountdownIsCalledOffWhenTheOtherSeatIsKicked() throws Exception {
        createTable(true);
        assertTrue(holds(() -> players().size() == 2 && screen().countdownLabel.isVisible(), 10));
        pressSeatOf(onRender(() -> player("Lan")));
        awaitDialog(PlayerInfoDialog.class, 5);
        press(KickListener.class);
        // 3m: the countdown goes, and no bank is chosen.
        assertTrue(holds(() -> !screen().countdownLabel.isVisible(), 15));
        assertTrue(onRender(() -> players().stream().allMatch(p -> p.getPages().isEmpty()) && banker() == null));
    }

    /** Face cards count ten: the scores of the hands at the end of a round. */
    @Test
    public void aHandScoresItsRanksModuloTenWithFaceCardsCountingTen() throws Exception {
        createTable(false);
        awaitBank();
        StandInServer.stackNextDeck(deck(hands(new int[][] {{13, 12, 8}, {11, 12, 13}, {1, 4, 5}, {9, 1, 13},
                {10, 5, 5}, {2, 3, 4}, {7, 7, 9}}, new int[][] {{HEARTS, SPADES, CLUBS}, {CLUBS, CLUBS, CLUBS},
                {DIAMONDS, SPADES, SPADES}, {DIAMONDS, CLUBS, SPADES}, {DIAMONDS, DIAMONDS, HEARTS},
                {SPADES, SPADES, HEARTS}, {HEARTS, DIAMONDS, HEARTS}})));
        assertTrue(holds(() -> scoreLabels().size() == 7, 40));
        List<String> scores = onRender(() -> {
            List<String> texts = new ArrayList<String>();
            for (Label label : scoreLabels()) {
                texts.add(label.getText().toString());
            }
            Collections.sort(texts);
            return texts;
        });
        assertEquals(Arrays.asList("10 Cửu sừng", "10 Át cụ", "10 Điểm", "10 Điểm", "3 Điểm", "8 Điểm", "9 Điểm"),
                scores);
    }

    // --- on the render thread ---

    private static BettingTableScreen screen() {
        return (BettingTableScreen) ScreenManager.getInstance().getCurrentScreen();
    }

    private static List<GameState> players() {
        return GameData.getInstance().getPlayers();
    }

    private static GameState me() {
        return (GameState) screen().playerTable.getCurrentPlayer();
    }

    private static GameState player(String name) {
        return players().stream().filter(p -> p.getSection().getUserName().equals(name)).findFirst().get();
    }

    private static int faceUp(Player player) {
        int count = 0;
        for (CardActor card : player.getPages()) {
            count += card.isFaceUp() && card.getStage() != null ? 1 : 0;
        }
        return count;
    }

    /** The name at the seat that shows the bank's marker, or null. */
    private static String banker() throws Exception {
        Field icon = PlayerSeat.class.getDeclaredField("chuongIcon");
        icon.setAccessible(true);
        for (Object seat : screen().playerTable.getSeats()) {
            if (((Actor) icon.get(seat)).isVisible()) {
                return ((PlayerSeat) seat).getPlayer().getSection().getUserName();
            }
        }
        return null;
    }

    /** The score labels shown with the cards. */
    private static List<Label> scoreLabels() {
        List<Label> labels = new ArrayList<Label>();
        for (Label label : find(screen().turnController, Label.class, new Array<Label>())) {
            String text = label.getText().toString();
            if (text.endsWith("Điểm") || text.endsWith("Át cụ") || text.endsWith("Cửu sừng")) {
                labels.add(label);
            }
        }
        return labels;
    }

    /** Whether a seat is drawn over the middle of the actor (a press there lands on the seat). */
    private static boolean underTheSeats(Actor actor) {
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = stage().hit(at.x, at.y, true);
        return hit != null && hit.isDescendantOf(screen().playerTable);
    }

    private static boolean showing(Class<? extends EventListener> listener) {
        return DesktopGame.carrier(listener) != null;
    }

    // --- presses ---

    /** Presses the side-bet button of a seat. */
    private static void pressSideBet(int seat) throws Exception {
        press(SelectIndexClickListener.class, onRender(() -> carrier(SelectIndexClickListener.class,
                l -> ((SelectIndexClickListener) l).index == seat)));
    }

    /** Presses a player's seat. */
    private static void pressSeatOf(Player player) throws Exception {
        press(SeatClickListener.class, onRender(() -> carrier(SeatClickListener.class,
                l -> ((SeatClickListener) l).seat.getPlayer() == player)));
    }

    /** The place, among the shown actors with a listener of the class, of the one whose listener matches. */
    private static int carrier(Class<? extends EventListener> type, java.util.function.Predicate<EventListener> match) {
        Array<Actor> carriers = DesktopGame.carriers(stage().getRoot(), type);
        for (int n = 0; n < carriers.size; n++) {
            for (EventListener l : carriers.get(n).getListeners()) {
                if (type.isInstance(l) && match.test(l)) {
                    return n;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " to press");
    }

    // --- decks (wire indexes: suit * 13 + rank) ---

    private static int card(int rank, int suit) {
        return suit * 13 + rank;
    }

    /** Seat by seat, three cards each: the ranks and suits given. */
    private static int[] hands(int[][] ranks, int[][] suits) {
        int[] cards = new int[ranks.length * 3];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = card(ranks[i / 3][i % 3], suits[i / 3][i % 3]);
        }
        return cards;
    }

    /**
     * Stacks the next deal: threes of a kind, none of ten points, seat by seat (the bank, seat 1,
     * three aces), but ten points (2, 3, 5 of diamonds) to the seat given.
     */
    private static void stackThreesOfAKind(int tenSeat) {
        int[] ranks = {4, 1, 2, 6, 7, 8, 9};
        int[] cards = new int[ranks.length * 3];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = i / 3 == tenSeat ? card(new int[] {2, 3, 5}[i % 3], DIAMONDS)
                    : card(ranks[i / 3], new int[] {SPADES, CLUBS, HEARTS}[i % 3]);
        }
        StandInServer.stackNextDeck(deck(cards));
    }

    /** The whole deck, these cards on top. */
    private static List<Integer> deck(int... top) {
        List<Integer> cards = new ArrayList<Integer>();
        for (int card : top) {
            cards.add(card);
        }
        for (int card = 1; card <= 52; card++) {
            if (!cards.contains(card)) {
                cards.add(card);
            }
        }
        return cards;
    }
}
