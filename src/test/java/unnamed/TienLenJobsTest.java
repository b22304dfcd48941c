package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.holds;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import standin.StandInServer;

/**
 * The jobs of a Tiến lên table (TienLenScreen) as a player reaches them from the lobby, against
 * the stand-in server. Each test stacks the deal: the hands go seat by seat in seat order, and the
 * player who creates the table sits at seat 0. A bot leads its lowest single, beats a single with
 * its lowest higher card and passes anything else; the lowest card (3♠ first) leads the round.
 */
public class TienLenJobsTest {
    private static final String REFUSED = "Bài không hợp lệ hoặc nhỏ hơn bài đã đánh";
    /** Leads 3♠ then 3♣; beats A♥ only with 2♠. */
    private static final String BOT_LOW = "3s 3c 4s 5s 6s 7s 8s 10s Js Qs Ks 4c 2s";
    /** Beats 3♠; no 2, no three pairs in a row: nothing beats a 2. */
    private static final String PLAIN = "4d 5h 6d 7d 8h 9d 10d Jh Qd Kd Ah 9h Qh";

    /** In the đếm lá variant (game 5), which plays on the same screen. */
    @Test
    public void theDealShowsThePlayersThirteenCards() throws Exception {
        stack(PLAIN, BOT_LOW);
        openTable(TldlClickListener.class, 2);
        start();
        onRender(() -> {
            assertEquals(5, GameData.getInstance().getRoomInfo().getGameId());
            assertEquals(sorted(cards(PLAIN)), sorted(hand()));
            for (CardActor actor : me().getPages()) {
                assertTrue(actor.isFaceUp());
            }
            assertEquals(13, faceDown(seat(1)));
            assertTrue(DesktopGame.carrier(SubmitClickListener.class) != null && DesktopGame.carrier(PassClickListener.class) != null
                    && DesktopGame.carrier(ClearClickListener.class) != null);
            return null;
        });
    }

    /** In đếm lá a loser pays the stake for each card it still holds. */
    @Test
    public void inDemLaTheLoserPaysForEachCardLeft() throws Exception {
        stack("3c 4c 5c 6c 7c 8c 9c 10c Jc Qc Kc Ac 2h", "3s 4s 5s 6s 7s 8s 9s 10s Js Qs Ks 3d 4d");
        openTable(TldlClickListener.class, 2);
        long before = onRender(() -> GameData.getInstance().getRoomData().getXu());
        start();
        // The bot leads 3♠; the 2 takes the trick, and the run ends the round with twelve cards left to the bot.
        assertTrue(holds(() -> onTable().equals(cards("3s")) && touchable(SubmitClickListener.class) != null, 15));
        tap("2h");
        press(SubmitClickListener.class);
        assertTrue(holds(() -> onTable().isEmpty() && touchable(SubmitClickListener.class) != null, 15));
        for (int card : cards("3c 4c 5c 6c 7c 8c 9c 10c Jc Qc Kc Ac")) {
            tap(card);
        }
        press(SubmitClickListener.class);
        assertTrue(holds(() -> GameData.getInstance().getRoomData().getXu() == before + 12 * 1000, 15));
    }

    @Test
    public void aValidCombinationIsPlayedFromTheHandToTheTable() throws Exception {
        stack("3s 3c 4d 5h 6s 7c 8d 9h 10s Jc Qd Kh Ad");
        openTable(2);
        try (SecondPlayer other = new SecondPlayer()) {
            joinedBy(other);
            start();
            tap("3s");
            tap("3c");
            press(SubmitClickListener.class);
            // The bot passes the pair; the other player (seat 2) takes its time, so the pair stays.
            assertTrue(holds(() -> sorted(hand()).equals(sorted(cards("4d 5h 6s 7c 8d 9h 10s Jc Qd Kh Ad")))
                    && sorted(onTable()).equals(sorted(cards("3s 3c"))), 15));
        }
    }

    @Test
    public void aPlayThatDoesNotBeatTheTableIsRefusedAndTheCardsStay() throws Exception {
        stack(PLAIN, BOT_LOW);
        openTable(2);
        start();
        assertTrue(holds(() -> onTable().equals(cards("3s")) && touchable(SubmitClickListener.class) != null, 15));
        tap("4d");
        tap("Kd");
        press(SubmitClickListener.class);
        assertTrue(shows(REFUSED, 5));
        onRender(() -> {
            assertEquals(13, hand().size());
            assertTrue(hand().containsAll(cards("4d Kd")));
            return null;
        });
    }

    @Test
    public void theHintPointsAtPlayWhenTheHandBeatsTheTableElseAtPass() throws Exception {
        stack(PLAIN, BOT_LOW);
        openTable(2);
        start();
        assertTrue(holds(() -> onTable().equals(cards("3s")) && arrowOver(SubmitClickListener.class), 15));
        tap("Ah");
        press(SubmitClickListener.class);
        // The bot beats the ace with its 2, which nothing in the hand beats.
        assertTrue(holds(() -> onTable().equals(cards("2s")) && arrowOver(PassClickListener.class), 15));
    }

    @Test
    public void tappingACardRaisesTheSmallestGroupWithItThatBeatsTheTable() throws Exception {
        stack("3s 5s 5c 6s 6d 7c 7h 9d 10h Jd Qh Kd Ah", "3c 3d 4s 4c 4d 8s 8c 9s 9c 10s 10c Jc 2s");
        openTable(2);
        start();
        tap("Ah");
        press(SubmitClickListener.class);
        assertTrue(holds(() -> onTable().equals(cards("2s")) && touchable(SubmitClickListener.class) != null, 15));
        tap("6d");
        assertTrue(holds(() -> sorted(raised()).equals(sorted(cards("5s 5c 6s 6d 7c 7h"))), 5));
    }

    @Test
    public void passingHandsTheTrickOnAndClearLowersTheSelection() throws Exception {
        stack(PLAIN, BOT_LOW);
        openTable(2);
        start();
        assertTrue(holds(() -> onTable().equals(cards("3s")) && touchable(SubmitClickListener.class) != null, 15));
        tap("9d");
        press(ClearClickListener.class);
        assertTrue(holds(() -> raised().isEmpty(), 5));
        press(PassClickListener.class);
        // The bot's 3♠ took the trick, so the bot leads again.
        assertTrue(holds(() -> onTable().equals(cards("3c")), 15));
        assertTrue(onRender(() -> hand().size() == 13));
    }

    @Test
    public void fourPairsInARowCutInOutOfTurn() throws Exception {
        stack("3s 5s 5c 6s 6c 7s 7c 8s 8c 10d Jh Qd Ah", "3c 3d 4s 4c 4d 9s 9c 9d 10s 10c Js Jc 2s");
        openTable(2);
        try (SecondPlayer other = new SecondPlayer()) {
            joinedBy(other);
            start();
            tap("Ah");
            press(SubmitClickListener.class);
            // The bot's 2 leaves the turn with the other player (seat 2), who takes its time.
            assertTrue(holds(() -> onTable().equals(cards("2s"))
                    && sorted(raised()).equals(sorted(cards("5s 5c 6s 6c 7s 7c 8s 8c")))
                    && touchable(SubmitClickListener.class) != null, 15));
            press(SubmitClickListener.class);
            assertTrue(holds(() -> sorted(hand()).equals(sorted(cards("3s 10d Jh Qd")))
                    && sorted(onTable()).equals(sorted(cards("5s 5c 6s 6c 7s 7c 8s 8c"))), 10));
        }
    }

    @Test
    public void theOthersPlaysAndPassesReachTheTable() throws Exception {
        stack(PLAIN.replace("Qh", "2h"), BOT_LOW);
        openTable(2);
        start();
        assertTrue(holds(() -> onTable().equals(cards("3s")) && seat(1).getPages().size() == 12, 15));
        tap("2h");
        press(SubmitClickListener.class);
        // Nothing beats 2♥: the bot passes (its mark at its seat) and the trick is cleared.
        assertTrue(holds(() -> passMarkAt(1) && onTable().isEmpty(), 15));
    }

    @Test
    public void theRoundEndsWithEachSeatsResultAndTheLosersCardsAndContinueLeadsToTheNext() throws Exception {
        // Quick play: the bot owning the table sits at seat 0, the player at seat 1.
        String owner = "3c 4c 5c 6c 7c 8c 9c 10c Jc Qc Kc 4s 5s";
        stack(owner, "3s 4d 5h 6s 7d 8h 9s 10d Jh Qs Kd Ah 2h");
        quickPlay();
        for (int card : cards("3s 4d 5h 6s 7d 8h 9s 10d Jh Qs Kd Ah")) {
            tap(card);
        }
        press(SubmitClickListener.class);
        assertTrue(holds(() -> hand().equals(cards("2h")), 10));
        // The bots pass the run; the player leads again with the last card and wins.
        assertTrue(holds(() -> onTable().isEmpty() && touchable(SubmitClickListener.class) != null, 20));
        tap("2h");
        press(SubmitClickListener.class);
        assertTrue(holds(() -> screen().getGameMode() == 4 && icon("nhat", 1) && icon("cong", 0) && icon("cong", 2)
                && icon("cong", 3), 15));
        onRender(() -> {
            assertEquals(39, revealed().size());
            assertTrue(revealed().containsAll(cards(owner)));
            assertTrue(screen().countdownLabel.isVisible());
            assertTrue(DesktopGame.carrier(SubmitClickListener.class) == null);
            return null;
        });
        press(SecondActionListener.class);
        assertTrue(holds(() -> hand().size() == 13, 20));
    }

    @Test
    public void anInstantWinShowsTheWinnersSpecialHandFirst() throws Exception {
        stack(PLAIN, "3c 4c 5c 6c 7c 8c 9c 10c Jc 2s 2c 2d 2h");
        openTable(2);
        start();
        assertTrue(holds(() -> icon("toitrang", 1) && icon("thua", 0), 15));
        onRender(() -> {
            assertEquals(cards("2s 2c 2d 2h 3c 4c 5c 6c 7c 8c 9c 10c Jc"), revealed());
            assertEquals(4, screen().getGameMode());
            return null;
        });
    }

    @Test
    public void theSnapshotAfterARoundRebuildsTheSeatsForTheNext() throws Exception {
        stack(PLAIN, "3c 4c 5c 6c 7c 8c 9c 10c Jc 2s 2c 2d 2h");
        openTable(2);
        start();
        assertTrue(holds(() -> screen().getGameMode() == 4, 15));
        // Results stay 5 s; then the seats wait for the next round, which the owner starts.
        assertTrue(holds(() -> screen().getGameMode() == 1 && screen().startButton.isVisible(), 15));
        onRender(() -> {
            assertEquals(2, screen().playerTable.getSeats().size());
            assertEquals(0, screen().turnController.getChildren().size);
            assertTrue(!screen().countdownLabel.isVisible());
            return null;
        });
        start();
    }

    @Test
    public void rejoiningARunningRoundRestoresHandsTableAndTurn() throws Exception {
        String mine = "3c 5d 7h 9c Jd Ks 4h 6c 8d 10h Qc Ah 2c";
        // The other player (seat 2) gets the rest of the deck's start, 3♠ among it.
        stack(mine, "3d 4s 5s 6s 7s 8s 9s 10s Js Qs 4c 5c 6d");
        openTable(2);
        try (SecondPlayer other = new SecondPlayer()) {
            int number = joinedBy(other);
            start();
            SFSObject play = new SFSObject();
            play.putUtfString("c", CardCodec.INSTANCE.encode(new int[] {card("3s")}));
            other.request("tc", play);
            // The turn is this player's now; it leaves the table and comes back.
            assertTrue(holds(() -> onTable().equals(cards("3s")), 15));
            press(CloseClickListener.class);
            press(LeaveRoomClickListener.class);
            awaitScreen(TableSelectScreen.class, 10);
            press(BoardWindowClickListener.class);
            awaitDialog(JoinTableWindow.class, 5);
            DesktopGame.type(Integer.toString(number));
            press(JoinTableListener.class);
            awaitScreen(TienLenScreen.class, 15);
            assertTrue(holds(() -> hand().size() == 13, 10));
            onRender(() -> {
                assertEquals(sorted(cards(mine)), sorted(hand()));
                assertEquals(13, faceDown(seat(1)));
                assertEquals(12, faceDown(seat(2)));
                assertEquals(cards("3s"), onTable());
                PlayerSeat turn = screen().playerTable.getSeatByPosition(0);
                assertEquals(turn.getX() - 4, screen().progressBar.getX(), 0.5f);
                assertTrue(arrowOver(SubmitClickListener.class));
                return null;
            });
            tap("5d");
            press(SubmitClickListener.class);
            assertTrue(holds(() -> hand().size() == 12 && onTable().equals(cards("5d")), 10));
        }
    }

    // ---- the way to the table -------------------------------------------------------------

    /** The next deal: the hands in seat order, then the rest of the deck in index order. */
    private static void stack(String... hands) {
        List<Integer> deck = new ArrayList<Integer>();
        for (String hand : hands) {
            deck.addAll(cards(hand));
        }
        for (int card = 1; card <= 52; card++) {
            if (!deck.contains(card)) {
                deck.add(card);
            }
        }
        StandInServer.stackNextDeck(deck);
    }

    private static void openTable(int seats) throws Exception {
        openTable(TlmnClickListener.class, seats);
    }

    /** A new player opens a table of the game for that many seats (the others bots) from its table list. */
    private static void openTable(Class<? extends EventListener> game, int seats) throws Exception {
        DesktopGame.toTableList(game);
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        press(ChipSelectListener.class, seats - 2);
        press(PlayClickListener.class);
        awaitScreen(TienLenScreen.class, 15);
        assertTrue(holds(() -> GameData.getInstance().getPlayers().size() == seats, 10));
    }

    /** A new player takes quick play, a seat at a bot's table for four, and is ready; waits for the deal. */
    private static void quickPlay() throws Exception {
        DesktopGame.toTableList(TlmnClickListener.class);
        press(PlayerSendClickListener.class);
        awaitScreen(TienLenScreen.class, 15);
        assertTrue(holds(() -> GameData.getInstance().getPlayers().size() == 4 && screen().readyButton.isVisible(), 10));
        press(ThirdActionListener.class);
        assertTrue(holds(() -> hand().size() == 13, 15));
    }

    /** The other player sits down at the table too (seat 2); returns the table's number. */
    private static int joinedBy(SecondPlayer other) throws Exception {
        int number = onRender(() -> GameData.getInstance().getRoomInfo().getTableNumber());
        SFSObject join = new SFSObject();
        join.putInt("r", number);
        join.putByte("t", (byte) 1);
        other.request("jr", join);
        assertTrue(holds(() -> GameData.getInstance().getPlayers().size() == 3, 10));
        return number;
    }

    /** The owner starts the round; waits for the deal. */
    private static void start() throws Exception {
        assertTrue(holds(() -> screen() != null && screen().startButton.isVisible(), 15));
        press(FirstActionListener.class);
        assertTrue(holds(() -> hand().size() == 13, 15));
    }

    /** Taps a card of the hand, once it has come to rest, where the next card does not cover it. */
    private static void tap(String card) throws Exception {
        tap(card(card));
    }

    private static void tap(int card) throws Exception {
        assertTrue("no card " + card + " to tap", holds(() -> {
            CardActor actor = me().getPages().stream().filter(a -> CardUtils.cardToIndex(a.getCard()) == card)
                    .findFirst().orElse(null);
            if (actor == null || actor.hasActions()) {
                return false;
            }
            Stage stage = DesktopGame.stage();
            Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() * 0.15f, actor.getHeight() * 0.5f));
            Actor hit = stage.hit(at.x, at.y, true);
            if (hit == null || !hit.isDescendantOf(actor)) {
                return false;
            }
            stage.stageToScreenCoordinates(at);
            stage.touchDown((int) at.x, (int) at.y, 0, 0);
            stage.touchUp((int) at.x, (int) at.y, 0, 0);
            return true;
        }, 10));
    }

    // ---- what the screen shows; on the render thread -----------------------------------------

    private static TienLenScreen screen() {
        Object screen = ScreenManager.getInstance().getCurrentScreen();
        return screen instanceof TienLenScreen ? (TienLenScreen) screen : null;
    }

    private static Player me() {
        return screen().playerTable.getCurrentPlayer();
    }

    private static Player seat(int seat) {
        return screen().playerTable.getPlayerByPosition(seat);
    }

    private static List<Integer> hand() {
        return screen() == null || me() == null ? new ArrayList<Integer>() : indexes(me().getPages());
    }

    private static List<Integer> raised() {
        return indexes(me().getPages().stream().filter(CardActor::isRaised).collect(Collectors.toList()));
    }

    /** The last play on the table; empty when the table is clear. */
    private static List<Integer> onTable() {
        if (screen() == null) {
            return new ArrayList<Integer>();
        }
        List<List<CardActor>> rows = ((CardHandLayout) screen().turnController).rows;
        return rows.isEmpty() ? new ArrayList<Integer>() : indexes(rows.get(rows.size() - 1));
    }

    /** The face-up cards the card layer shows besides the hand and the table: the hands results reveal. */
    private static List<Integer> revealed() {
        List<CardActor> elsewhere = new ArrayList<CardActor>(me().getPages());
        ((CardHandLayout) screen().turnController).rows.forEach(row -> elsewhere.addAll((List<CardActor>) row));
        List<CardActor> shown = new ArrayList<CardActor>();
        for (Actor actor : screen().turnController.getChildren()) {
            if (actor instanceof CardActor && ((CardActor) actor).isFaceUp() && !elsewhere.contains(actor)) {
                shown.add((CardActor) actor);
            }
        }
        return indexes(shown);
    }

    private static long faceDown(Player player) {
        return player.getPages().stream().filter(actor -> !actor.isFaceUp()).count();
    }

    private static Actor touchable(Class<? extends EventListener> listener) {
        Actor button = DesktopGame.carrier(listener);
        return button != null && button.getTouchable() == Touchable.enabled ? button : null;
    }

    /** Whether the hint arrow shows, centred over the button. */
    private static boolean arrowOver(Class<? extends EventListener> listener) {
        Actor button = DesktopGame.carrier(listener);
        Image arrow = screen().arrowImage;
        return button != null && arrow.isVisible() && Math.abs(arrow.getX() + arrow.getWidth() / 2
                - button.getX() - button.getWidth() / 2) < 1;
    }

    /** Whether an overlay image centred on the seat satisfies the test. */
    private static boolean overSeat(int seat, java.util.function.Predicate<Image> test) {
        PlayerSeat view = screen().playerTable.getSeatByPosition(seat);
        for (Actor actor : screen().getOverlay().getChildren()) {
            if (actor instanceof Image && test.test((Image) actor)
                    && Math.abs(actor.getX() + actor.getWidth() / 2 - view.getX() - 41) < 1) {
                return true;
            }
        }
        return false;
    }

    private static boolean icon(String region, int seat) {
        if (screen() == null) {
            return false;
        }
        TextureRegion wanted = GameData.getInstance().getEffectManager().getRegion(region);
        return overSeat(seat, image -> image.getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) image.getDrawable()).getRegion() == wanted);
    }

    private static boolean passMarkAt(int seat) {
        return overSeat(seat, image -> image.getDrawable() instanceof AnimatedDrawable);
    }

    // ---- cards ------------------------------------------------------------------------------

    private static int card(String text) {
        return CardUtils.cardToIndex(CardText.of(text).get(0));
    }

    private static List<Integer> cards(String text) {
        return CardText.of(text).stream().map(card -> (int) CardUtils.cardToIndex(card)).collect(Collectors.toList());
    }

    private static List<Integer> indexes(List<CardActor> actors) {
        return actors.stream().map(actor -> (int) CardUtils.cardToIndex(actor.getCard())).collect(Collectors.toList());
    }

    private static List<Integer> sorted(List<Integer> cards) {
        return cards.stream().sorted().collect(Collectors.toList());
    }
}
