package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.holds;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;
import static unnamed.DesktopGame.type;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * The jobs of a Liêng table (game 8), reached from the lobby as a player reaches it and played
 * against the stand-in server's bots: deal, raise, call, fold, flipping the own cards, the finish
 * and the snapshot for the next round, and the room state of a round already running; then the
 * raise limit and the ranks of the hands.
 */
public class LiengJobsTest {
    /** Ranks 1 ace .. 13 king; suits 0 spades, 1 clubs, 2 diamonds, 3 hearts. */
    private static int card(int rank, int suit) {
        return suit * 13 + rank;
    }

    /** Hands the stand-in deals, seat by seat from the first seat: 4 + 9 + 10 = 3 points for the first. */
    private static final int[][] HANDS = {
            {card(4, 0), card(9, 3), card(10, 1)},
            {card(7, 0), card(7, 3), card(7, 2)},
            {card(1, 1), card(2, 2), card(3, 0)},
            {card(12, 3), card(13, 2), card(1, 3)},
            {card(11, 0), card(11, 3), card(12, 1)}};

    @Before
    public void atTheTableListOfLieng() throws Exception {
        DesktopGame.toTableList(LiengClickListener.class);
    }

    /** The next deal gives the hands, in seat order, the rest of the deck after them. */
    private static void stack(int[]... hands) {
        List<Integer> order = new ArrayList<Integer>();
        for (int[] hand : hands) {
            for (int c : hand) {
                order.add(c);
            }
        }
        for (int c = 1; c <= 52; c++) {
            if (!order.contains(c)) {
                order.add(c);
            }
        }
        StandInServer.stackNextDeck(order);
    }

    private static LiengTableScreen screen() {
        return (LiengTableScreen) ScreenManager.getInstance().getCurrentScreen();
    }

    private static Player me() {
        return screen().playerTable.getCurrentPlayer();
    }

    /** A five-seat xu table at the lowest stake (1.000), the player its owner at seat 0; started. */
    private static void createAndStart() throws Exception {
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        press(PlayClickListener.class);
        awaitScreen(LiengTableScreen.class, 15);
        assertTrue(holds(() -> screen().startButton.isVisible() && GameData.getInstance().getPlayers().size() == 5, 15));
        press(FirstActionListener.class);
        awaitDeal();
    }

    /** Quick play: a bot owns the table at seat 0, the player sits at seat 1 and is ready. */
    private static void quickPlay() throws Exception {
        press(PlayerSendClickListener.class);
        awaitScreen(LiengTableScreen.class, 15);
        assertTrue(holds(() -> screen().readyButton.isVisible(), 15));
        press(ThirdActionListener.class);
        awaitDeal();
    }

    private static void awaitDeal() throws Exception {
        assertTrue(holds(() -> me() != null && me().getPages().size() == 3, 20));
    }

    /** Whether the player's turn is on: the action buttons take touches. */
    private static boolean myTurn() {
        Actor call = DesktopGame.carrier(ScreenVClickListener.class);
        return call != null && call.isTouchable();
    }

    private static void awaitMyTurn() throws Exception {
        assertTrue(holds(LiengJobsTest::myTurn, 30));
    }

    /** Whether the round's results are shown. */
    private static boolean finished() {
        return screen().gameMode == 4;
    }

    /** The overlay's images and labels; on the render thread. */
    private static Array<Actor> shown() {
        return DesktopGame.find(screen().overlay, Actor.class, new Array<Actor>());
    }

    /** The name of the atlas region an image draws now (an animated one included); on the render thread. */
    private static String drawn(Image image) {
        if (image.getDrawable() instanceof TextureRegionDrawable) {
            Object region = ((TextureRegionDrawable) image.getDrawable()).getRegion();
            return region instanceof AtlasRegion ? ((AtlasRegion) region).name : null;
        }
        String[] name = new String[1];
        Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("draw") && args[0] instanceof AtlasRegion) {
                        name[0] = ((AtlasRegion) args[0]).name;
                    }
                    return null;
                });
        image.getDrawable().draw(batch, 0, 0, 1, 1);
        return name[0];
    }

    /** Of the overlay's actors that are icons or badges, the one nearest the seat; on the render thread. */
    private static Actor nearest(int seatId, Predicate<Actor> kind) {
        PlayerSeat seat = screen().playerTable.getSeatByPosition(seatId);
        Actor nearest = null;
        float best = Float.MAX_VALUE;
        for (Actor actor : shown()) {
            if (kind.test(actor)) {
                float dx = actor.getX() + actor.getWidth() / 2 - seat.getX() - 41;
                float dy = actor.getY() + actor.getHeight() / 2 - seat.getY() - 53;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = actor;
                }
            }
        }
        return nearest;
    }

    /** The action icon (to, theo, up_bo) of the seat; on the render thread. */
    private static String actionAt(int seatId) {
        Actor icon = nearest(seatId, actor -> actor instanceof Image
                && Arrays.asList("to", "theo", "up_bo").contains(drawn((Image) actor)));
        return icon == null ? null : drawn((Image) icon);
    }

    /** The stake the seat's badge shows; on the render thread. */
    private static String stakeAt(int seatId) {
        Actor badge = nearest(seatId, actor -> actor instanceof AmountBadge);
        return badge == null ? null : ((Label) ((AmountBadge) badge).getChildren().get(1)).getText().toString();
    }

    /** Calls at each of the player's turns till the round's results are shown. */
    private static void callTillTheEnd() throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!onRender(LiengJobsTest::finished)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the round goes on");
            }
            if (onRender(LiengJobsTest::myTurn)) {
                press(ScreenVClickListener.class);
            }
            Thread.sleep(200);
        }
    }

    /** The hand's rank shown at the seat: an image (lieng_sap, lieng_lieng, lieng_anh) or "n Điểm"; on the render thread. */
    private static String rankAt(int seatId) {
        PlayerSeat seat = screen().playerTable.getSeatByPosition(seatId);
        for (Actor actor : shown()) {
            if (actor instanceof Image && String.valueOf(drawn((Image) actor)).startsWith("lieng_")
                    && actor.getY() == seat.getY() && Math.abs(actor.getX() + actor.getWidth() / 2 - seat.getX() - 41) < 1) {
                return drawn((Image) actor);
            }
            if (actor instanceof Label && ((Label) actor).getText().toString().endsWith(" Điểm")
                    && actor.getY() == screen().turnController.getSeatPosition(seatId).y) {
                return ((Label) actor).getText().toString();
            }
        }
        return null;
    }

    /** The cards laid out for the seat's player, face up or not, as "face-up count/count". */
    private static String cardsAt(int seatId) {
        Player player = screen().playerTable.getPlayerByPosition(seatId);
        int up = 0;
        for (CardActor view : player.getPages()) {
            up += view.isFaceUp() ? 1 : 0;
        }
        return up + "/" + player.getPages().size();
    }

    @Test
    public void theDealGivesThePlayerThreeCardsFaceDownAndEverySeatTheStake() throws Exception {
        stack(HANDS);
        createAndStart();
        assertEquals("0/3", onRender(() -> cardsAt(0)));
        List<Card> mine = onRender(() -> {
            List<Card> cards = new ArrayList<Card>();
            for (CardActor view : me().getPages()) {
                cards.add(view.getCard());
            }
            return cards;
        });
        for (int c : HANDS[0]) {
            assertTrue(mine.contains(CardUtils.cardFromIndex(c)));
        }
        for (int seat = 0; seat < 5; seat++) {
            int s = seat;
            assertEquals(3, (int) onRender(() -> screen().playerTable.getPlayerByPosition(s).getPages().size()));
            // Every seat has staked the table's stake, which the room state (40) gave on joining.
            assertEquals("1.000", onRender(() -> stakeAt(s)));
        }
        // Seat 0 speaks first.
        awaitMyTurn();
    }

    @Test
    public void aRaiseSendsTheAmountChosenOnTheSlider() throws Exception {
        createAndStart();
        awaitMyTurn();
        press(BetClickListener.class);
        BetSliderPanel slider = onRender(() -> (BetSliderPanel) DesktopGame.find(DesktopGame.stage().getRoot(),
                BetSliderPanel.class, new Array<BetSliderPanel>()).first());
        press(BetIncrementListener.class);
        press(BetIncrementListener.class);
        assertEquals(3000L, (long) onRender(slider::getValue));
        press(BetConfirmListener.class);
        // The stake goes up by the amount over the table's 1.000.
        assertTrue(holds(() -> "to".equals(actionAt(0)), 10));
        assertEquals("4.000", onRender(() -> stakeAt(0)));
        assertFalse(onRender(() -> slider.getStage() != null || myTurn()));
    }

    @Test
    public void aBetOutsideTheSlidersRangeStopsAtItsBounds() throws Exception {
        createAndStart();
        awaitMyTurn();
        // A tap beside the slider closes it and sends nothing: the turn is still the player's.
        press(BetClickListener.class);
        press(BetCancelListener.class);
        assertTrue(holds(() -> DesktopGame.carrier(BetConfirmListener.class) == null && myTurn(), 5));
        press(BetClickListener.class);
        BetSliderPanel slider = onRender(() -> (BetSliderPanel) DesktopGame.find(DesktopGame.stage().getRoot(),
                BetSliderPanel.class, new Array<BetSliderPanel>()).first());
        press(BetDecrementListener.class);
        assertEquals(1000L, (long) onRender(slider::getValue));
        // Dragged far past its top, the knob stops at 20 times the stake.
        DesktopGame.drag(onRender(() -> slider.slider), 0, 600);
        assertEquals(20000L, (long) onRender(slider::getValue));
        press(BetConfirmListener.class);
        assertTrue(holds(() -> "to".equals(actionAt(0)), 10));
        assertEquals("21.000", onRender(() -> stakeAt(0)));
    }

    @Test
    public void aCallMatchesTheRaiseBeforeIt() throws Exception {
        // The owner (seat 0) holds three of a kind and raises by the stake before the player's turn.
        stack(HANDS[1], HANDS[0]);
        quickPlay();
        awaitMyTurn();
        assertEquals("to", onRender(() -> actionAt(0)));
        assertEquals("1.000", onRender(() -> stakeAt(1)));
        press(ScreenVClickListener.class);
        assertTrue(holds(() -> "theo".equals(actionAt(1)) && !myTurn(), 10));
        assertEquals("2.000", onRender(() -> stakeAt(1)));
    }

    @Test
    public void aFoldLeavesTheRound() throws Exception {
        // The player folds first; seats 1-3 then raise, and the turn never comes back to the player.
        stack(HANDS);
        createAndStart();
        awaitMyTurn();
        press(DealClickListener.class);
        assertTrue(holds(() -> "up_bo".equals(actionAt(0)) && !myTurn(), 10));
        AtomicBoolean turnAgain = new AtomicBoolean();
        assertTrue(holds(() -> {
            turnAgain.compareAndSet(false, myTurn());
            return finished();
        }, 30));
        assertFalse(turnAgain.get());
    }

    @Test
    public void flippingTheOwnCardsShowsTheHandsRank() throws Exception {
        stack(HANDS);
        createAndStart();
        List<CardActor> mine = onRender(() -> new ArrayList<CardActor>(me().getPages()));
        assertTrue(holds(() -> !mine.get(2).hasActions(), 5));
        for (int i = 0; i < 3; i++) {
            assertNull(onRender(() -> rankAt(0)));
            DesktopGame.press(mine.get(i));
            int flipped = i + 1;
            assertTrue(holds(() -> cardsAt(0).equals(flipped + "/3"), 5));
        }
        assertEquals("3 Điểm", onRender(() -> rankAt(0)));
    }

    @Test
    public void theFinishShowsTheHandsStillInAndTheNextRoundsSnapshotSeatsEveryone() throws Exception {
        quickPlay();
        callTillTheEnd();
        assertTrue(shows("Kết thúc", 1));
        for (int seat = 0; seat < 4; seat++) {
            int s = seat;
            assertEquals("3/3", onRender(() -> cardsAt(s)));
            assertTrue(onRender(() -> rankAt(s)) != null);
        }
        assertFalse(onRender(() -> DesktopGame.carrier(ScreenVClickListener.class) != null));
        // The snapshot (4z): the same four seats, waiting for the next round.
        assertTrue(holds(() -> screen().gameMode == 1 && screen().readyButton.isVisible(), 15));
        assertEquals(4, (int) onRender(() -> screen().playerTable.getSeats().size()));
        assertEquals(1, (int) onRender(() -> me().getSection().getSeatId()));
        press(ThirdActionListener.class);
        awaitDeal();
        awaitMyTurn();
    }

    @Test
    public void joiningARunningRoundShowsEachOpponentThreeFaceDownCards() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            int number = other.openATable(8, "c5");
            // The other player (seat 0, an owner) starts; the first turn is theirs, 15 s long.
            other.request("st", new SFSObject());
            other.await("4a");
            press(BoardWindowClickListener.class);
            awaitDialog(JoinTableWindow.class, 5);
            type(Integer.toString(number));
            press(JoinTableListener.class);
            awaitScreen(LiengTableScreen.class, 15);
            // The two in the round, the newcomer watching without the round's buttons.
            assertTrue(holds(() -> GameData.getInstance().getPlayers().size() == 2, 10));
            assertNull(onRender(() -> DesktopGame.carrier(DealClickListener.class)));
            assertEquals("0/3", onRender(() -> cardsAt(0)));
            assertEquals("0/3", onRender(() -> cardsAt(1)));
            // The running turn's timer goes on at the owner's seat.
            assertTrue(onRender(() -> screen().progressBar.isVisible()));
        }
    }

    @Test
    public void strongHandsRaiseToTheLimitAndTheFinishRanksEachHand() throws Exception {
        // Seats 1-3 (three of a kind, A-2-3, Q-K-A) raise once each, the limit; seat 4 holds J-J-Q.
        stack(HANDS);
        createAndStart();
        awaitMyTurn();
        press(ScreenVClickListener.class);
        assertTrue(holds(() -> !myTurn(), 10));
        awaitMyTurn();
        // No raise is left: the raise button is dimmed and takes no touches.
        assertFalse(onRender(() -> DesktopGame.carrier(BetClickListener.class).isTouchable()));
        assertEquals(0.5f, onRender(() -> DesktopGame.carrier(BetClickListener.class).getColor().a), 0.01f);
        press(ScreenVClickListener.class);
        assertTrue(holds(LiengJobsTest::finished, 30));
        assertEquals("lieng_sap", onRender(() -> rankAt(1)));
        assertEquals("lieng_lieng", onRender(() -> rankAt(2)));
        assertEquals("lieng_lieng", onRender(() -> rankAt(3)));
        assertEquals("lieng_anh", onRender(() -> rankAt(4)));
        assertEquals("3 Điểm", onRender(() -> rankAt(0)));
    }
}
