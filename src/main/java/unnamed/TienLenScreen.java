/*
 * Table screen for a four-seat card game that turns server messages into card layout, turn timers
 * and the play, pass and clear buttons. registerHandlers maps message class names to small handler
 * objects, and each one calls back into a single onEvent or onGame method here. Two fields carry
 * the shared state. lastCards holds the cards the local player must beat, or null when nothing is
 * left to beat. suggestions holds the groups from HandChecker that beat them. Throws, passes and
 * round ends update both fields, and playSelectedCards checks the raised cards against them before
 * it sends a request. gameMode becomes 3 when cards are dealt and 4 when the round finishes.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TienLenScreen extends TableScreen {

    public static final String TAG = TienLenScreen.class.getName();

    /**
     * Action buttons, built hidden in buildLayout. They are shown when a round is dealt or rebuilt
     * in mode 3 for a seated player, and hidden again when the round ends or restarts.
     */
    private TextButton2 playButton;
    private TextButton2 passButton;
    private TextButton2 clearButton;

    /**
     * Cards the local player has to beat. null counts as a free turn in playSelectedCards.
     * onEventT sets it on each non-empty throw. A pass, a trick clear, the local player's own
     * throw, the round end and a restart set it back to null.
     */
    private ArrayList lastCards;
    /**
     * Groups of hand cards from HandChecker.findBeatingGroups that beat lastCards.
     * playSelectedCards accepts only a selection equal to one of them, and onStateChanged fills
     * out a partial selection from them.
     */
    private List suggestions;

    public TienLenScreen() {
        // Screen type 9. The player limit is left to initRoom, which sets maxPlayers = 4.
        setType(9);
    }

    @Override
    protected void buildLayout() {
        super.buildLayout();

        // Buttons are laid out from the stage width. Clear sits 40 px from the right edge at y
        // 129, play 10 px to its left, and pass 40 px from the left edge, all 120 by 44. For
        // example, a width of 800 puts clear at x 640 and play at x 510.
        float major = AppConfig.stageWidth;

        clearButton = new TextButton2("Bỏ chọn", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        clearButton.setSize(120, 44);
        clearButton.setPosition(major - clearButton.getWidth() - 40, 129);
        stage.addActor(clearButton);
        // Stays hidden until onCardsDealt or onRoomState in mode 3 finds a seated local player.
        clearButton.setVisible(false);

        clearButton.addListener(new ClearClickListener(this));

        playButton = new TextButton2("Đánh", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        playButton.setSize(120, 44);
        playButton.setPosition(clearButton.getX() - playButton.getWidth() - 10, clearButton.getY());
        stage.addActor(playButton);
        playButton.setVisible(false);

        playButton.addListener(new SubmitClickListener(this));

        passButton = new TextButton2("Bỏ lượt", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        passButton.setSize(120, 44);
        passButton.setPosition(40, clearButton.getY());
        stage.addActor(passButton);
        passButton.setVisible(false);

        passButton.addListener(new PassClickListener(this));
    }

    @Override
    protected void initRoom() {
        super.initRoom();
        maxPlayers = 4;
    }

    @Override
    protected void registerHandlers() {
        super.registerHandlers();

        // Keys are message class names. Each handler forwards to one method of this screen; for
        // example, StickerStatus goes to onEventS and GroupSummary goes to onEventT.
        handlers.put(ChannelInfo.class.getName(), new DealCardsHandler(this));
        handlers.put(MediaGallery.class.getName(), new PlayTurnHandler(this));
        handlers.put(GroupSummary.class.getName(), new ThrowCardsHandler(this));
        handlers.put(StickerStatus.class.getName(), new TurnResultHandler(this));
        handlers.put(ParticipantList.class.getName(), new GameOverHandler(this));
        handlers.put(JoinTableEvent.class.getName(), new RoundStartHandler(this));
    }

    /**
     * Rebuilds the table from a ChannelInfo snapshot. It lays out the local hand, face-down stacks
     * for other seats, the cards on the table, the running turn, and the ready or invite controls.
     */
    protected void onRoomState(ServerResponse abstractTcpMessage) {
        // Set when the local user name appears among the players, which decides whether the action
        // buttons are shown.
        boolean found = false;

        ChannelInfo event = (ChannelInfo) abstractTcpMessage;
        // Seats players using the OptionItem player class and the CardHandLayout layout class. The
        // other handlers here pass the same pair to the base table methods.
        startGame(event, OptionItem.class.getName(), CardHandLayout.class.getName());

        if (event.hasHandCards()) {
            ArrayList list = event.getHandCards();
            if (list != null && list.size() > 0) {
                // AceHighComparator sorts the hand the same way as a freshly dealt hand before it
                // is laid out.
                Collections.sort(list, new AceHighComparator());
                turnController.layoutCards(list);
            }
        }

        // Mode 3 is the in-progress round set by onCardsDealt. Only then do other seats get
        // face-down cards and the action buttons.
        if (gameMode == 3) {
            ArrayList<Player> players = (ArrayList<Player>) GameData.getInstance().getPlayers();
            for (Player record : players) {
                // The local user is matched by user name. That user's own cards come from
                // getHandCards above, so no face-down stack is drawn for them.
                if (record.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                    found = true;
                    continue;
                }

                OptionItem room = (OptionItem) record;
                // A player with no code gets no stack. Otherwise getCode() is the number of
                // face-down cards drawn.
                if (!room.hasCode()) {
                    continue;
                }

                Vector2 pos = turnController.getSeatPosition(record.getSection().getSeatId());

                // Draws getCode() blank half-scale cards stacked at the seat. A count of 0 adds
                // none.
                for (int i = 0; i < room.getCode(); i++) {
                    Card blank = Card.blank();
                    CardActor actor = CardActor.factory.create(blank, true);
                    actor.setScale(0.5f);
                    actor.setPosition(pos.x, pos.y);

                    record.getPages().add(actor);
                    turnController.addActor(actor);
                }

                // Called once per seat after the whole stack has been added, including when the
                // count is 0.
                turnController.addCardToSeat(record.getSection().getSeatId());
            }

            // A spectator, whose user name matches no player, sees none of the three buttons.
            if (found) {
                passButton.setVisible(true);
                playButton.setVisible(true);
                clearButton.setVisible(true);
                passButton.setTouchable(Touchable.enabled);
                playButton.setTouchable(Touchable.enabled);
                clearButton.setTouchable(Touchable.enabled);
            }
        }

        ArrayList list = event.getTableCards();
        if (list != null) {
            // A null player passes the table cards to getDealPosition without tying them to any
            // seat.
            turnController.getDealPosition(list, null);
        }

        if (event.hasOwner()) {
            MatchResult winner = event.getOwner();
            if (winner.isWon()) {
                // Resumes the turn timer using the winner's points, the turn length from timing
                // slot 5, and the seat in getRank.
                startTurnTimerFull(winner.getPoints(), GameData.getInstance().getTimings().getSlot5(), winner.getRank());
                Player player = playerTable.getCurrentPlayer();
                // Cards to beat are kept only when the seat in winner.getRank() is the local one.
                // Otherwise no suggestion is offered. An empty list is a free turn.
                if (player != null && player.getSection().getSeatId() == winner.getRank()) {
                    lastCards = list.isEmpty() ? null : list;
                    showSuggestion();
                } else {
                    lastCards = null;
                }
            }
        }

        // This second scan ignores gameMode, so the ready check below works in mode 1 as well.
        boolean found2 = false;
        ArrayList<Player> players = GameData.getInstance().getPlayers();
        for (Player record : players) {
            if (record.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                found2 = true;
                break;
            }
        }

        // In mode 1, the ready button appears only for a seated local player for whom
        // isTableOwner() is false.
        if (gameMode == 1 && found2 && !isTableOwner()) {
            // hien panel
            readyButton.setVisible(true);
        }

        if (gameMode == 3) {
            // Once a round is running, the invite buttons on empty seats are cleared.
            playerTable.clearInviteButtons();
        }
    }

    /**
     * Starts a round. It sets mode 3, shows the buttons for a seated player, deals 13 face-down
     * cards to each other player, animates the sorted local hand in, and starts the timer at the
     * seat in getCount.
     */
    @Override
    protected void onCardsDealt(ServerResponse msg) {
        super.onCardsDealt(msg);

        GameData.getInstance().getSoundManager().playSound("sound/sound_deal_13.wav");

        gameMode = 3;
        MediaGallery event = (MediaGallery) msg;

        updateButtons();

        // Clear stays disabled until onStateChanged sees a raised card.
        clearButton.setTouchable(Touchable.disabled);
        Player player = this.playerTable.getCurrentPlayer();
        if (player != null) {
            playButton.setVisible(true);
            passButton.setVisible(true);
            clearButton.setVisible(true);
        }

        // With an extra payload the round is already over. The hand is laid out and the result is
        // handled at once by onGameFinished, which sets mode 4.
        if (event.hasExtra()) {
            if (event.hasItems()) {
                ArrayList items = event.getItems();
                Collections.sort(items, new AceHighComparator());
                turnController.layoutCards(items);
            }
            onGameFinished(event.getExtra());
        } else {
            // The same list of 13 blank cards is handed to dealToHand for every other player.
            ArrayList<Card> cards = new ArrayList<Card>();
            for (int i = 0; i < 13; i++) {
                cards.add(Card.blank());
            }

            ArrayList<Player> players = GameData.getInstance().getPlayers();
            for (Player rec : players) {
                if (rec.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                    // The local player is skipped here and gets real cards from getItems below.
                    continue;
                }

                turnController.dealToHand(cards, rec);
                turnController.addCardToSeat(rec.getSection().getSeatId());
            }

            if (event.hasItems()) {
                ArrayList items = event.getItems();
                Collections.sort(items, new AceHighComparator());
                turnController.dealCardsAnimated(items);
            }

            if (event.hasCount()) {
                int count = event.getCount();
                int e = GameData.getInstance().getTimings().getSlot5();
                startTurnTimer(e, count);

                int mySeat = findMySeat();
                // getCount names the seat to move. Play and pass take touches only when it equals
                // findMySeat. For example, count 2 with my seat 2 enables both buttons, and any
                // other seat disables both.
                passButton.setTouchable((count == mySeat) ? Touchable.enabled : Touchable.disabled);
                playButton.setTouchable((count == mySeat) ? Touchable.enabled : Touchable.disabled);

                if (player != null) {
                    if (count == player.getSection().getSeatId()) {
                        // The arrow hint runs only when it is the local turn and there are cards
                        // in lastCards to beat.
                        if (lastCards != null) {
                            showSuggestion();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a turn result. It shows an animated badge at the seat in getSeat for two seconds,
     * clears the trick when isEnabled is true, and hands the turn to the seat in getLevel.
     */
    @Override
    protected void onEventS(ServerResponse abstractTcpMessage) {
        StickerStatus message = (StickerStatus) abstractTcpMessage;

        if (message.hasCode()) {
            float minor = AppConfig.stageHeight;
            int seatId = message.getSeat();
            PlayerSeat seat = playerTable.getSeatByPosition(seatId);
            if (seat != null) {
                AnimatedDrawable avatarDrawable = new AnimatedDrawable("bo_luot", GameData.getInstance().getEffectManager().getCommonAtlas(), 1, 5);
                Image image = new Image(avatarDrawable);

                // This branch applies when the 107 px seat's top edge is within 24 px of the stage
                // top, that is when y is above minor - 131; on a 480 px stage that is y 349. The
                // badge is then centred 5 px below the seat's y instead of 5 px above its top.
                if (seat.getY() > minor - 24 - 107) {
                    image.setPosition(seat.getX() + 41 - image.getWidth() / 2, seat.getY() - image.getHeight() / 2 - 5);
                } else {
                    image.setPosition(seat.getX() + 41 - image.getWidth() / 2, seat.getY() + 107 + 5);
                }

                overlay.addActor(image);

                RemoveImageAction4 action = new RemoveImageAction4(this, image);
                // The delay runs first, and then RemoveImageAction4 takes the badge off the
                // overlay.
                image.addAction(Actions.sequence(Actions.delay(2.0f), action));
            }
        }

        if (message.isEnabled()) {
            // The trick is cleared: with nothing left to beat, the table rows are emptied as well.
            lastCards = null;
            CardHandLayout handLayout = (CardHandLayout) turnController;
            handLayout.clearRows();
        }

        if (message.hasLevel()) {
            int seatId = message.getLevel(); // go seat
            int mySeat = findMySeat();
            // Only the seat whose turn it is can press play or pass. All other seats have both
            // buttons disabled.
            passButton.setTouchable((seatId == mySeat) ? Touchable.enabled : Touchable.disabled);
            playButton.setTouchable((seatId == mySeat) ? Touchable.enabled : Touchable.disabled);

            int e = GameData.getInstance().getTimings().getSlot5();
            startTurnTimer(e, seatId);
            Player player = this.playerTable.getCurrentPlayer();
            // When the turn is the local seat's, the arrow appears only if lastCards is set. When
            // any other seat gets the turn, the arrow is hidden.
            if (player != null && seatId == player.getSection().getSeatId()) {
                if (lastCards != null) {
                    showSuggestion();
                }
            } else { // go con lai
                arrowImage.setVisible(false);
            }
        }
    }

    /**
     * Handles a throw. It draws the thrown cards at the seat in getCount and stores them as
     * lastCards. If the local player threw, it lowers their raised cards. It then shows badges,
     * moves the turn to getRank, and may pre-select a BonDoiThong group from the local hand.
     */
    @Override
    protected void onEventT(ServerResponse abstractTcpMessage) {
        GroupSummary event = (GroupSummary) abstractTcpMessage;
        GameData.getInstance().getSoundManager().playSound("sound/throw_card.mp3");

        if (event.hasCount()) {
            int seatId = event.getCount();
            ArrayList<Card> cards = event.getNames();
            // A null or empty throw leaves lastCards and the table as they were.
            if (cards != null && cards.size() > 0) {
                lastCards = cards;

                Player player = playerTable.getPlayerByPosition(seatId);
                Collections.sort(cards, new AceHighComparator());
                turnController.getDealPosition(cards, player);
            }

            Player player = this.playerTable.getCurrentPlayer();
            if (player != null && player.getSection().getSeatId() == seatId) { // xoa bai minh
                for (CardActor actor : player.getPages()) {
                    actor.setRaised(false);
                }

                // After the local player's own throw, lastCards and suggestions are both cleared,
                // so nothing is checked until another seat throws.
                clearButton.setTouchable(Touchable.disabled);
                lastCards = null;
                suggestions = null;
            }
        }

        if (event.isVisible()) {
            // The trick ends the same way as when onEventS sees isEnabled.
            lastCards = null;
            CardHandLayout handLayout = (CardHandLayout) turnController;
            handLayout.clearRows();
        }

        if (event.getMembers() != null && event.getMembers().size() > 0) {
            for (Participant info : (ArrayList<Participant>) event.getMembers()) {
                // Only members that carry an id get a badge through showEffect.
                if (info.hasId()) {
                    showEffect(info.getId(), info);
                }
            }
        }

        if (event.hasRank()) {
            int e = GameData.getInstance().getTimings().getSlot5();
            startTurnTimer(e, event.getRank());

            int mySeat = findMySeat();
            // These buttons follow the seat in getRank and may be re-enabled below when a
            // BonDoiThong group is found.
            passButton.setTouchable((event.getRank() == mySeat) ? Touchable.enabled : Touchable.disabled);
            playButton.setTouchable((event.getRank() == mySeat) ? Touchable.enabled : Touchable.disabled);

            Player player = this.playerTable.getCurrentPlayer();
            List best = null;

            // The hand is searched only when another seat threw. The first group that detectType
            // reports as BonDoiThong is raised and play is enabled, even when getRank is not the
            // local seat.
            if (player != null && event.getCount() != player.getSection().getSeatId()) {
                List cards = new ArrayList<Card>();
                for (CardActor actor : player.getPages()) {
                    cards.add(actor.getCard());
                }

                // The whole local hand is checked against lastCards, which holds the cards just
                // thrown when that throw was non-empty.
                List groups = HandChecker.findBeatingGroups(cards, lastCards);
                if (groups != null && groups.size() > 0) {
                    for (int i = 0; i < groups.size(); i++) {
                        List g = (List) groups.get(i);
                        HandType type = HandChecker.detectType(g);

                        if (type == HandType.BonDoiThong) {
                            best = g;
                            break;
                        }
                    }
                }

                if (best != null) {
                    // suggestions is replaced only in this case, so playSelectedCards will accept
                    // the pre-selected group.
                    suggestions = groups;
                    playButton.setTouchable(Touchable.enabled);
                    turnController.updateCardSelection(best);
                    showPlayHint();
                }
            }

            if (best == null && player != null) { // hint di danh
                Gdx.app.log(TAG, "can't get four thong, suggest action");
                // Without a BonDoiThong group, the normal arrow hint runs only if the turn went to
                // the local seat.
                int playerSeat = event.getRank();
                if (playerSeat == player.getSection().getSeatId()) {
                    showSuggestion();
                }
            }

            if (player != null) {
                // If the local player was the thrower, their arrow is hidden.
                if (player.getSection().getSeatId() == event.getCount()) {
                    arrowImage.setVisible(false);
                }
            }
        }

        if (event.hasAvatar()) {
            // hasAvatar marks the last throw. The game-over handling follows in the same message.
            onGameFinished(event.getAvatar());
        }
    }

    /**
     * Ends the round. It sets mode 4, clears lastCards, hides the buttons, arrow and progress bar,
     * offers continue to a seated non-owner, and badges each participant whose seat exists.
     * onCardsDealt and onEventT also call it with their nested payloads.
     */
    @Override
    protected void onGameFinished(ServerResponse msg) {
        super.onGameFinished(msg);
        ParticipantList event = (ParticipantList) msg;

        // The layout is told to update before the buttons and badges change.
        turnController.onLayoutChanged();

        progressBar.setVisible(false);

        GameData.getInstance().getSoundManager().playSound("sound/game_finished.mp3");

        lastCards = null;
        gameMode = 4;
        playButton.setVisible(false);
        passButton.setVisible(false);
        clearButton.setVisible(false);
        arrowImage.setVisible(false);

        RoomData room = GameData.getInstance().getRoomData();
        ArrayList<Player> players = GameData.getInstance().getPlayers();
        for (Player record : players) {
            if (record.getSection().getUserName().equals(room.getUserName())) {
                // The continue button is shown only if the local player is seated and
                // isTableOwner() is false.
                continueButton.setVisible(!isTableOwner());
                break;
            }
        }

        if (event.getParticipants() != null && event.getParticipants().size() > 0) {
            // Participants without an id, or whose seat position has no PlayerSeat, are skipped.
            for (Participant bean : (ArrayList<Participant>) event.getParticipants()) {
                if (bean.hasId()) {
                    int seat = bean.getId();
                    if (playerTable.getSeatByPosition(seat) != null) {
                        showEffect(seat, bean);
                    }
                }
            }
        }
    }

    /**
     * Resets the per-round controls, then rebuilds the table through onJoinTable with the same
     * player and layout classes that startGame uses.
     */
    @Override
    protected void onGameRestarted(ServerResponse msg) {
        super.onGameRestarted(msg);

        lastCards = null;
        playButton.setVisible(false);
        passButton.setVisible(false);
        clearButton.setVisible(false);
        arrowImage.setVisible(false);

        onJoinTable(msg, OptionItem.class.getName(), CardHandLayout.class.getName());
    }

    /**
     * Draws the level's icon centred on the seat box at offset 41 by 53.5. For other players it
     * also lays out the cards from getRoles: level 5 uses sortAndPlaceCards, and every other level
     * uses onCardsChanged.
     */
    private void showEffect(int seatId, Participant perBean) {
        PlayerSeat seat = playerTable.getSeatByPosition(seatId);
        if (seat != null) {
            String iconRegion = "";
            int level = perBean.getLevel();
            // Levels outside 1 to 7 match no case, so iconRegion keeps its initial value.
            switch (level) {
                case 1:
                    iconRegion = "nhat";
                    break;

                case 2:
                    iconRegion = "nhi";
                    break;

                case 3:
                    iconRegion = "ba";
                    break;

                case 4:
                    iconRegion = "bet";
                    break;

                case 5:
                    iconRegion = "toitrang";
                    break;

                case 6:
                    iconRegion = "thua";
                    break;

                case 7:
                    iconRegion = "cong";
                    break;
            }

            Image image = new Image(GameData.getInstance().getEffectManager().getRegion(iconRegion));
            image.setPosition(seat.getX() + 41 - image.getWidth() / 2, seat.getY() + 53.5f - image.getHeight() / 2);
            overlay.addActor(image);
            // scene2d clamps setZIndex to the child count, so 100 moves the icon to the top of the
            // overlay, above earlier badges.
            image.setZIndex(100);

            if (perBean.hasRoles()) {
                // The local player's own hand is never relaid from getRoles. Only the cards of
                // other seats are placed.
                if (!seat.getPlayer().getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
                    if (level != 5) {
                        ((CardHandLayout) turnController).onCardsChanged((List) perBean.getRoles(), seatId);

                    } else {
                        ((CardHandLayout) turnController).sortAndPlaceCards(perBean.getRoles(), seatId);
                    }

                }
            }

            Player player = this.playerTable.getCurrentPlayer();
            if (player != null) {
                // Levels 1 and 5 on the local seat hide all three action buttons and play the win
                // sound.
                if ((level == 1 || level == 5) && player.getSection().getSeatId() == seatId) {
                    passButton.setVisible(false);
                    playButton.setVisible(false);
                    clearButton.setVisible(false);
                    GameData.getInstance().getSoundManager().playSound("sound/win.wav");
                }
            }
        }
    }

    /**
     * Collects the raised cards and sends them with request "tc" when they match a suggestion or
     * when lastCards is null. Otherwise it shows an error dialog.
     */
    final void playSelectedCards() {
        arrowImage.setVisible(false);

        Player player = playerTable.getCurrentPlayer();
        // danh bai
        List selectedCards = new ArrayList<Card>();
        for (CardActor actor : player.getPages()) {
            if (actor.isRaised()) {
                selectedCards.add(actor.getCard());
            }
        }

        boolean match = false;

        // With both lists set, a group matches when it has the same size as the selection and
        // their intersection is as large as the selection. For example, a 3-card group that shares
        // all 3 selected cards matches.
        if ((suggestions != null) && (lastCards != null)) {
            for (Object o : suggestions) {
                List group = (List) o;
                if (group.size() != selectedCards.size()) {
                    continue;
                }

                // the selection must be one of the suggested groups
                List like = ListUtils.intersection(group, selectedCards);
                if (like != null && like.size() == selectedCards.size()) {
                    match = true;
                    break;
                }
            }
        } else if (lastCards == null) { // free turn
            match = true;
        }

        if (match) {
            int[] ids = new int[selectedCards.size()];
            for (int i = 0; i < selectedCards.size(); i++) {
                ids[i] = ((Card) selectedCards.get(i)).encode();
                ids[i] = CardUtils.cardToIndex((Card) selectedCards.get(i));
            }

            // The card indices are encoded into one string and sent under key "c" with the room.
            String encoded = CardCodec.INSTANCE.encode(ids);

            // Nothing is sent when the codec returns null or a zero-length string.
            if (encoded != null && encoded.length() > 0) {
                SFSObject params = new SFSObject();
                params.putUtfString("c", encoded);
                SmartfoxClient.INSTANCE.sendExtensionRequest("tc", params, room);
            }
        } else {
            DialogFactory.create("Bài không hợp lệ hoặc nhỏ hơn bài đã đánh").show(stage);
        }
    }

    /**
     * Gives up the turn. It drops lastCards, hides the arrow, lowers the selection and sends
     * request "gu" with an empty payload.
     */
    final void passTurn() {
        lastCards = null;
        arrowImage.setVisible(false);
        clearSelection();

        SmartfoxClient.INSTANCE.sendExtensionRequest("gu", new SFSObject(), room);
    }

    final void clearSelection() {
        // With no current player, only the clear button is disabled.
        Player player = playerTable.getCurrentPlayer();
        if (player != null) {
            for (CardActor actor : player.getPages()) {
                actor.setRaised(false);
            }
        }

        clearButton.setTouchable(Touchable.disabled);
    }

    /**
     * Points the arrow at play when some group beats lastCards, otherwise at pass. This also
     * refreshes suggestions, which playSelectedCards validates against.
     */
    private void showSuggestion() {
        Gdx.app.log(TAG, "suggestGameAction: " + lastCards);
        if (lastCards != null) {
            Player player = playerTable.getCurrentPlayer();
            if (player != null) {
                Button defaultButton;
                // Pass is the default arrow target. Play replaces it only when findBeatingGroups
                // returns a non-empty list.
                defaultButton = passButton;
                List from = new ArrayList<Card>();
                for (CardActor actor : player.getPages()) {
                    from.add(actor.getCard());
                }

                suggestions = HandChecker.findBeatingGroups(from, lastCards);
                if (suggestions != null && suggestions.size() > 0) {
                    defaultButton = playButton;
                }

                // The arrow is centred on the chosen button and sits at its top edge. For example,
                // a button at x 510 and width 120 with a 40 px arrow gives x 550, and y 129 plus a
                // height of 44 gives 173.
                float x = defaultButton.getX() + defaultButton.getWidth() / 2 - arrowImage.getWidth() / 2;
                float y = defaultButton.getY();
                float offsetY = y + defaultButton.getHeight();
                arrowImage.setVisible(true);

                playArrowAnimation(new Vector2(x, offsetY));
            } else {
                arrowImage.setVisible(false);
            }
        } else {
            arrowImage.setVisible(false);
        }
    }

    /**
     * Uses the same arrow placement as showSuggestion, but always over play and without
     * recomputing suggestions.
     */
    private void showPlayHint() {
        float x = playButton.getX() + playButton.getWidth() / 2 - arrowImage.getWidth() / 2;
        float y = playButton.getY();
        float offsetY = y + playButton.getHeight();
        arrowImage.setVisible(true);
        playArrowAnimation(new Vector2(x, offsetY));
    }

    @Override
    protected void onLockChanged(boolean locked) {
        // locked being true enables play and pass, and false disables both. Clear is left
        // unchanged.
        playButton.setTouchable(locked ? Touchable.enabled : Touchable.disabled);
        passButton.setTouchable(locked ? Touchable.enabled : Touchable.disabled);
    }

    /**
     * Runs when a card is toggled. Clear is enabled while any card is raised. When flag is true
     * and there are cards to beat, every card of the group from HandChecker.findBestGroup is
     * raised as well.
     */
    @Override
    public void onStateChanged(CardActor actor, boolean flag) {
        GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");

        Player currentPlayer = playerTable.getCurrentPlayer();
        List selectedCards = new ArrayList<Card>();
        for (CardActor card : currentPlayer.getPages()) {
            if (card.isRaised()) {
                selectedCards.add(card.getCard());
            }
        }

        if (selectedCards.size() > 0) {
            clearButton.setTouchable(Touchable.enabled);

            if (lastCards != null && flag && suggestions != null) {
                List best = HandChecker.findBestGroup(suggestions, lastCards, selectedCards);
                if (best != null && best.size() > 0) {
                    // Each card in best is matched by equals to the first actor holding it, and
                    // that actor is raised. Cards that are already raised stay raised.
                    Iterator iterator2 = best.iterator();

                    while (iterator2.hasNext()) {
                        Object o1 = iterator2.next();
                        Card card2 = (Card) o1;
                        Iterator iterator3 = currentPlayer.getPages().iterator();

                        while (iterator3.hasNext()) {
                            Object o2 = iterator3.next();
                            CardActor item2 = (CardActor) o2;
                            if (!item2.getCard().equals(card2)) {
                                continue;
                            }

                            item2.setRaised(true);
                            break;
                        }
                    }
                }
            }
        } else {
            clearButton.setTouchable(Touchable.disabled);
        }
    }

    /**
     * P, Q and R messages reuse the base table handlers with this game's player and layout
     * classes. R needs only the layout class.
     */
    @Override
    protected void onEventP(ServerResponse abstractTcpMessage) {
        onPlayerJoined(abstractTcpMessage, OptionItem.class.getName(), CardHandLayout.class.getName());
    }

    @Override
    protected void onEventQ(ServerResponse abstractTcpMessage) {
        onSpectatorJoined(abstractTcpMessage, OptionItem.class.getName(), CardHandLayout.class.getName());
    }

    @Override
    protected void onEventR(ServerResponse abstractTcpMessage) {
        onPlayerLeft(abstractTcpMessage, CardHandLayout.class.getName());
    }
}
