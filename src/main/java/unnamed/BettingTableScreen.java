/*
 * Runs a seven-seat card betting table on top of TableScreen, where one seat, activeSeat, is
 * marked by highlightBanker and left out of betting, while every other seat keeps a bet, a pot and
 * a pending boundary-bet amount (turn) on its GameState. registerHandlers binds each server
 * response class name to a forwarder built with this screen, and the message handlers update those
 * GameState fields, then redraw per-seat widgets held in four maps keyed by seat index. The
 * handlers also switch phases: onRevealMessage resets bets and shows the bet action, onCardsDealt
 * deals cards and shows the flip action, and onGameFinished reveals hands with score labels and
 * shows the continue action. Player input leaves through SmartfoxClient extension requests or
 * through the listeners of the sliders opened by openBetSlider and openBoundaryBet.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reuses the inherited stage, overlay, playerTable, turnController and gameMode, and replaces the
 * base ready, cancel-ready and continue buttons with three action buttons of its own.
 */
public class BettingTableScreen extends TableScreen {

    public static final String CLASS_NAME = BettingTableScreen.class.getName();
    private TextButton2 betButton;
    private TextButton2 flipButton;
    private TextButton2 continueButton2;
    private NoticeOverlay dealPanel;
    /**
     * Seat of the player who places no bet: every per-seat bet loop skips it and highlightBanker
     * marks it. It is -1 after buildLayout until a tournament state, seat-change or turn message
     * names a seat.
     */
    private int activeSeat;
    /**
     * Minimum stake, read from the deck balance only when a table state reports started. It is the
     * lower bound of both sliders, the bet every non-banker seat gets in resetBetsForRound, and
     * the amount drawn while gameMode is 3.
     */
    private int minBet;
    /**
     * Last slider opened by either slider method; onCardsDealt only hides it.
     */
    private BetSliderPanel betSlider;
    /**
     * Seat index to CoinAmountWidget, created on the first showBetAmount for a seat and reused
     * after that.
     */
    private Map betDisplays = new HashMap();
    /**
     * Seat index to AmountBadge, shared by showChipChange (full opacity) and updateChipLabel (half
     * opacity), so both rewrite the same badge for a seat.
     */
    private Map chipLabels = new HashMap();
    /**
     * Bet dialogs added to the stage in onChipMessage; onCardsDealt removes them all.
     */
    private List messageActors = new ArrayList();
    /**
     * Seat index to the boundary-bet button for that seat; showSeatBetButton creates it once and
     * hideSeatBetButton removes it from the overlay and from the map.
     */
    private Map seatBetButtons = new HashMap();
    /**
     * Seat index to a small map with "node" (the BaseWidget on the overlay) and "amount" (the
     * offered amount stored as a String).
     */
    private Map waitBadges = new HashMap();

    public BettingTableScreen() {
        setType(12);
    }

    /**
     * The three action buttons share one position and start hidden; the show*Action methods and
     * hideActions show at most one at a time. The inherited continue, ready and cancel-ready
     * buttons are taken off the stage, so later visibility changes to them show nothing.
     */
    @Override
    protected void buildLayout() {
        super.buildLayout();
        float width = AppConfig.stageWidth;
        betButton = new TextButton2("Cược", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        betButton.setSize(120f, 44f);
        betButton.setPosition(width / 2f + 41f + 50f, 20f);
        stage.addActor(betButton);
        betButton.setVisible(false);
        betButton.addListener(new TableActionClickListener(this));
        continueButton2 = new TextButton2("Tiếp tục", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        continueButton2.setSize(120f, 44f);
        continueButton2.setPosition(width / 2f + 41f + 50f, 20f);
        stage.addActor(continueButton2);
        continueButton2.setVisible(false);
        continueButton2.addListener(new TitleRegionClickListener(this));
        flipButton = new TextButton2("Lật bài", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        flipButton.setSize(120f, 44f);
        flipButton.setPosition(width / 2f + 41f + 50f, 20f);
        stage.addActor(flipButton);
        flipButton.setVisible(false);
        flipButton.addListener(new RefreshTurnMarkersClickListener(this));
        dealPanel = new NoticeOverlay();
        dealPanel.setPosition(0f, 0f);
        stage.addActor(dealPanel);
        dealPanel.setVisible(false);
        activeSeat = -1;
        continueButton.remove();
        readyButton.remove();
        cancelReadyButton.remove();
    }

    @Override
    protected void initRoom() {
        // super runs first so the seat count of 7 set next overrides whatever the base setup put
        // there.
        super.initRoom();
        maxPlayers = 7;
    }

    @Override
    protected void registerHandlers() {
        // Base entries are registered first; a put with the same class name here replaces the base
        // forwarder for that response.
        super.registerHandlers();
        handlers.put(TableState.class.getName(), new DealMessageForwarder(this));
        handlers.put(HoleCards.class.getName(), new ResetRoundForwarder(this));
        handlers.put(SeatList.class.getName(), new CountdownStartForwarder(this));
        handlers.put(JoinTableEvent.class.getName(), new CountdownCancelForwarder(this));
        handlers.put(EmptyEvent.class.getName(), new RestartMessageForwarder(this));
        handlers.put(EmptyMessage.class.getName(), new BetMessageForwarder(this));
        handlers.put(EmptyPayload.class.getName(), new SkipMessageForwarder(this));
        handlers.put(Counter.class.getName(), new RevealMessageForwarder(this));
        handlers.put(RoundScore.class.getName(), new SeatTurnMessageForwarder(this));
        handlers.put(SlotList.class.getName(), new SeatChangeMessageForwarder(this));
        handlers.put(StatusMessage.class.getName(), new TurnMessageForwarder(this));
        handlers.put(ScoreSheet.class.getName(), new CardMessageForwarder(this));
        handlers.put(BettingRound.class.getName(), new ChipMessageForwarder(this));
        handlers.put(RoundSettings.class.getName(), new SettleMessageForwarder(this));
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // dealPanel advances its notices by the frame delta after the base render; the null check
        // skips this while dealPanel is unset.
        if (dealPanel != null) {
            dealPanel.update(delta);
        }
    }

    /**
     * Opens a slider bounded by the banker seat's funds, the local player's funds and twenty times
     * minBet. Without a player or section at activeSeat nothing opens and no message shows.
     */
    final void openBetSlider() {
        GameState activePlayer = (GameState) playerTable.getPlayerByPosition(activeSeat);
        if (activePlayer == null || activePlayer.getSection() == null) {
            return;
        }
        // Sums the bets of every seat except activeSeat, the local player's own bet included.
        long occupied = 0L;
        ArrayList gamePlayers = GameData.getInstance().getPlayers();
        for (Player entry : (ArrayList<Player>) gamePlayers) {
            if (entry.getSection().getSeatId() != activeSeat) {
                occupied += ((GameState) entry).getBet();
            }
        }
        // Half of the banker's money is the most the table can stake against it; what other seats
        // already bet is taken off.
        long remaining = activePlayer.getSection().getMoney() / 2L - occupied;
        GameState me = (GameState) playerTable.getCurrentPlayer();
        // Half of the local player's money minus its current bet, settled pot and pending boundary
        // amount. me is assumed non-null here.
        long otherLimit = me.getSection().getMoney() / 2L - me.getBet() - me.getPot() - me.getTurn();
        int roomType = 1;
        if (GameData.getInstance().getRoomInfo() != null) {
            roomType = GameData.getInstance().getRoomInfo().getType();
        }
        // The slider step is 100 only for room type 3 and 1000 otherwise; with no room info the
        // type defaults to 1.
        int step = roomType == 3 ? 100 : 1000;
        long minimum = minBet;
        long cap = Math.min(remaining, otherLimit);
        // When maximum falls below minimum, the message below shows.
        long maximum = Math.min(minBet * 20, cap) / step * step;
        if (maximum >= minimum) {
            // A full-stage BaseWidget is added before the slider so it lies beneath it; both the
            // agree listener and the panel's cancel listener receive the same panel and slider.
            BaseWidget panel = new BaseWidget(AppConfig.stageWidth, AppConfig.stageHeight);
            stage.addActor(panel);
            BetSliderPanel slider = new BetSliderPanel(minimum, maximum, step);
            slider.setPosition(betButton.getX(), betButton.getY());
            stage.addActor(slider);
            slider.addAgreeListener(new SendRemoveRequestListener(this, slider, panel));
            panel.addListener(new CancelRemoveListener(this, panel, slider));
            betSlider = slider;
        } else {
            // The currency word depends only on roomType 1 versus any other type.
            String unit = roomType == 1 ? "xu" : "vàng";
            DialogFactory.create("Bạn không đủ " + unit + " để đặt cược thêm").show(stage);
        }
    }

    final void continueRound() {
        // Hides the continue button before the request, then sends "rd" with an empty SFSObject to
        // the room.
        continueButton2.setVisible(false);
        SmartfoxClient.INSTANCE.sendExtensionRequest("rd", new SFSObject(), room);
    }

    final void revealAllCards() {
        // Sends "3a" with no parameters, then routes each of the local player's cards through
        // onTap, which sends a "3c" request only for cards still face down.
        flipButton.setVisible(false);
        SmartfoxClient.INSTANCE.sendExtensionRequest("3a", new SFSObject(), room);
        Player me = playerTable.getCurrentPlayer();
        if (me != null) {
            ArrayList cards = me.getPages();
            for (CardActor card : (ArrayList<CardActor>) cards) {
                onTap(card);
            }
        }
    }

    /**
     * Full table-state sync. minBet only changes when the state reports started. The phase flags
     * below each reset the buttons and show their own notice; they run in order, so a later flag's
     * button choice overrides an earlier one.
     */
    protected void onDealMessage(ServerResponse response) {
        TableState state = (TableState) response;
        // Passes the player-state and card-layout class names this table uses to the base start
        // logic before any seat is read below.
        startGame(state, GameState.class.getName(), CardRowLayout.class.getName());
        if (state.isStarted()) {
            minBet = state.getDeck().getBalance();
        }
        // Status text 3 is used only when gameMode is 1; every other mode uses 0, and mode 3 also
        // clears the invite buttons.
        if (gameMode == 1) {
            setStatusText(3);
        } else {
            setStatusText(0);
        }
        if (gameMode == 3) {
            playerTable.clearInviteButtons();
        }
        // A tournament state names the banker seat through getBlindLevel and announces it the same
        // way onSeatChangeMessage does.
        if (state.isTournament()) {
            activeSeat = state.getBlindLevel();
            Player seatPlayer = playerTable.getPlayerByPosition(activeSeat);
            if (seatPlayer != null) {
                String name = seatPlayer.getSection().hasNickname()
                        ? seatPlayer.getSection().getNickname() : seatPlayer.getSection().getUserName();
                DialogFactory.create("Chuyển chương cho " + name).show(stage);
                highlightBanker(activeSeat);
            }
        }
        // refreshBetButtons returns early unless the bet button is already visible, so here it
        // follows the visibility left by the previous phase; the paused branch below calls
        // showBetAction only after it.
        refreshBetButtons();
        for (int i = 0; i < GameData.getInstance().getPlayers().size(); i++) {
            GameState gameState = (GameState) GameData.getInstance().getPlayers().get(i);
            // For a seat that is over while spectators are allowed, only its top card is dealt.
            if (gameState.isOver() && state.isAllowSpectators()) {
                ((CardRowLayout) turnController).dealToHand(Collections.singletonList(gameState.getTopCard()), gameState);
            }
            // The banker places no bet. A finished seat with a positive round shows that round
            // amount. Otherwise minBet is shown, but only while dealing (status 3) and outside the
            // banker choice.
            if (gameState.getSection().getSeatId() != activeSeat) {
                if (!gameState.isFinished() || gameState.getRound() <= 0) {
                    if (gameMode == 3 && !state.isAllowSpectators()) {
                        showBetAmount(minBet, gameState.getSection().getSeatId(), false);
                    }
                } else {
                    showBetAmount(gameState.getRound(), gameState.getSection().getSeatId(), false);
                }
            }
            if (gameState.isShowdown()) {
                ((CardRowLayout) turnController).placeItems(gameState.getPlayers(), gameState, false);
            }
            if (gameState.hasWinner()) {
                showChipChange(gameState.getPot(), gameState.getSection().getSeatId());
            }
        }
        // The phase flags are checked in order; each sets status 0, may switch the action button,
        // and enqueues a notice with its own timing slot and listener.
        if (state.isPaused()) {
            setStatusText(0);
            showBetAction();
            dealPanel.enqueueNotice(state.getTableSize(), GameData.getInstance().getTimings().getSlotB(), "Đặt cược", new CountdownOverSoundListener(this));
        }
        if (state.isClosed()) {
            setStatusText(0);
            showFlipAction();
            dealPanel.enqueueNotice(state.getMinPlayers(), GameData.getInstance().getTimings().getSlotC(), "Nặn bài", new FirstSilentListener(this));
        }
        if (state.isAllowSpectators()) {
            setStatusText(0);
            dealPanel.enqueueNotice(state.getSmallBlind(), GameData.getInstance().getTimings().getSlotD(), "Chia\nchương", new SecondSilentListener(this));
        }
        if (state.isSpectating()) {
            setStatusText(0);
            showContinueAction();
            dealPanel.enqueueNotice(state.getMaxPlayers(), GameData.getInstance().getTimings().getSlotE(), "Kết thúc", new ThirdSilentListener(this));
        }
    }

    private void showBetAction() {
        // The bet button shows only in Play mode and is hidden again when the local player holds
        // activeSeat.
        Player me = playerTable.getCurrentPlayer();
        betButton.setVisible(playerTable.getMode() == SeatMode.Play);
        if (me != null && me.getSection().getSeatId() == activeSeat) {
            betButton.setVisible(false);
        }
        flipButton.setVisible(false);
        continueButton2.setVisible(false);
    }

    private void showFlipAction() {
        // showFlipAction and showContinueAction each hide the other two buttons, so at most one
        // action button is shown.
        betButton.setVisible(false);
        flipButton.setVisible(playerTable.getMode() == SeatMode.Play);
        continueButton2.setVisible(false);
    }

    private void showContinueAction() {
        betButton.setVisible(false);
        flipButton.setVisible(false);
        continueButton2.setVisible(playerTable.getMode() == SeatMode.Play);
    }

    private void hideActions() {
        betButton.setVisible(false);
        flipButton.setVisible(false);
        continueButton2.setVisible(false);
    }

    @Override
    protected void onCardsDealt(ServerResponse response) {
        // Order matters: cards from the previous round are removed before the notice and the new
        // deal, and offers are closed only after the hole cards are placed.
        super.onCardsDealt(response);
        // gameMode 3 is the dealing mode that onDealMessage checks before drawing minBet on seats.
        gameMode = 3;
        GameData.getInstance().getSoundManager().playSound("sound/sound_deal_3.wav");
        ArrayList gamePlayers = GameData.getInstance().getPlayers();
        for (Player entry : (ArrayList<Player>) gamePlayers) {
            ArrayList pages = entry.getPages();
            for (CardActor card : (ArrayList<CardActor>) pages) {
                card.remove();
            }
            pages.clear();
        }
        dealPanel.showNotice(GameData.getInstance().getTimings().getSlotC(), "Nặn bài", new FourthSilentListener(this));
        // One list of three blank cards is shared by every dealToHand call below.
        List blankCards = new ArrayList();
        for (int i = 0; i < 3; i++) {
            blankCards.add(Card.blank());
        }
        gamePlayers = GameData.getInstance().getPlayers();
        for (Player entry : (ArrayList<Player>) gamePlayers) {
            ArrayList pages = entry.getPages();
            for (CardActor card : (ArrayList<CardActor>) pages) {
                card.remove();
            }
            pages.clear();
            // The local player is found by comparing the user name with the room data title.
            if (!entry.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                // Other players get face-down placeholders; the local player's hand comes from the
                // hole cards that follow.
                turnController.dealToHand(blankCards, entry);
            }
        }
        HoleCards holeCards = (HoleCards) response;
        // Hole cards are arranged only when the response reports valid, with no completion
        // callback.
        if (holeCards.isValid()) {
            ((CardRowLayout) turnController).arrangeWithCallback(holeCards.getCards(), null);
        }
        showFlipAction();
        gamePlayers = GameData.getInstance().getPlayers();
        // Each seat's offer state is closed: its boundary-bet button and wait badge go away, and
        // its chip badge becomes the full-opacity pot, which showChipChange removes when the pot
        // is 0.
        for (Player entry : (ArrayList<Player>) gamePlayers) {
            hideSeatBetButton(entry.getSection().getSeatId());
            removeWaitBadge(entry.getSection().getSeatId());
            showChipChange(((GameState) entry).getPot(), entry.getSection().getSeatId());
        }
        // Pending offer dialogs are taken off the stage and the list is emptied so the next round
        // starts with none.
        for (Actor actor : (List<Actor>) messageActors) {
            actor.remove();
        }
        messageActors.clear();
        if (betSlider != null) {
            betSlider.setVisible(false);
        }
    }

    @Override
    protected void onGameFinished(ServerResponse response) {
        // super is not called here; gameMode 4 and the continue action mark the finished phase.
        turnController.onLayoutChanged();
        countdownLabel.setVisible(false);
        GameData.getInstance().getSoundManager().playSound("sound/game_finished.mp3");
        gameMode = 4;
        showContinueAction();
        dealPanel.showNotice(GameData.getInstance().getTimings().getSlotE(), "Kết thúc", new FifthSilentListener(this));
        // Seats both ready and dealt show their cards, and the score label once all three are
        // face up; getPosition() gives the seat.
        List seats = ((SeatList) response).getSeats();
        for (SeatEntry entry : (ArrayList<SeatEntry>) seats) {
            // The player lookup guard is needed because addCardsToSeat reads the player's pages
            // without a null check.
            if (entry.isReady() && entry.isDealt() && playerTable.getPlayerByPosition(entry.getPosition()) != null) {
                addCardsToSeat(entry.getCards(), entry.getPosition());
            }
        }
    }

    @Override
    protected void onGameRestarted(ServerResponse response) {
        // After the base restart the seat layout is rebuilt through onJoinTable and the banker
        // mark is drawn again. The maps are emptied afterwards, so the next show call for any seat
        // builds a new widget.
        super.onGameRestarted(response);
        onJoinTable(response, GameState.class.getName(), CardRowLayout.class.getName());
        highlightBanker(activeSeat);
        hideActions();
        chipLabels.clear();
        seatBetButtons.clear();
        waitBadges.clear();
        betDisplays.clear();
        messageActors.clear();
    }

    protected void onRestartMessage(ServerResponse response) {
        // Queued notices are cleared before the countdown starts with the slot3 timing.
        setStatusText(0);
        dealPanel.clearNotices();
        showCountdown(GameData.getInstance().getTimings().getSlot3());
    }

    protected void onBetMessage(ServerResponse response) {
        hideCountdown();
    }

    protected void onSkipMessage(ServerResponse response) {
        // Sets status 0 and removes the invite buttons; nothing else changes.
        setStatusText(0);
        playerTable.clearInviteButtons();
    }

    protected void onRevealMessage(ServerResponse response) {
        // Old cards go first; then bets are reset and the bet phase starts. refreshBetButtons must
        // run after showBetAction because it does nothing while the bet button is hidden.
        ArrayList gamePlayers = GameData.getInstance().getPlayers();
        for (Player entry : (ArrayList<Player>) gamePlayers) {
            ArrayList pages = entry.getPages();
            for (CardActor card : (ArrayList<CardActor>) pages) {
                card.remove();
            }
            pages.clear();
        }
        hideCountdown();
        resetSeatHighlights();
        resetBetsForRound();
        Counter counter = (Counter) response;
        // The counter value is passed as both of the first two notice arguments.
        dealPanel.enqueueNotice(counter.getValue(), counter.getValue(), "Đặt cược", new CountdownEndSoundListener(this));
        showBetAction();
        refreshBetButtons();
        playerTable.clearInviteButtons();
    }

    protected void onSeatTurnMessage(ServerResponse response) {
        RoundScore score = (RoundScore) response;
        // getPoints gives the seat and getMultiplier the bet amount; the seat is expected to hold
        // a player, since the result is used without a check.
        GameState gameState = (GameState) playerTable.getPlayerByPosition(score.getPoints());
        // The amount is stored on the player before display, so openBetSlider and openBoundaryBet
        // see it in their sums.
        gameState.setBet(score.getMultiplier());
        showBetAmount(gameState.getBet(), score.getPoints(), true);
    }

    protected void onSeatChangeMessage(ServerResponse response) {
        SlotList slotList = (SlotList) response;
        hideCountdown();
        // This notice has no listener. Each slot's single card is dealt to the player at the
        // slot's index.
        dealPanel.showNotice(GameData.getInstance().getTimings().getSlotD(), "Chia\nchương", null);
        List slots = slotList.getSlots();
        for (CardSlot slot : (ArrayList<CardSlot>) slots) {
            ((CardRowLayout) turnController).dealToHand(Collections.singletonList(slot.getCard()), playerTable.getPlayerByPosition(slot.getIndex()));
        }
        // The seat named in the message becomes the banker. A player with a nickname is named by
        // it, others by user name, and the banker marker moves to that seat.
        activeSeat = slotList.getCount();
        Player turnPlayer = playerTable.getPlayerByPosition(activeSeat);
        if (turnPlayer != null) {
            String name = turnPlayer.getSection().hasNickname()
                    ? turnPlayer.getSection().getNickname() : turnPlayer.getSection().getUserName();
            DialogFactory.create("Chuyển chương cho " + name).show(stage);
            highlightBanker(activeSeat);
        }
    }

    protected void onTurnMessage(ServerResponse response) {
        // getCode6 gives the new banker seat; the nickname-or-user-name announcement and the
        // marker move match the seat-change handler.
        activeSeat = ((StatusMessage) response).getCode6();
        Player turnPlayer = playerTable.getPlayerByPosition(activeSeat);
        if (turnPlayer != null) {
            String name = turnPlayer.getSection().hasNickname()
                    ? turnPlayer.getSection().getNickname() : turnPlayer.getSection().getUserName();
            DialogFactory.create("Chuyển chương cho " + name).show(stage);
            highlightBanker(activeSeat);
        }
    }

    protected void onCardMessage(ServerResponse response) {
        ScoreSheet sheet = (ScoreSheet) response;
        // getTotal is used as the seat index and getEntries as its cards; nothing is drawn for an
        // empty seat.
        Player sheetPlayer = playerTable.getPlayerByPosition(sheet.getTotal());
        if (sheetPlayer != null) {
            addCardsToSeat(sheet.getEntries(), sheet.getTotal());
        }
    }

    /**
     * A boundary-bet offer: the getBet() seat made it, and the getChips() seat receives the
     * dialog. Both seats' raised amounts grow by the offer. Their badges show pot plus raised at
     * half opacity until it is settled. Nothing happens without a local player.
     */
    protected void onChipMessage(ServerResponse response) {
        BettingRound round = (BettingRound) response;
        Player me = playerTable.getCurrentPlayer();
        if (me == null) {
            return;
        }
        GameState raiser = (GameState) playerTable.getPlayerByPosition(round.getFromSeat());
        GameState other = (GameState) playerTable.getPlayerByPosition(round.getToSeat());
        // Example: both turns 0, pots 0, amount 5000, so each turn becomes 5000 and both badges
        // read 5000 at half opacity.
        raiser.setTurn(raiser.getTurn() + round.getAmount());
        other.setTurn(other.getTurn() + round.getAmount());
        updateChipLabel(raiser.getPot() + raiser.getTurn(), round.getFromSeat());
        updateChipLabel(other.getTurn() + other.getPot(), round.getToSeat());
        if (me.getSection().getSeatId() == round.getToSeat()) {
            PlayerSeat seat = playerTable.getSeatByPosition(round.getFromSeat());
            float width = AppConfig.stageWidth;
            BetDialog dialog = new BetDialog(round);
            // The dialog sits next to the raiser's seat: to its right when the seat is at the left
            // edge (x below 24), to its left when at the right edge, otherwise just below it, with
            // 82 by 107 as the seat size.
            if (seat.getX() < 24f) {
                dialog.setPosition(seat.getX() + 82f + 3f, seat.getY() + 107f - dialog.getPrefHeight());
            } else if (seat.getX() > width - 82f - 24f) {
                dialog.setPosition(seat.getX() - dialog.getPrefWidth() - 3f, seat.getY() + 107f - dialog.getPrefHeight());
            } else {
                dialog.setPosition(seat.getX(), seat.getY() - dialog.getPrefHeight() - 3f);
            }
            stage.addActor(dialog);
            // Kept in messageActors so onCardsDealt can remove the dialog if it is still open.
            messageActors.add(dialog);
        } else if (me.getSection().getSeatId() == round.getFromSeat()) {
            // The raiser sees a wait badge on the target seat and loses its bet button for that
            // seat while the offer is pending.
            showWaitBadge(round.getToSeat(), round.getAmount());
            hideSeatBetButton(round.getToSeat());
        }
    }

    /**
     * Resolves an offer between the getMinBet() and getLimit() seats. Both raised amounts drop by
     * the offer, and when accepted the amount moves into both pots. Accepting hides my
     * boundary-bet button for the other seat; declining shows it again so a new offer can be made.
     */
    protected void onSettleMessage(ServerResponse response) {
        RoundSettings settings = (RoundSettings) response;
        GameState first = (GameState) playerTable.getPlayerByPosition(settings.getMinBet());
        GameState second = (GameState) playerTable.getPlayerByPosition(settings.getLimit());
        // Example: both turns 5000 and maxBet 5000 bring both turns to 0. If accepted, the pots
        // rise by 5000 and showChipChange shows 5000 at full opacity; if declined, the pots stay 0
        // and the badges are removed.
        first.setTurn(first.getTurn() - settings.getMaxBet());
        second.setTurn(second.getTurn() - settings.getMaxBet());
        if (settings.isBlinds()) {
            first.setPot(first.getPot() + settings.getMaxBet());
            second.setPot(second.getPot() + settings.getMaxBet());
            Player me = playerTable.getCurrentPlayer();
            if (me != null) {
                if (me.getSection().getSeatId() == settings.getMinBet()) {
                    hideSeatBetButton(settings.getLimit());
                } else if (me.getSection().getSeatId() == settings.getLimit()) {
                    hideSeatBetButton(settings.getMinBet());
                }
            }
        } else {
            Player me = playerTable.getCurrentPlayer();
            if (me != null) {
                if (me.getSection().getSeatId() == settings.getMinBet()) {
                    showSeatBetButton(settings.getLimit());
                } else if (me.getSection().getSeatId() == settings.getLimit()) {
                    showSeatBetButton(settings.getMinBet());
                }
            }
        }
        // A remaining pending amount keeps the half-opacity badge with pot plus turn; otherwise
        // the full-opacity pot badge is shown, or removed when the pot is 0.
        if (first.getTurn() > 0) {
            updateChipLabel(first.getTurn() + first.getPot(), settings.getMinBet());
        } else {
            showChipChange(first.getPot(), settings.getMinBet());
        }
        if (second.getTurn() > 0) {
            updateChipLabel(second.getPot() + second.getTurn(), settings.getLimit());
        } else {
            showChipChange(second.getPot(), settings.getLimit());
        }
        removeWaitBadge(settings.getMinBet());
        removeWaitBadge(settings.getLimit());
        // The result is passed to onChatMessage as a shared, enabled entry labelled by accept or
        // decline, with getLimit as its count.
        PlayerOptions options = new PlayerOptions();
        options.setShared(true);
        options.setLabel(settings.isBlinds() ? "Đồng ý" : "Từ chối");
        options.setEnabled(true);
        options.setCount(settings.getLimit());
        onChatMessage(options);
    }

    /**
     * Puts cards face up on a seat's hand and adds a score label once exactly three cards are face
     * up. A null list does nothing; the seat must hold a player.
     */
    protected void addCardsToSeat(List cards, int seatIndex) {
        if (cards == null) {
            return;
        }
        Player player = playerTable.getPlayerByPosition(seatIndex);
        int insertOffset = 0;
        // A full hand of three or more is updated in place, keeping card positions; a shorter hand
        // is rebuilt and laid out again.
        if (player.getPages().size() >= 3) {
            // With fewer than three new cards, start replacing at the first card still face down
            if (cards.size() < 3) {
                for (int i = 0; i < player.getPages().size(); i++) {
                    if (!((CardActor) player.getPages().get(i)).isFaceUp()) {
                        insertOffset = i;
                        break;
                    }
                }
            }
            // Example: three cards with only the first face up and one new card gives insertOffset
            // 1, so slot 1 is replaced. With three new cards the offset stays 0 and slots 0 to 2
            // are replaced; slots at index 3 or higher are never touched.
            for (int i = 0; i < cards.size(); i++) {
                if (insertOffset + i < 3) {
                    Card card = (Card) cards.get(i);
                    // An actor already matching the card is preferred; the slot at offset plus i
                    // is used only when findFirst returns null.
                    CardActor existing = (CardActor) ListUtils.findFirst(player.getPages(), new CardMatchPredicate(this, card));
                    if (existing == null) {
                        existing = (CardActor) player.getPages().get(insertOffset + i);
                    }
                    // The old actor's coordinates are kept so the replacement appears in the same
                    // spot.
                    float savedX = existing.getX();
                    float savedY = existing.getY();
                    CardActor replacement = CardActor.factory.create((Card) cards.get(i));
                    // Revealed cards are small and inert: no tap, no drag and not touchable.
                    replacement.setScale(0.6f);
                    replacement.setTapEnabled(false);
                    replacement.setDragEnabled(false);
                    replacement.setLocked(false);
                    replacement.setTouchable(Touchable.disabled);
                    if (existing == replacement) {
                        turnController.addActor(replacement);
                        replacement.showFace();
                    } else {
                        existing.remove();
                        turnController.addActor(replacement);
                        // Removing and then inserting at offset plus i keeps the hand's order.
                        player.getPages().remove(existing);
                        player.getPages().add(insertOffset + i, replacement);
                    }
                    replacement.setPosition(savedX, savedY);
                }
            }
        } else {
            // The Card values already in hand are collected, their actors removed, the new cards
            // appended, and placeItems lays out the whole list.
            List toLayout = new ArrayList();
            ArrayList pages = player.getPages();
            for (CardActor card : (ArrayList<CardActor>) pages) {
                toLayout.add(card.getCard());
                card.remove();
            }
            toLayout.addAll(cards);
            player.getPages().clear();
            ((CardRowLayout) turnController).placeItems(toLayout, player, true);
        }
        List faceCards = new ArrayList();
        ArrayList pages = player.getPages();
        for (CardActor card : (ArrayList<CardActor>) pages) {
            if (card.isFaceUp()) {
                faceCards.add(card.getCard());
            }
        }
        ((CardRowLayout) turnController).reflow(player.getPages(), player.getSection().getSeatId());
        // The score label needs exactly three face-up cards, counted before reflow.
        if (faceCards.size() == 3) {
            Actor scoreLabel = buildScoreLabel(faceCards);
            float labelWidth = scoreLabel.getWidth();
            scoreLabel.getHeight();
            Vector2 seatPos = turnController.getSeatPosition(seatIndex);
            // Centres the label over a 138.24-wide span starting at the seat position, clamped to
            // the stage. Example: width 60 at x 10 gives (138.24 - 60) / 2 + 10 = 49.12.
            float centeredX = (138.24f - labelWidth) / 2f + seatPos.x;
            if (centeredX < 0f) {
                centeredX = 0f;
            }
            if (centeredX + labelWidth > AppConfig.stageWidth) {
                centeredX = AppConfig.stageWidth - labelWidth;
            }
            scoreLabel.setPosition(centeredX, seatPos.y);
            turnController.addActor(scoreLabel);
        }
    }

    // Score is the rank total, J, Q and K counting 10, modulo 10 (0 counts as 10); suit-2 ace or nine totalling 10 gets a special label
    private Actor buildScoreLabel(List cards) {
        int specialAce = 0;
        int specialNine = 0;
        int total = 0;
        for (Card card : (List<Card>) cards) {
            // Example: ranks 7, 13 and 6 give 7 + 10 + 6 = 23, so 3 points and the plain label. An
            // ace of suit 2 with a 9 and a 10 gives 20, so 10 points and the ace label, which is
            // checked before the nine.
            total += Math.min(card.getRank(), 10);
            if (card.getRank() == 1 && card.getSuit() == 2) {
                specialAce = 1;
            } else if (card.getRank() == 9 && card.getSuit() == 2) {
                specialNine = 1;
            }
        }
        int points = total % 10 == 0 ? 10 : total % 10;
        StringBuilder sb = new StringBuilder();
        sb.append(points).append(" ");
        if (specialAce != 0 && points == 10) {
            sb.append("Át cụ");
        } else if (specialNine != 0 && points == 10) {
            sb.append("Cửu sừng");
        } else {
            sb.append("Điểm");
        }
        Label label = new Label(sb.toString(),
                new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        // 1 is libGDX Align.center.
        label.setAlignment(1);
        return label;
    }

    /**
     * Each non-banker seat gets bet = minBet, drawn animated, and its pot cleared. The bet is set
     * before showBetAmount reads it; a minBet of 0 draws nothing.
     */
    private void resetBetsForRound() {
        for (int i = 0; i < GameData.getInstance().getPlayers().size(); i++) {
            GameState gameState = (GameState) GameData.getInstance().getPlayers().get(i);
            if (gameState.getSection().getSeatId() != activeSeat) {
                gameState.setBet(minBet);
                showBetAmount(gameState.getBet(), gameState.getSection().getSeatId(), true);
                gameState.setPot(0);
            }
        }
    }

    /**
     * Adds a boundary-bet button over every seat other than the local player's and activeSeat;
     * this needs Play mode, a visible bet button and a local player.
     */
    private void refreshBetButtons() {
        if (playerTable.getMode() != SeatMode.Play || !betButton.isVisible()) {
            return;
        }
        Player me = playerTable.getCurrentPlayer();
        ArrayList gamePlayers = GameData.getInstance().getPlayers();
        for (Player player : (ArrayList<Player>) gamePlayers) {
            if (me != null && player.getSection().getSeatId() != me.getSection().getSeatId() && player.getSection().getSeatId() != activeSeat) {
                showSeatBetButton(player.getSection().getSeatId());
            }
        }
    }

    /**
     * Opens a slider for a boundary bet against seatIndex, bounded by the lower of both players'
     * half money minus bet, pot and turn. Unlike openBetSlider there is no twenty-times-minBet
     * cap.
     */
    void openBoundaryBet(int seatIndex) {
        float width = AppConfig.stageWidth;
        GameState gameState = (GameState) playerTable.getPlayerByPosition(seatIndex);
        long seatRemaining = gameState.getSection().getMoney() / 2L - gameState.getBet() - gameState.getPot() - gameState.getTurn();
        GameState me = (GameState) playerTable.getCurrentPlayer();
        long myRemaining = me.getSection().getMoney() / 2L - me.getBet() - me.getPot() - me.getTurn();
        int roomType = 1;
        if (GameData.getInstance().getRoomInfo() != null) {
            roomType = GameData.getInstance().getRoomInfo().getType();
        }
        int step = roomType == 3 ? 100 : 1000;
        long minimum = minBet;
        // Example: seat 9000, mine 15300, step 1000 gives maximum 9000. If both sides cover minBet
        // but flooring drops maximum below it, for example minBet 1500 with 1800 available, no
        // slider and no message appear.
        long maximum = Math.min(seatRemaining, myRemaining) / step * step;
        if (maximum >= minimum) {
            BaseWidget panel = new BaseWidget(AppConfig.stageWidth, AppConfig.stageHeight);
            stage.addActor(panel);
            BetSliderPanel slider = new BetSliderPanel(minimum, maximum, step);
            slider.setPosition(betButton.getX(), betButton.getY());
            stage.addActor(slider);
            slider.addAgreeListener(new SendAcceptRequestListener(this, seatIndex, slider, panel));
            panel.addListener(new CancelAcceptListener(this, panel, slider));
            betSlider = slider;
        } else if (myRemaining < minimum) {
            String unit = roomType == 1 ? "xu" : "vàng";
            DialogFactory.create("Bạn không đủ " + unit + " để cược biên").show(stage);
        } else if (seatRemaining < minimum) {
            String name = gameState.getSection().hasNickname()
                    ? gameState.getSection().getNickname() : gameState.getSection().getUserName();
            String unit = roomType == 1 ? "xu" : "vàng";
            DialogFactory.create(name + " không đủ " + unit + " để cược biên").show(stage);
        }
    }

    /**
     * A missing seat returns before the sound; otherwise the sound plays on every call, even when
     * an existing button is only moved.
     */
    private void showSeatBetButton(int seatIndex) {
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat == null) {
            return;
        }
        GameData.getInstance().getSoundManager().playSound("sound/gui_bai.mp3");
        boolean exists = seatBetButtons.containsKey(seatIndex);
        Button button;
        if (exists) {
            button = (Button) seatBetButtons.get(seatIndex);
        } else {
            button = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("cuoc_bien"));
            overlay.addActor(button);
            seatBetButtons.put(seatIndex, button);
            button.addListener(new SelectIndexClickListener(this, seatIndex));
        }
        float width = AppConfig.stageWidth;
        // Placement by seat position: bottom row (y below 24) above the seat, left edge to its
        // right, right edge to its left, otherwise below it, with 82 by 107 as the seat size.
        if (seat.getY() < 24f) {
            button.setPosition(seat.getX() + 82f / 2f - button.getWidth() / 2f, seat.getY() + 107f + 5f);
        } else if (seat.getX() < 24f) {
            button.setPosition(seat.getX() + 82f + 5f, seat.getY() + 107f - button.getHeight() * 2f - 10f);
        } else if (seat.getX() > width - 24f - 82f) {
            button.setPosition(seat.getX() - button.getWidth() - 5f, seat.getY() + 107f - button.getHeight() * 2f - 10f);
        } else {
            button.setPosition(seat.getX() + 82f / 2f - button.getWidth() / 2f, seat.getY() - button.getHeight() * 2f - 10f);
        }
    }

    private void hideSeatBetButton(int seatIndex) {
        if (seatBetButtons.containsKey(seatIndex)) {
            ((Button) seatBetButtons.get(seatIndex)).remove();
            seatBetButtons.remove(seatIndex);
        }
    }

    /**
     * Returns the offered amount parsed back from the stored String, or 0 when the seat has no
     * badge.
     */
    private int removeWaitBadge(int seatIndex) {
        int amount = 0;
        if (waitBadges.containsKey(seatIndex)) {
            Map badge = (Map) waitBadges.get(seatIndex);
            ((BaseWidget) badge.get("node")).remove();
            amount = Integer.parseInt((String) badge.get("amount"));
            waitBadges.remove(seatIndex);
        }
        return amount;
    }

    /**
     * Shows a settled amount as a full-opacity badge and flies a coin image from the seat centre
     * to it over 0.3 s, after which RemoveImageAction runs. An amount of 0 or less removes the
     * seat's badge.
     */
    private void showChipChange(int amount, int seatIndex) {
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat == null) {
            return;
        }
        if (amount > 0) {
            AmountBadge badge;
            if (chipLabels.containsKey(seatIndex)) {
                badge = (AmountBadge) chipLabels.get(seatIndex);
                badge.setAmount(amount);
            } else {
                badge = new AmountBadge(amount);
                chipLabels.put(seatIndex, badge);
            }
            // Re-adding a reused badge is harmless because scene2d's addActor first detaches the
            // actor from its old parent.
            overlay.addActor(badge);
            badge.setColor(1f, 1f, 1f, 1f);
            float width = AppConfig.stageWidth;
            if (seat.getY() < 24f) {
                badge.setPosition(seat.getX(), seat.getY() + 107f + 10f + badge.getHeight());
            } else if (seat.getX() < 24f) {
                badge.setPosition(seat.getX() + 82f + 5f, seat.getY() + 107f - 20f + badge.getHeight());
            } else if (seat.getX() > width - 82f - 24f) {
                badge.setPosition(seat.getX() - 5f - badge.getWidth(), seat.getY() + 107f - 20f + badge.getHeight());
            } else {
                badge.setPosition(seat.getX(), seat.getY() - badge.getHeight() * 2f - 10f);
            }
            Image image = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", 3));
            image.setSize(badge.getHeight(), badge.getHeight());
            image.setPosition(seat.getX() + 82f / 2f - image.getWidth() / 2f, seat.getY() + 107f / 2f - image.getHeight() / 2f);
            overlay.addActor(image);
            MoveToAction moveAction = Actions.moveTo(badge.getX(), badge.getY(), 0.3f);
            moveAction.setInterpolation(Interpolation.sineOut);
            image.addAction(Actions.sequence(moveAction, new RemoveImageAction(this, image)));
        } else if (chipLabels.containsKey(seatIndex)) {
            ((AmountBadge) chipLabels.get(seatIndex)).remove();
            chipLabels.remove(seatIndex);
        }
    }

    /**
     * Same badge and placement as showChipChange but at half opacity and without the coin
     * animation, used for amounts that include a pending offer.
     */
    private void updateChipLabel(int amount, int seatIndex) {
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat == null) {
            return;
        }
        if (amount > 0) {
            AmountBadge badge;
            if (chipLabels.containsKey(seatIndex)) {
                badge = (AmountBadge) chipLabels.get(seatIndex);
                badge.setAmount(amount);
            } else {
                badge = new AmountBadge(amount);
                chipLabels.put(seatIndex, badge);
            }
            overlay.addActor(badge);
            badge.setColor(1f, 1f, 1f, 0.5f);
            float width = AppConfig.stageWidth;
            if (seat.getY() < 24f) {
                badge.setPosition(seat.getX(), seat.getY() + 107f + 10f + badge.getHeight());
            } else if (seat.getX() < 24f) {
                badge.setPosition(seat.getX() + 82f + 5f, seat.getY() + 107f - 20f + badge.getHeight());
            } else if (seat.getX() > width - 82f - 24f) {
                badge.setPosition(seat.getX() - 5f - badge.getWidth(), seat.getY() + 107f - 20f + badge.getHeight());
            } else {
                badge.setPosition(seat.getX(), seat.getY() - 2f * badge.getHeight() - 10f);
            }
        } else if (chipLabels.containsKey(seatIndex)) {
            ((AmountBadge) chipLabels.get(seatIndex)).remove();
            chipLabels.remove(seatIndex);
        }
    }

    /**
     * A badge already on the seat is only repositioned and keeps the amount stored when it was
     * created.
     */
    private void showWaitBadge(int seatIndex, int amount) {
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat == null) {
            return;
        }
        BaseWidget panel;
        if (waitBadges.containsKey(seatIndex)) {
            panel = (BaseWidget) ((Map) waitBadges.get(seatIndex)).get("node");
        } else {
            panel = new BaseWidget();
            Map badge = new HashMap();
            badge.put("node", panel);
            badge.put("amount", "" + amount);
            waitBadges.put(seatIndex, badge);
            Label label = new Label("Chờ xem đã nhé",
                    new Label.LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
            label.setAlignment(1);
            panel.setTransform(true);
            // The nine-patch background uses 15-pixel borders and is padded 10 wide and 5 high
            // around the label, matching the panel size.
            Image image = new Image(new NinePatchDrawable(
                    new NinePatch(GameData.getInstance().getEffectManager().getRegion("cho_xem_da_nhe"), 15, 15, 15, 15)));
            image.setSize(label.getWidth() + 20f, label.getHeight() + 10f);
            image.setPosition(0f, 0f);
            label.setPosition(10f, 5f);
            panel.setSize(label.getWidth() + 20f, label.getHeight() + 10f);
            panel.addActor(image);
            panel.addActor(label);
        }
        overlay.addActor(panel);
        float width = AppConfig.stageWidth;
        // Right-edge seats get the badge on their left, all others on their right, centred on the
        // 107-high seat.
        if (seat.getX() > width - 24f - 82f) {
            panel.setPosition(seat.getX() - 5f - panel.getPrefWidth(), seat.getY() + 107f / 2f - panel.getPrefHeight() / 2f);
        } else {
            panel.setPosition(seat.getX() + 82f + 5f, seat.getY() + 107f / 2f - panel.getPrefHeight() / 2f);
        }
    }

    private void clearSeatHighlights() {
        for (PlayerSeat seat : (ArrayList<PlayerSeat>) playerTable.getSeats()) {
            seat.setChuongVisible(false);
        }
    }

    /**
     * All markers are cleared first, so when getSeatByPosition returns null no seat stays marked.
     */
    private void highlightBanker(int seatIndex) {
        clearSeatHighlights();
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat != null) {
            seat.setChuongVisible(true);
        }
    }

    /**
     * Draws a seat's bet, creating or updating its widget, and flies a coin to it when animate is
     * set. A missing seat or an amount of 0 or less returns before the sound plays.
     */
    private void showBetAmount(int amount, int seatIndex, boolean animate) {
        if (betDisplays == null) {
            betDisplays = new HashMap();
        }
        PlayerSeat seat = playerTable.getSeatByPosition(seatIndex);
        if (seat == null || amount <= 0) {
            return;
        }
        GameData.getInstance().getSoundManager().playSound("sound/gui_bai.mp3");
        CoinAmountWidget widget;
        if (!betDisplays.containsKey(seatIndex)) {
            widget = new CoinAmountWidget(amount);
            betDisplays.put(seatIndex, widget);
        } else {
            widget = (CoinAmountWidget) betDisplays.get(seatIndex);
            widget.setAmount(amount);
            // The identity check finds a widget that was detached from the overlay and attaches it
            // again.
            if (!overlay.getChildren().contains(widget, true)) {
                widget.remove();
                overlay.addActor(widget);
            }
        }
        overlay.addActor(widget);
        float width = AppConfig.stageWidth;
        float height = AppConfig.stageHeight;
        // Placement mirrors the chip badge placement but sits 5 pixels from the seat and above it,
        // so the two widgets do not overlap.
        if (seat.getY() < 24f) {
            widget.setPosition(seat.getX(), seat.getY() + 107f + 5f);
        } else if (seat.getX() < 24f) {
            widget.setPosition(seat.getX() + 82f + 5f, seat.getY() + 107f - 20f);
        } else if (seat.getX() > width - 82f - 24f) {
            widget.setPosition(seat.getX() - 5f - widget.getWidth(), seat.getY() + 107f - 20f);
        } else {
            widget.setPosition(seat.getX(), seat.getY() - widget.getHeight() - 5f);
        }
        if (animate) {
            Image image = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", 2));
            image.setSize(widget.getHeight(), widget.getHeight());
            image.setPosition(seat.getX() + 82f / 2f - image.getWidth() / 2f, seat.getY() + 107f / 2f - image.getHeight() / 2f);
            overlay.addActor(image);
            MoveToAction moveAction = Actions.moveTo(widget.getX(), widget.getY(), 0.3f);
            moveAction.setInterpolation(Interpolation.sineOut);
            image.addAction(Actions.sequence(moveAction, new SecondRemoveImageAction(this, image)));
        }
    }

    @Override
    protected void updateButtons() {
        // Whatever branch runs, the last three lines hide start, ready and cancel-ready, so the
        // branches only decide the status label and status text.
        if (gameMode == 1 && isTableOwner() && GameData.getInstance().getPlayers().size() >= 2) {
            startButton.setVisible(true);
            readyButton.setVisible(false);
            cancelReadyButton.setVisible(false);
            statusLabel.setVisible(false);
        } else {
            setStatusText(0);
            startButton.setVisible(false);
        }
        startButton.setVisible(false);
        readyButton.setVisible(false);
        cancelReadyButton.setVisible(false);
    }

    @Override
    public void onTap(CardActor card) {
        // Only face-down cards send a request; the card is turned into a one-element index array,
        // encoded under "c" and sent as "3c".
        if (!card.isFaceUp()) {
            SFSObject params = new SFSObject();
            int[] cardIndices = new int[]{CardUtils.cardToIndex(card.getCard())};
            params.putUtfString("c", CardCodec.INSTANCE.encode(cardIndices));
            SmartfoxClient.INSTANCE.sendExtensionRequest("3c", params, room);
        }
    }

    /**
     * Does nothing; cards on this table are revealed by tapping only.
     */
    @Override
    public void onSnapRequested(CardActor card, boolean snap, ConfirmCallback callback) {
    }

    /**
     * Does nothing, because dropping a card has no effect on this table.
     */
    @Override
    public void onDrop(CardActor card) {
    }

    /**
     * After the base join handling the banker marker is applied again to activeSeat.
     */
    @Override
    protected void onEventP(ServerResponse response) {
        onPlayerJoined(response, GameState.class.getName(), CardRowLayout.class.getName());
        highlightBanker(activeSeat);
    }

    @Override
    protected void onEventQ(ServerResponse response) {
        // Only the base spectator handling runs here; the banker marker is left as it is.
        onSpectatorJoined(response, GameState.class.getName(), CardRowLayout.class.getName());
    }

    @Override
    protected void onEventR(ServerResponse response) {
        onPlayerLeft(response, CardRowLayout.class.getName());
        highlightBanker(activeSeat);
    }
}
