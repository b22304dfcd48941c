package unnamed;

import static org.junit.Assert.assertEquals;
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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import standin.StandInServer;

/**
 * Sâm (game 4) at its table screen, reached from the lobby, against the stand-in server. Quick play
 * seats a bot owner at seat 0, the player at 1 and bots at 2 and 3; the deal is stacked so the
 * test knows who leads: the lowest card leads (the earlier seat on a tie).
 */
public class SamJobsTest {
    @Test
    public void theDealShowsTheTenCardsAndOpensTheReportWindow() throws Exception {
        quickPlay("3s 5c 6d 7h 9s 10c Jd Qh Ks 2c", false);
        assertTrue(onRender(() -> {
            for (String card : "3s 5c 6d 7h 9s 10c Jd Qh Ks 2c".split(" ")) {
                assertTrue(inHand(card).isFaceUp());
            }
            return shown(ConfirmReportButtonListener.class) && shown(CancelReportButtonListener.class);
        }));
        assertTrue(shows("Báo sâm", 5));
    }

    @Test
    public void reportingSamAnnouncesItAndTheReporterLeads() throws Exception {
        // Seat 0 holds the lowest card; only the report gives the player the lead.
        quickPlay("5c 6d 7h 8s 9s 10c Jd Qh Ks 2c", false);
        press(ConfirmReportButtonListener.class);
        awaitDialog(Dialog2.class, 5);
        press(CloseButtonListener.class);
        assertTrue(holds(() -> myTurn() && timerAt(mySeat()), 10));
        assertTrue(onRender(() -> !shown(ConfirmReportButtonListener.class) && !shown(CancelReportButtonListener.class)));
    }

    @Test
    public void cancellingSamTellsTheTableAndThePlayStarts() throws Exception {
        quickPlay("3s 5c 6d 7h 9s 10c Jd Qh Ks 2c", false);
        press(CancelReportButtonListener.class);
        assertTrue(onRender(() -> !shown(ConfirmReportButtonListener.class) && !shown(CancelReportButtonListener.class)));
        // Everyone at the table has answered: the round begins (seat 0 leads) before the 15 s window runs out.
        assertTrue(holds(() -> shown(GameTitleListener.class) && timerAt(0), 8));
    }

    @Test
    public void aPlayOfTheRaisedCardsGoesToTheTable() throws Exception {
        // The hand is laid out with the ace low, so the straight is raised out of order.
        quickPlay("3s 4d 5c 6h 8s 10s Js Qs Ks As", true);
        startPlay();
        assertTrue(holds(SamJobsTest::myTurn, 10));
        for (String card : "10s Js Qs Ks As".split(" ")) {
            tap(card);
        }
        press(GameTitleListener.class);
        assertTrue(holds(() -> hand().size() == 5 && onTable("10s Js Qs Ks As"), 10));
    }

    @Test
    public void aPlayTheRulesRefuseShowsTheGamesMessageAndTheCardsStay() throws Exception {
        quickPlay("3s 4d 5c 6h 8s 10s Js Qs Ks As", true);
        startPlay();
        assertTrue(holds(SamJobsTest::myTurn, 10));
        // A lead that is no combination: the screen sends it and the server refuses it.
        tap("3s");
        tap("5c");
        press(GameTitleListener.class);
        assertTrue(shows("Bài không hợp lệ hoặc nhỏ hơn bài đã đánh", 5));
        assertTrue(onRender(() -> hand().size() == 10 && myTurn()));
        DesktopGame.close(Dialog2.class);
        // Seat 2 answers the 3 with a 9, seat 3 passes, seat 0 plays a king; a 4 does not beat it.
        tap("5c");
        press(GameTitleListener.class);
        assertTrue(holds(() -> hand().size() == 9 && onTable("Kc") && myTurn(), 15));
        tap("4d");
        press(GameTitleListener.class);
        assertTrue(shows("Bài không hợp lệ hoặc nhỏ hơn bài đã đánh", 5));
        assertTrue(onRender(() -> hand().size() == 9 && raised("4d")));
    }

    @Test
    public void passingHandsTheTurnOn() throws Exception {
        quickPlay("3s 5c 6d 7h 9s 10c Jd Qh Ks 2c", false);
        startPlay();
        assertTrue(holds(SamJobsTest::myTurn, 15));
        press(RefreshMarkersButtonListener.class);
        assertTrue(holds(() -> markedAt(mySeat()) && timerAt(2) && !myTurn(), 10));
        assertEquals(10, (int) onRender(() -> hand().size()));
    }

    @Test
    public void otherPlayersPlaysReachTheTable() throws Exception {
        quickPlay("3s 5c 6d 7h 9s 10c Jd Qh Ks 2c", false);
        startPlay();
        // Seat 0 leads its lowest card, 3 of clubs, from the ten it holds face down.
        assertTrue(holds(() -> onTable("3c") && seat(0).getPlayer().getPages().size() == 9, 15));
    }

    @Test
    public void theHintPointsAtPlayOrPassAndRaisingACardRaisesTheRestOfItsGroup() throws Exception {
        toTableList();
        press(ItemWindowClickListener.class);
        awaitDialog(CreateTableDialog.class, 5);
        press(ChipSelectListener.class, 0);
        press(PlayClickListener.class);
        awaitScreen(GameTableScreen.class, 15);
        int table = onRender(() -> GameData.getInstance().getRoomInfo().getTableNumber());
        try (SecondPlayer other = new SecondPlayer()) {
            other.chooseGame(4);
            other.sitAt(table);
            // The player at seat 0, a bot at 1, the other player at 2 with the 3s: it leads a pair.
            StandInServer.stackNextDeck(deck(true, "7s 7d 9s 10c Jd Qh Ks Ah 2c 2d", null,
                    "3s 3c 3d 3h 2s 5s 6s 8s 8c 8d"));
            press(FirstActionListener.class);
            assertTrue(holds(() -> hand().size() == 10, 20));
            // Another player's hủy sâm is shown at its seat and leaves the player free to report.
            other.request("2d", new SFSObject());
            assertTrue(holds(() -> markedAt(2) && shown(ConfirmReportButtonListener.class), 5));
            press(CancelReportButtonListener.class);
            other.await("2c");
            // Nothing beats the 2 the other player leads: the hint points at passing.
            other.request("2b", play("2s"));
            assertTrue(holds(() -> myTurn() && arrowOver(RefreshMarkersButtonListener.class), 15));
            press(RefreshMarkersButtonListener.class);
            // The bot passes too and the other player leads a pair, which a pair of 7s beats.
            assertTrue(holds(() -> timerAt(2), 15));
            other.request("2b", play("3s 3c"));
            assertTrue(holds(() -> myTurn() && arrowOver(GameTitleListener.class), 15));
            tap("7s");
            assertTrue(onRender(() -> raised("7s") && raised("7d")));
            press(GameTitleListener.class);
            assertTrue(holds(() -> hand().size() == 8 && onTable("7s 7d"), 10));
        }
    }

    @Test
    public void theResultsShowWhoWonAndTheCardsTheOthersHeld() throws Exception {
        winAtOnce(true);
        assertTrue(holds(() -> badgeAt(mySeat(), "thang_sam") && badgeAt(0, "thua") && badgeAt(2, "thua")
                && badgeAt(3, "thua"), 10));
        // A reported Sâm is paid three stakes by each of the three others.
        assertTrue(shows("+9.000", 5));
        // Seat 0's cards, the highest, are turned up.
        assertTrue(onRender(() -> onTable("2s 2c 2d 2h As Ac Ad Ah Ks Kc")));
        assertTrue(onRender(() -> !shown(GameTitleListener.class) && screen().gameMode == 4));
    }

    @Test
    public void theSnapshotAfterARoundSeatsEveryoneForTheNext() throws Exception {
        winAtOnce(false);
        assertTrue(holds(() -> screen().gameMode == 1 && screen().readyButton.isVisible(), 15));
        assertTrue(onRender(() -> seat(0) != null && seat(2) != null && seat(3) != null && hand().isEmpty()
                && !badgeAt(mySeat(), "thang") && !badgeAt(0, "thua")));
        StandInServer.stackNextDeck(deck(false, null, "3s 5c 6d 7h 9s 10c Jd Qh Ks 2c"));
        press(ThirdActionListener.class);
        assertTrue(holds(() -> hand().size() == 10, 20));
        tap("3s");
        assertTrue(onRender(() -> raised("3s")));
    }

    // ---- helpers ----

    /** The player, having reported Sâm or not, leads a ten-card straight and so sheds the whole hand at once. */
    private static void winAtOnce(boolean report) throws Exception {
        quickPlay("3s 4s 5s 6s 7s 8s 9s 10s Js Qs", true);
        if (report) {
            press(ConfirmReportButtonListener.class);
            awaitDialog(Dialog2.class, 5);
            press(CloseButtonListener.class);
        } else {
            startPlay();
        }
        assertTrue(holds(SamJobsTest::myTurn, 10));
        for (String card : "3s 4s 5s 6s 7s 8s 9s 10s Js Qs".split(" ")) {
            tap(card);
        }
        press(GameTitleListener.class);
    }

    private static void toTableList() throws Exception {
        DesktopGame.toTableList(SamClickListener.class);
    }

    /** Quick play with the player's cards stacked (seat 1); waits for the deal. */
    private static void quickPlay(String mine, boolean iLead) throws Exception {
        toTableList();
        StandInServer.stackNextDeck(deck(!iLead, null, mine));
        press(PlayerSendClickListener.class);
        awaitScreen(GameTableScreen.class, 15);
        press(ThirdActionListener.class);
        assertTrue(holds(() -> hand().size() == 10, 20));
    }

    /** Declines the report; the round begins once the table has heard it. */
    private static void startPlay() throws Exception {
        press(CancelReportButtonListener.class);
        assertTrue(holds(() -> shown(GameTitleListener.class), 10));
    }

    /**
     * A deck dealing the given seats their cards (null: left to the fill), the other seats the
     * remaining cards lowest first (ascending) or highest first.
     */
    private static List<Integer> deck(boolean ascending, String... hands) {
        List<Integer> rest = new ArrayList<Integer>();
        for (int card = 1; card <= 52; card++) {
            rest.add(card);
        }
        for (String hand : hands) {
            if (hand != null) {
                rest.removeAll(wire(hand));
            }
        }
        Comparator<Integer> strength = Comparator.comparingInt(card -> (card - 1) % 13 + 1 <= 2
                ? (card - 1) % 13 + 14 : (card - 1) % 13 + 1);
        rest.sort(ascending ? strength : strength.reversed());
        List<Integer> order = new ArrayList<Integer>();
        for (String hand : hands) {
            order.addAll(hand != null ? wire(hand) : new ArrayList<Integer>(rest.subList(0, 10)));
            if (hand == null) {
                rest.subList(0, 10).clear();
            }
        }
        order.addAll(rest);
        return order;
    }

    private static List<Integer> wire(String cards) {
        List<Integer> list = new ArrayList<Integer>();
        for (Card card : CardText.of(cards)) {
            list.add((int) CardUtils.cardToIndex(card));
        }
        return list;
    }

    /** A play request of the cards, as the client sends it. */
    private static SFSObject play(String cards) {
        List<Integer> list = wire(cards);
        int[] indexes = new int[list.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = list.get(i);
        }
        SFSObject params = new SFSObject();
        params.putUtfString("c", CardCodec.INSTANCE.encode(indexes));
        return params;
    }

    // The rest run on the render thread.

    private static GameTableScreen screen() {
        return (GameTableScreen) ScreenManager.getInstance().getCurrentScreen();
    }

    @SuppressWarnings("unchecked")
    private static List<CardActor> hand() {
        Player me = screen().playerTable.getCurrentPlayer();
        return me == null ? new ArrayList<CardActor>() : (List<CardActor>) me.getPages();
    }

    private static int mySeat() {
        return screen().playerTable.getCurrentPlayer().getSection().getSeatId();
    }

    private static PlayerSeat seat(int seat) {
        return screen().playerTable.getSeatByPosition(seat);
    }

    private static CardActor inHand(String card) {
        Card wanted = CardText.of(card).get(0);
        for (CardActor actor : hand()) {
            if (actor.getCard().equals(wanted)) {
                return actor;
            }
        }
        throw new AssertionError(card + " not in the hand");
    }

    private static boolean raised(String card) {
        return inHand(card).isRaised();
    }

    /** Whether the played cards lie face up on the table, outside the hand. */
    private static boolean onTable(String cards) {
        for (Card card : CardText.of(cards)) {
            boolean found = false;
            for (CardActor actor : DesktopGame.find(screen().turnController, CardActor.class, new Array<CardActor>())) {
                found |= actor.getCard().equals(card) && actor.isFaceUp() && !hand().contains(actor);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static boolean shown(Class<? extends EventListener> listener) {
        return DesktopGame.carrier(listener) != null;
    }

    /** The player's turn: the play button shown and taking touches. */
    private static boolean myTurn() {
        Actor play = DesktopGame.carrier(GameTitleListener.class);
        return play != null && play.getTouchable() == Touchable.enabled;
    }

    /** The turn timer stands at the seat. */
    private static boolean timerAt(int seat) {
        PlayerSeat avatar = seat(seat);
        return screen().progressBar.isVisible() && avatar != null && screen().progressBar.getX() == avatar.getX() - 4
                && screen().progressBar.getY() == avatar.getY() - 4;
    }

    /** An announcement (hủy sâm, bỏ lượt) animates just above or below the seat. */
    private static boolean markedAt(int seat) {
        PlayerSeat avatar = seat(seat);
        for (Image image : DesktopGame.find(screen().getOverlay(), Image.class, new Array<Image>())) {
            if (image.getDrawable() instanceof AnimatedDrawable && centredOn(image, avatar, false)) {
                return true;
            }
        }
        return false;
    }

    /** The result badge (a region of the effects atlas) on the seat. */
    private static boolean badgeAt(int seat, String region) {
        PlayerSeat avatar = seat(seat);
        for (Image image : DesktopGame.find(screen().getOverlay(), Image.class, new Array<Image>())) {
            if (image.getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) image.getDrawable()).getRegion()
                            == GameData.getInstance().getEffectManager().getRegion(region)
                    && centredOn(image, avatar, true)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the image is centred on the seat (82 x 107), or over its middle 5 units above or below it. */
    private static boolean centredOn(Image image, PlayerSeat seat, boolean inside) {
        float x = image.getX() + image.getWidth() / 2 - seat.getX() - 41;
        float y = image.getY() + image.getHeight() / 2 - seat.getY() - 53.5f;
        float beside = 53.5f + 5 + image.getHeight() / 2;
        return Math.abs(x) < 1 && (inside ? Math.abs(y) < 1 : Math.abs(Math.abs(y) - beside) < 1);
    }

    /** The hint arrow points at the button carrying the listener. */
    private static boolean arrowOver(Class<? extends EventListener> listener) {
        Actor button = DesktopGame.carrier(listener);
        Image arrow = screen().arrowImage;
        return arrow.isVisible() && Math.abs(arrow.getX() + arrow.getWidth() / 2 - (button.getX() + button.getWidth() / 2)) < 1;
    }

    /** Taps a card of the hand, once a point of it is uncovered, through the stage's input. */
    private static void tap(String card) throws Exception {
        assertTrue(card + " is covered", holds(() -> {
            CardActor actor = inHand(card);
            for (float fx = 0.1f; fx < 1; fx += 0.2f) {
                Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() * fx, actor.getHeight() * 0.5f));
                Actor hit = DesktopGame.stage().hit(at.x, at.y, true);
                if (hit != null && hit.isDescendantOf(actor)) {
                    DesktopGame.stage().stageToScreenCoordinates(at);
                    DesktopGame.stage().touchDown((int) at.x, (int) at.y, 0, 0);
                    DesktopGame.stage().touchUp((int) at.x, (int) at.y, 0, 0);
                    return true;
                }
            }
            return false;
        }, 5));
    }
}
