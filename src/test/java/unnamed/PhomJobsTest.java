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

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Phỏm's jobs at its table screen (SuggestScreen), as a player reaches them, against the stand-in server. */
public class PhomJobsTest {
    /**
     * A table of two: the player (seat 0) is dealt ten cards and discards first, the bot nine. The
     * player holds a run and a set, two kings and two loose cards; the bot nothing that melds, its
     * highest card the king of hearts, which it discards after drawing the nine of diamonds. The
     * stock then holds nothing that melds with the player's cards.
     */
    private static final String MINE = "2c 3s 4s 5s 6d 7c 7d 7h Ks Kc";
    private static final String BOTS = "Ad 2s 4h 5c 8s 9h 10c Jd Kh";
    private static final String STOCK = "9d 10h 8c Qs Ac Jc 3d 6h";

    @Before
    public void atThePhomTableList() throws Exception {
        DesktopGame.toTableList(PhomClickListener.class);
    }

    @Test
    public void theDealGivesTheFirstSeatTenCardsInOrder() throws Exception {
        startRound();
        assertEquals(CardText.of(MINE).toString(), onRender(() -> hand().toString()));
        assertTrue(onRender(() -> playable() && !shown(PanelVClickListener.class)));
        // The bot's nine cards lie face down at its seat.
        assertTrue(holds(() -> other().getPages().size() == 9, 5));
    }

    @Test
    public void aRaisedCardIsDiscarded() throws Exception {
        startRound();
        discard("6d");
        assertTrue(holds(() -> !has(hand(), "6d") && has(cards(me().getLinks()), "6d"), 10));
        assertTrue(onRender(() -> !playable()));
    }

    @Test
    public void discardingWithNoCardRaisedSendsNothing() throws Exception {
        startRound();
        press(PanelUClickListener.class);
        // Nothing went out: the turn is still the player's, and the server, which answers in
        // order, refused nothing before the discard that follows.
        assertTrue(onRender(() -> hand().size() == 10 && playable()));
        discard("6d");
        assertTrue(holds(() -> has(cards(me().getLinks()), "6d"), 10));
        assertFalse(shows("Không thực hiện được", 1));
        assertEquals(1, (int) onRender(() -> me().getLinks().size()));
    }

    @Test
    public void drawingTakesTheTopOfTheStock() throws Exception {
        startRound();
        discard("6d");
        awaitDrawTurn();
        press(PanelVClickListener.class);
        assertTrue(holds(() -> has(hand(), "10h") && hand().size() == 10, 10));
        assertTrue(holds(PhomJobsTest::playable, 5));
    }

    @Test
    public void theDiscardThatMakesAMeldIsTakenByTappingIt() throws Exception {
        startRound();
        discard("6d");
        awaitDrawTurn();
        // The king of hearts the bot discarded makes a set with the player's two kings: the arrow
        // points at it, and a tap takes it.
        assertTrue(holds(() -> {
            CardActor king = actorOf(other().getLinks(), "Kh");
            Actor arrow = screen().arrowImage;
            float middle = arrow.getX() + arrow.getWidth() / 2;
            float left = king.localToStageCoordinates(new Vector2()).x;
            return arrow.isVisible() && middle > left && middle < left + king.getWidth() * king.getScaleX();
        }, 5));
        tap(() -> actorOf(other().getLinks(), "Kh"));
        assertTrue(holds(() -> has(hand(), "Kh") && has(cards(me().getTags()), "Kh"), 10));
        assertTrue(holds(() -> playable() && !shown(PanelVClickListener.class), 5));
    }

    @Test
    public void arrangingPutsTheMeldsFirst() throws Exception {
        startRound();
        press(PanelTClickListener.class);
        // The set and the run first, then the pair of kings, then the rest.
        assertTrue(holds(() -> hand().subList(0, 6).containsAll(CardText.of("3s 4s 5s 7c 7d 7h"))
                && hand().subList(6, 8).containsAll(CardText.of("Ks Kc")), 5));
    }

    @Test
    public void theBestMeldsAreLaidDown() throws Exception {
        startRound();
        toLayDown();
        // The run and the set come up raised, ready to go.
        assertEquals(CardText.of("3s 4s 5s 7c 7d 7h").toString(), onRender(() -> {
            List<Card> raised = new ArrayList<Card>();
            for (CardActor actor : me().getPages()) {
                if (actor.isRaised()) {
                    raised.add(actor.getCard());
                }
            }
            return raised.toString();
        }));
        press(PanelWClickListener.class);
        assertTrue(holds(() -> me().getNotes().size() == 2 && hand().size() == 3, 10));
        assertEquals("[3♠4♠5♠, 7♣7♦7♥]", onRender(() -> {
            java.util.Set<String> melds = new java.util.TreeSet<String>();
            for (Object holder : me().getNotes()) {
                StringBuilder meld = new StringBuilder();
                for (Card card : cards(((CardGroupHolder) holder).getItems())) {
                    meld.append(card);
                }
                melds.add(meld.toString());
            }
            return melds.toString();
        }));
    }

    @Test
    public void theResultsRankTheSeatsAndShowWhatIsLeft() throws Exception {
        startRound();
        toLayDown();
        press(PanelWClickListener.class);
        // The bot lays down nothing and sends its two of spades to the run: the round is over, the
        // player first with the points of its two kings and the two of clubs.
        assertTrue(shows("28 Điểm", 20));
        // The bot's cards are shown face up: the ace of diamonds among them.
        assertTrue(onRender(() -> {
            for (Actor actor : screen().turnController.getChildren()) {
                if (actor instanceof CardActor && CardUtils.cardToIndex(((CardActor) actor).getCard()) == index("Ad")) {
                    return ((CardActor) actor).isFaceUp();
                }
            }
            return false;
        }));
    }

    @Test
    public void theSnapshotAfterARoundSeatsTheTableForTheNext() throws Exception {
        startRound();
        toLayDown();
        press(PanelWClickListener.class);
        assertTrue(shows("28 Điểm", 20));
        // Five seconds later: the seats again, empty-handed, and the owner may start.
        assertTrue(holds(() -> screen().getGameMode() == 1 && screen().startButton.isVisible(), 15));
        assertTrue(onRender(() -> screen().playerTable.getSeats().size() == 2 && me().getPages().isEmpty()));
        press(FirstActionListener.class);
        assertTrue(holds(() -> hand().size() == 10 && other().getPages().size() == 9, 10));
    }

    @Test
    public void aCardIsSentToAnotherSeatsMeld() throws Exception {
        // Quick play: the bot owner (seat 0) discards first and lays down its nines before the
        // player (seat 1) lays down its run; the player's nine of spades then goes to those nines.
        press(PlayerSendClickListener.class);
        awaitScreen(SuggestScreen.class, 15);
        StandInServer.stackNextDeck(stacked("9c 9d 9h Ad 2d 4c 5h 7d Jc Qh", "3s 4s 5s 9s 2c 6d Jh Qc Kd",
                "8s 10s As Ac 3d 6h 8h 8d Ks", "2h 3c 5d 6c 7c 10d Qs Jd Kh"));
        press(ThirdActionListener.class);
        assertTrue(holds(() -> hand().size() == 9, 15));
        while (!onRender(() -> shown(PanelWClickListener.class))) {
            drawAndDiscard(40);
        }
        press(PanelWClickListener.class);
        assertTrue(holds(() -> shown(PanelXClickListener.class), 10));
        tap(() -> actorOf(me().getPages(), "9s"));
        assertTrue(holds(PhomJobsTest::atRest, 5));
        press(PanelXClickListener.class);
        assertTrue(holds(() -> !has(hand(), "9s")
                && has(cards(((CardGroupHolder) seat(0).getNotes().get(0)).getItems()), "9s"), 10));
    }

    @Test
    public void joiningARoundInPlayShowsItAsItStands() throws Exception {
        try (SecondPlayer other = new SecondPlayer()) {
            // The other player opens a table of two, starts on the stacked deck and discards.
            int table = other.openATable(1, "c2");
            StandInServer.stackNextDeck(stacked(MINE, BOTS, STOCK));
            other.request("st", new SFSObject());
            other.await("1a");
            SFSObject thrown = new SFSObject();
            thrown.putUtfString("c", CardCodec.INSTANCE.encode(new int[] {index("6d")}));
            other.request("1b", thrown);
            other.await("1e");

            press(BoardWindowClickListener.class);
            awaitDialog(JoinTableWindow.class, 5);
            DesktopGame.type(Integer.toString(table));
            press(JoinTableListener.class);
            awaitScreen(SuggestScreen.class, 15);
            // Its nine cards face down, its discard beside them; the newcomer has no cards and no moves.
            assertTrue(holds(() -> screen().playerTable != null && seat(0) != null
                    && seat(0).getPages().size() == 9 && has(cards(seat(0).getLinks()), "6d"), 10));
            assertTrue(onRender(() -> me().getPages().isEmpty() && !shown(PanelVClickListener.class)
                    && !shown(PanelUClickListener.class)));
        }
    }

    // --- helpers ---

    /** Opens a table of two (the player and a bot) and starts a round on the stacked deck. */
    private static void startRound() throws Exception {
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        // Two players: the first of the counts.
        press(ChipSelectListener.class, 0);
        press(PlayClickListener.class);
        awaitScreen(SuggestScreen.class, 15);
        assertTrue(holds(() -> screen().startButton.isVisible(), 10));
        StandInServer.stackNextDeck(stacked(MINE, BOTS, STOCK));
        press(FirstActionListener.class);
        assertTrue(holds(() -> hand().size() == 10, 10));
    }

    /** Discards the six of diamonds, then draws and discards the card drawn until the fourth discard. */
    private static void toLayDown() throws Exception {
        discard("6d");
        for (int turn = 0; turn < 3; turn++) {
            drawAndDiscard(15);
        }
        assertTrue(holds(() -> shown(PanelWClickListener.class), 15));
    }

    /** On the player's next turn: draws, and discards the card drawn. */
    private static void drawAndDiscard(int seconds) throws Exception {
        assertTrue(holds(() -> shown(PanelVClickListener.class) || shown(PanelWClickListener.class), seconds));
        if (onRender(() -> shown(PanelWClickListener.class))) {
            return;
        }
        int before = onRender(() -> hand().size());
        press(PanelVClickListener.class);
        assertTrue(holds(() -> playable() && hand().size() == before + 1, 10));
        discard(onRender(() -> text(hand().get(before))));
    }

    /** The wire order of a whole deck: the given cards first, then the rest in index order. */
    private static List<Integer> stacked(String... parts) {
        List<Integer> order = new ArrayList<Integer>();
        for (String part : parts) {
            for (String card : part.split(" ")) {
                order.add(index(card));
            }
        }
        for (int i = 1; i <= 52; i++) {
            if (!order.contains(i)) {
                order.add(i);
            }
        }
        return order;
    }

    /**
     * The wire index of a card written as in CardText. Not through Card.of: that would clear the
     * mark of a taken card on the one instance the game shares.
     */
    private static int index(String text) {
        String rank = text.substring(0, text.length() - 1);
        int r = rank.equals("A") ? 1 : rank.equals("J") ? 11 : rank.equals("Q") ? 12
                : rank.equals("K") ? 13 : Integer.parseInt(rank);
        return "scdh".indexOf(text.charAt(text.length() - 1)) * 13 + r;
    }

    private static String text(Card card) {
        String[] ranks = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
        return ranks[card.getRank()] + "scdh".charAt(card.getSuit());
    }

    private static boolean has(List<Card> cards, String text) {
        for (Card card : cards) {
            if (CardUtils.cardToIndex(card) == index(text)) {
                return true;
            }
        }
        return false;
    }

    private static CardActor actorOf(List<?> actors, String text) {
        for (Object actor : actors) {
            if (CardUtils.cardToIndex(((CardActor) actor).getCard()) == index(text)) {
                return (CardActor) actor;
            }
        }
        throw new AssertionError("no " + text + " among " + cards(actors));
    }

    private static List<Card> cards(List<?> actors) {
        List<Card> cards = new ArrayList<Card>();
        for (Object actor : actors) {
            cards.add(((CardActor) actor).getCard());
        }
        return cards;
    }

    private static SuggestScreen screen() {
        return (SuggestScreen) ScreenManager.getInstance().getCurrentScreen();
    }

    private static Player me() {
        return screen().playerTable.getCurrentPlayer();
    }

    private static Player seat(int seat) {
        return screen().playerTable.getPlayerByPosition(seat);
    }

    /** The seat before the player's: the bot at a table of two. */
    private static Player other() {
        return screen().playerTable.getPreviousPlayer(me());
    }

    /** The cards of the player's hand, in the order shown; on the render thread. */
    private static List<Card> hand() {
        return cards(me().getPages());
    }

    private static boolean shown(Class<? extends EventListener> listener) {
        return DesktopGame.carrier(listener) != null;
    }

    /** Whether the play button shows and takes presses. */
    private static boolean playable() {
        Actor play = DesktopGame.carrier(PanelUClickListener.class);
        return play != null && play.isTouchable();
    }

    private static void awaitDrawTurn() throws Exception {
        assertTrue(holds(() -> shown(PanelVClickListener.class), 15));
    }

    /** Raises the card of the hand by tapping it, then presses the play button. */
    private static void discard(String card) throws Exception {
        assertTrue(holds(PhomJobsTest::playable, 15));
        tap(() -> actorOf(me().getPages(), card));
        assertTrue(holds(() -> actorOf(me().getPages(), card).isRaised() && atRest(), 5));
        press(PanelUClickListener.class);
    }

    /** Whether the cards of the hand have stopped moving, as they have by the time a player presses a button. */
    private static boolean atRest() {
        for (CardActor actor : me().getPages()) {
            if (actor.hasActions()) {
                return false;
            }
        }
        return true;
    }

    /** Taps the card through the stage's input, once it has come to rest, at a point no other card covers. */
    private static void tap(Callable<CardActor> which) throws Exception {
        assertTrue("no point of the card to tap", holds(() -> {
            CardActor actor = which.call();
            if (actor.hasActions()) {
                return false;
            }
            Stage stage = actor.getStage();
            for (float fx : new float[] {0.5f, 0.15f, 0.85f}) {
                Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() * fx, actor.getHeight() * 0.5f));
                Actor hit = stage.hit(at.x, at.y, true);
                if (hit != null && hit.isDescendantOf(actor)) {
                    stage.stageToScreenCoordinates(at);
                    stage.touchDown((int) at.x, (int) at.y, 0, 0);
                    stage.touchUp((int) at.x, (int) at.y, 0, 0);
                    return true;
                }
            }
            return false;
        }, 10));
    }
}
