/*
 * Runs the client side of a four-seat card round that has a report phase before play. buildLayout
 * places the play, pass, clear, report and cancel-report buttons and a notice banner.
 * registerHandlers binds server response classes to handler objects that call back into the on...
 * methods below. gameMode 3 marks a round in progress: onCardsDealt sets it and onGameFinished
 * sets 4. lastPlayedCards holds the play the local player must beat, and updateHighlight turns it
 * into highlightGroups. playSelectedCards checks the raised cards against those groups before it
 * sends request 2b; passTurn sends 2a and cancelReport sends 2d.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameTableScreen extends TableScreen {
	public static final String TAG = GameTableScreen.class.getName();
	
	private TextButton2 playButton;
	private TextButton2 passButton;
	private TextButton2 clearButton;
	TextButton2 reportButton;
	TextButton2 cancelReportButton;
	/**
	 * Cards of the last play on the table; null means the local player may lead freely. A play
	 * arrives in onEventT and sets it. passTurn, onGameFinished, an isEnabled onEventS and the
	 * local player's own play reset it to null.
	 */
	private List lastPlayedCards;
	private NoticeOverlay messageBanner;	
	Dialog2 reportDialog;
	/**
	 * Groups from HandDetector.findBeatingGroups that can beat lastPlayedCards. updateHighlight
	 * rebuilds them, and they are set to null once the local player's play is confirmed.
	 */
	private List highlightGroups;
	/**
	 * Report and cancel images placed over seats. onFirstPlayer removes all of them and empties
	 * the list.
	 */
	private List floatingImages = new ArrayList(); 
	
	public GameTableScreen() {
		super();
		setType(11);
	}
	
	@Override
	protected void buildLayout() {
		super.buildLayout();
		
		float major = AppConfig.stageWidth;
		
		// Every button here is 120 by 44 and is placed relative to clearButton. With a stage width
		// of 800, clear sits at x 640 and y 129 (44 + 24 + 61), and play sits at x 510.
		clearButton = new TextButton2("Bỏ chọn",
				GameData.getInstance().getEffectManager()
						.getRegion("blue_repeat_button"));
		clearButton.setSize(120, 44);
		clearButton.setPosition(major - clearButton.getWidth() - 40,
				44 + 24 + 61);
		stage.addActor(clearButton);
		clearButton.setVisible(false);
		clearButton.addListener(new ClearSelectionListener(this));
		
		playButton = new TextButton2("Đánh",
				GameData.getInstance().getEffectManager()
						.getRegion("blue_repeat_button"));
		playButton.setSize(120, 44);
		playButton.setPosition(clearButton.getX() - playButton.getWidth() - 10,
				clearButton.getY());
		stage.addActor(playButton);
		playButton.setVisible(false);
		playButton.addListener(new GameTitleListener(this));

		passButton = new TextButton2("Bỏ lượt",
				GameData.getInstance().getEffectManager()
						.getRegion("blue_repeat_button"));
		passButton.setSize(120, 44);
		passButton.setPosition(40, clearButton.getY());
		stage.addActor(passButton);
		passButton.setVisible(false);
		passButton.addListener(new RefreshMarkersButtonListener(this));

		// The report pair takes the exact spots of clear and pass, so the code hides one pair
		// whenever it shows the other.
		reportButton = new TextButton2("Báo sâm",
				GameData.getInstance().getEffectManager()
						.getRegion("blue_repeat_button"));
		reportButton.setSize(120, 44);
		reportButton.setPosition(clearButton.getX(), clearButton.getY());
		stage.addActor(reportButton);
		reportButton.setVisible(false);
		reportButton.addListener(new ConfirmReportButtonListener(this));

		cancelReportButton = new TextButton2("Hủy sâm",
				GameData.getInstance().getEffectManager()
						.getRegion("blue_repeat_button"));
		cancelReportButton.setSize(120, 44);
		cancelReportButton.setPosition(passButton.getX(), passButton.getY());
		stage.addActor(cancelReportButton);
		cancelReportButton.setVisible(false);
		cancelReportButton.addListener(new CancelReportButtonListener(this));

		
		// The banner starts hidden at the origin; render advances its notices every frame once it
		// exists.
		messageBanner = new NoticeOverlay();
		messageBanner.setPosition(0, 0);
		stage.addActor(messageBanner);
		messageBanner.setVisible(false);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		if (messageBanner != null) {
			messageBanner.update(delta);
		}
	}
	
	/**
	 * The one-argument form uses the same value for both the delay and the duration.
	 */
	private void showNotice(float duration, String message) {
		showNotice(duration, duration, message);
	}
	
	private void showNotice(float delay, float duration, String message) {
		// Each notice is queued with a callback object bound to this screen, so several notices
		// can wait in the banner at once.
		messageBanner.enqueueNotice(delay, duration, message, new UpdateButtonsHandler(this));	
		
	}
	
	/**
	 * Play, pass and clear return only when there is a local player and a round is running
	 * (gameMode 3). The report pair is always hidden here.
	 */
	final void updateButtons2() {
		messageBanner.setVisible(false);
		
		if (playerTable.getCurrentPlayer() != null && gameMode == 3) {			
			playButton.setVisible(true);					
			passButton.setVisible(true);					
			clearButton.setVisible(true);	
		}
		
		reportButton.setVisible(false);				
		cancelReportButton.setVisible(false);			
	}
	
	
	
	/**
	 * This empties the banner's queue; it does not change the banner's visibility.
	 */
	private void hideBanner() {
		messageBanner.clearNotices();
	}
	
	@Override
	protected void initRoom() {
		super.initRoom();
		// Set after the base initRoom runs, so this table always ends up with 4 seats.
		maxPlayers = 4;
	}
	
	@Override
	protected void registerHandlers() {
		// The base handlers are registered first; the entries below add this game's responses,
		// keyed by the response's class name.
		super.registerHandlers();

		
		handlers.put(ChannelDetails.class.getName(), new OwnerBroadcastListener(this));
		handlers.put(UnreadCount.class.getName(), new OwnerFormatListener(this));
		handlers.put(MessageCount.class.getName(), new OwnerRefreshListener(this));
		handlers.put(ThreadSection.class.getName(), new DealCardsHandler(this));	
		handlers.put(BadgeInfo.class.getName(), new PassHandler(this));
		handlers.put(ReactionSummary.class.getName(), new PlayCardHandler(this));
		handlers.put(PrivacySettings.class.getName(), new TurnBonusHandler(this));
		handlers.put(ItemList.class.getName(), new GameFinishHandler(this));
		handlers.put(JoinTableEvent.class.getName(), new DealFinishHandler(this));		
	}
	
	/**
	 * Lowers every raised card in the local hand and disables the clear button. The clear button
	 * and passTurn both call this.
	 */
	protected void clearSelection() {
		Player player = playerTable.getCurrentPlayer();
		if (player != null) {	
			for (CardActor card : (ArrayList<CardActor>) player.getPages()) {
				card.setRaised(false);
			}
		}
		// The button is disabled, not hidden, because nothing is raised any more; onStateChanged
		// enables it again once a card is raised.
		clearButton.setTouchable(Touchable.disabled);
	}
	
	/**
	 * Sends the raised cards as a play. With a last play and highlight groups, the selection must
	 * match one group in size and overlap it fully. For example, groups [5♠ 5♥] and [9♦ 9♣] with
	 * 9♦ 9♣ raised give size 2 and overlap 2, so the play is valid. A last play with no groups
	 * rejects every selection, and no last play accepts any selection.
	 */
	protected void playSelectedCards() {
		arrowImage.setVisible(false);
		Player player = playerTable.getCurrentPlayer();	
		
		List cards = new ArrayList();
		for (CardActor card : (ArrayList<CardActor>) player.getPages()) {
			if (card.isRaised()) {
				cards.add(card.getCard());
			}
		}
		
		boolean valid = true;
		if (highlightGroups != null && lastPlayedCards != null) {
			valid = false;
			for (List group : (List<List>)highlightGroups) {
				if (group.size() == cards.size()) {
					List intersect = ListUtils.intersection(group, cards);
					if (intersect != null && intersect.size() == cards.size()) {
						valid = true;
						break;
					}
				}
			}
		} else if (lastPlayedCards != null) {
			valid = false;
		}
		
		if (valid) {			
			int[] indices = new int[cards.size()];
			for (int i = 0; i < cards.size(); i++) {
				indices[i] = ((Card)cards.get(i)).encode();
				// The index from CardUtils.cardToIndex is the value that ends up in the array.
				// CardCodec encodes the whole array into the "c" parameter, and nothing is sent if
				// the encoded string comes back null or empty.
				indices[i] = CardUtils.cardToIndex((Card)cards.get(i));
			}
			String encryptedString = CardCodec.INSTANCE.encode(indices);
			
			if (encryptedString != null && encryptedString.length() > 0) {
				SFSObject params = new SFSObject();
				params.putUtfString("c", encryptedString);
				SmartfoxClient.INSTANCE.sendExtensionRequest("2b", params, room);
			}			
		} else {	
			// An invalid selection only shows a dialog; no request goes out and the raised cards
			// stay raised.
			DialogFactory.create("Bài không hợp "
							+ "lệ hoặc nhỏ hơn bài đã đánh").show(stage);
		}
	}
	
	protected void passTurn() {
		// The last play is cleared on the client before request 2a is sent, so the arrow and the
		// checks in playSelectedCards stop using it at once.
		lastPlayedCards = null;
		arrowImage.setVisible(false);
		clearSelection();
		SmartfoxClient.INSTANCE.sendExtensionRequest("2a", new SFSObject() , room);
	}	

	
	protected void confirmReport() {
		// The confirm dialog is built once and then reused; onFirstPlayer hides it if it is still
		// open.
		if (reportDialog == null) {
			reportDialog = DialogFactory.create("Xác nhận",
					"Bạn có muốn báo sâm?");
			reportDialog.addButton("Đồng ý", new CloseButtonListener(this));
			reportDialog.addButton("Không", new HideButtonListener(this));
		}
		reportDialog.show(stage);
	}
		
	protected void cancelReport() {
		// Both report buttons are hidden before request 2d is sent, so the choice cannot be made
		// twice.
		reportButton.setVisible(false);
		cancelReportButton.setVisible(false);
		SmartfoxClient.INSTANCE.sendExtensionRequest("2d", new SFSObject(), room);		
	}
	
	/**
	 * Rebuilds the table from a ChannelDetails snapshot. It seats players, lays out the local hand
	 * sorted ace-high and, during a round, stacks face-down cards at the other seats. It then
	 * restores the report phase, the cards on the table, the current turn and any report image,
	 * and sets the ready and invite buttons.
	 */
	protected void onRoomState(ServerResponse event) {
		ChannelDetails startEvent = (ChannelDetails) event;	
		
		startGame(startEvent, ExtraOption.class.getName(), TableSeatView.class.getName());	
					
		lastPlayedCards = null;		
		
		if (startEvent.hasHandCards()) {	
			List cards = startEvent.getHandCards();
			if (cards != null && cards.size() > 0) {
				// The list from the event is sorted in place before layoutCards places it.
				Collections.sort(cards, new AceHighComparator());
				turnController.layoutCards(cards);
			}	
		}
			
		// The steps below apply only to a round in progress (gameMode 3).
		if (gameMode == 3) {						
			boolean found = false;			
			for (Player player : (ArrayList<Player>) GameData.getInstance().getPlayers()) {		
				// A seat belongs to the local player when its user name equals the room data's
				// user name.
				if (!player.getSection().getUserName()
						.equals(GameData.getInstance().getRoomData().getUserName())) {
					
					// other players get face-down cards at their seat
					if (((ExtraOption) player).getFlag()) {
						Vector2 position = turnController.getSeatPosition(player.getSection().getSeatId());

						// One blank, face-down actor at half scale per getCode() count, all
						// stacked on the seat position. Each actor is added to both the hand and
						// the stage group.
						for (int i = 0; i < ((ExtraOption) player).getCode(); i++) {
							Card card = Card.blank();
							
							CardActor actor = CardActor.factory.create(card, true);
							actor.setScale(0.5f);
							actor.setPosition(position.x, position.y);
							player.getPages().add(actor);
							
							turnController.addActor(actor);
						}
						
						turnController.addCardToSeat(player.getSection().getSeatId());
					}					
					
				} else {
					found = true;
				}
					
				if (((ExtraOption) player).isVisible()) {
					showHintLabel(player.getSection().getSeatId());
				}	
			}
				
			// The play, pass and clear buttons come back, and are made touchable, only when the
			// local user holds one of the seats.
			if (found) {
				passButton.setVisible(true);
				playButton.setVisible(true);
				clearButton.setVisible(true);
				
				passButton.setTouchable(Touchable.enabled);
				playButton.setTouchable(Touchable.enabled);
				clearButton.setTouchable(Touchable.enabled);
			} 
			
			// A positive rank value is passed as the notice's delay, with the slot7 timing as its
			// duration, and the banner and report pair are shown. Zero, a negative value or a
			// missing rank hides all three.
			if (startEvent.hasRank()) {
				int seatId = startEvent.getRank();									
				if (seatId > 0) {
					showNotice(seatId, GameData.getInstance().getTimings()
							.getSlot7(),
							"Báo sâm");
					messageBanner.setVisible(true);
					reportButton.setVisible(true);
					cancelReportButton.setVisible(true);
				} else {
					messageBanner.setVisible(false);
					
					reportButton.setVisible(false);
					cancelReportButton.setVisible(false);
				}
			} else {
				messageBanner.setVisible(false);
				
				reportButton.setVisible(false);				
				cancelReportButton.setVisible(false);			
			}	
			
		}	
		
		List cards = startEvent.getTableCards();
		if (cards != null) {
			// The cards on the table are placed with a null player rather than at any seat.
			turnController.getDealPosition(cards, null);
		}
				
		// Only a won result starts the turn timer, with the points as its first argument and the
		// rank as the seat. The last play becomes the local player's to beat only when that seat
		// is theirs; an empty table list leaves it null.
		if (startEvent.hasLink()) {						
			MatchResult result = startEvent.getLink();
			if (result.isWon()) {	
				int seatId = result.getRank();
				int points = result.getPoints();
				
				startTurnTimerFull(points, GameData.getInstance().getTimings().getSlot6(), result.getRank());
				
				Player player = playerTable.getCurrentPlayer();
				if (player != null && player.getSection().getSeatId() == seatId) {
					lastPlayedCards = cards.isEmpty() ? null : cards;
					updateHighlight();
				} else {
					lastPlayedCards = null;	
				}
			}	
		}
		
		// Same report-image placement as onReportSam, driven by the snapshot's count as the seat
		// position.
		if (startEvent.hasCount()) {						
			int seatId = startEvent.getCount();
			
			PlayerSeat section = playerTable.getSeatByPosition(seatId);
			if (section != null) {
				float minor = AppConfig.stageHeight;
				
				Image hintImage = new Image(new AnimatedDrawable(
						"bao_sam", 						 
						GameData.getInstance().getEffectManager().getCommonAtlas(),
						1,
						5));
										
				// A seat high on the stage gets the image below it; any other seat gets it above.
				// With a stage height of 480 the threshold is 349 (480 − 107 − 24), so a seat at y
				// 400 gets the image at 395 minus the image height.
				if (section.getY() > (minor - 107 - 24)) {
					hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
							section.getY() - hintImage.getHeight() - 5);
				} else {
					hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
							section.getY() + 107 + 5);					
				}
				
				overlay.addActor(hintImage);
				// Tracked so onFirstPlayer can remove these images later.
				floatingImages.add(hintImage);
			}
		}
		
		boolean hasName = false;
		for (Player player : (ArrayList<Player>) GameData.getInstance().getPlayers()) {
			if (player.getSection().getUserName()
					.equals(GameData.getInstance().getRoomData().getUserName())) {
				hasName = true;
				break;
			}
		}
		
		// In gameMode 1, a seated player who is not the table owner gets the ready button.
		if (gameMode == 1 && hasName) {
			if (!isTableOwner()) {
				readyButton.setVisible(true);			
			}	
		}	
		
		if (gameMode == 3) {
			playerTable.clearInviteButtons();
		}
		
	}
	
	/**
	 * Handles a player's report. It places the report image over their seat and tracks it in
	 * floatingImages. It then hides the report pair, clears queued notices, shows the play buttons
	 * and starts that seat's turn timer. An unknown seat position does nothing.
	 */
	protected void onReportSam(ServerResponse event) {
		UnreadCount status = (UnreadCount) event;
		
		PlayerSeat section = playerTable.getSeatByPosition(status.getCount());
		
		if (section != null) {
			float minor = AppConfig.stageHeight;
			
			Image hintImage = new Image(new AnimatedDrawable(
					"bao_sam", 						 
					GameData.getInstance().getEffectManager().getCommonAtlas(),
					1,
					5));
									
			if (section.getY() > (minor - 107 - 24)) {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() - hintImage.getHeight() - 5);
			} else {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() + 107 + 5);					
			}
			
			overlay.addActor(hintImage);
			floatingImages.add(hintImage);
			
			PlayerOptions label = new PlayerOptions();
			label.setShared(true);
			label.setLabel("Báo sâm");
			label.setEnabled(true);
			label.setCount(section.getPlayer().getSection().getSeatId());
			
			reportButton.setVisible(false);				
			cancelReportButton.setVisible(false);	
			
			hideBanner();	
			
			playButton.setVisible(true);
			passButton.setVisible(true);				
			clearButton.setVisible(true);
			
			startTurnTimer(GameData.getInstance().getTimings()
					.getSlot6(), status.getCount());				
		}			
	}

	/**
	 * Shows the cancel image over the seat for any player. Only when the seat is the local user's
	 * does it also hide the report pair and empty the banner.
	 */
	protected void onCancelSam(ServerResponse event) {
		MessageCount status = (MessageCount) event;
		
		PlayerSeat section = playerTable.getSeatByPosition(status.getCount());
		
		if (section != null) {
			float minor = AppConfig.stageHeight;
			
			Image hintImage = new Image(new AnimatedDrawable(
					"huy_sam", 						 
					GameData.getInstance().getEffectManager().getCommonAtlas(),
					1,
					5));
									
			if (section.getY() > (minor - 107 - 24)) {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() - hintImage.getHeight() - 5);
			} else {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() + 107 + 5);					
			}
			
			overlay.addActor(hintImage);
			floatingImages.add(hintImage);
			
			PlayerOptions label = new PlayerOptions();
			label.setShared(true);
			label.setLabel("Hủy sâm");
			label.setEnabled(true);
			label.setCount(section.getPlayer().getSection().getSeatId());
			
			if (GameData.getInstance().getRoomData().getUserName().equals(
					section.getPlayer().getSection().getUserName())) {
				
				reportButton.setVisible(false);				
				cancelReportButton.setVisible(false);
				hideBanner();	
			}	
			
		}			
	}
	
	@Override
	protected void onCardsDealt(ServerResponse event) {
		super.onCardsDealt(event);
		GameData.getInstance().getSoundManager().playSound("sound/sound_deal_10.wav");
			
		gameMode = 3;
		
		ThreadSection startEvent = (ThreadSection) event;
		
		updateButtons();
		
		// Nothing is selected yet, so clear starts out untouchable even though updateButtons has
		// just run.
		clearButton.setTouchable(Touchable.disabled);		
		
		Player player = playerTable.getCurrentPlayer();
		playButton.setVisible(false);				
		passButton.setVisible(false);					
		clearButton.setVisible(false);
		
		if (player != null) {
			reportButton.setVisible(true);				
			cancelReportButton.setVisible(true);					
		}							
		
		showNotice( GameData.getInstance().getTimings().getSlot7(), 
				"Báo sâm");
		
		if (startEvent.hasExtra()) {	
			if (startEvent.hasItems()) {
				List cards = startEvent.getItems();
				Collections.sort(cards, new AceHighComparator());
				turnController.layoutCards(cards);
			}			
			onGameFinished(startEvent.getExtra());
		} else {
			List list = new ArrayList();
			// Ten blank cards form one list, and that same list is dealt to every other seat.
			for (int i = 0; i < 10; i++) {
				list.add(Card.blank());
			}
			
			for (Player player2 : (ArrayList<Player>) GameData.getInstance().getPlayers()) {
				if (!player2.getSection().getUserName()
						.equals(GameData.getInstance().getRoomData().getUserName())) {	
					
					turnController.dealToHand(list, player2);
				
					turnController.addCardToSeat(player2.getSection().getSeatId());
				}
			}
			
			if (startEvent.hasItems()) {
				List cards = startEvent.getItems();
				// This path sorts with RankSuitComparator, while the results path above sorts with
				// AceHighComparator.
				Collections.sort(cards, new RankSuitComparator());
				turnController.dealCardsAnimated(cards);
			}
		}			
	}
	
	/**
	 * Play begins here. It removes every tracked report image, hides the confirm dialog and
	 * banner, starts the turn timer for the given seat and swaps the report pair for the play
	 * buttons. It updates the highlight only when that seat is local and there is a last play to
	 * beat.
	 */
	protected void onFirstPlayer(ServerResponse event) {
		for (Image img : (List<Image>)floatingImages) {
			img.remove();
		}
		floatingImages.clear();
	
		if (reportDialog != null) {
			reportDialog.hide();
		}
		
		BadgeInfo status = (BadgeInfo) event;
		
		messageBanner.setVisible(false);
		
		startTurnTimer(GameData.getInstance().getTimings().getSlot6(), status.getValue());
		
		Player player = playerTable.getCurrentPlayer();
		if (player != null && status.getValue() == player.getSection().getSeatId()
				&& lastPlayedCards != null) {
			updateHighlight();
		}
		
		playButton.setVisible(true);				
		passButton.setVisible(true);					
		clearButton.setVisible(true);
		
		reportButton.setVisible(false);				
		cancelReportButton.setVisible(false);
	}
		
	@Override
	protected void onEventT(ServerResponse event) {
		GameData.getInstance().getSoundManager().playSound("sound/throw_card.mp3");
		
		messageBanner.setVisible(false);
		
		ReactionSummary startEvent = (ReactionSummary) event;
		
		if (startEvent.isFlag()) {
			int seatId = startEvent.getCount();
			
			if (startEvent.getUsers() != null && startEvent.getUsers().size() > 0) {
				List cards = startEvent.getUsers();						
				lastPlayedCards = cards;
				
				Player player = playerTable.getPlayerByPosition(seatId);										
				
				Collections.sort(startEvent.getUsers(), new RankSuitComparator());
				turnController.getDealPosition(startEvent.getUsers(), player);								
			}	
			
			Player player = playerTable.getCurrentPlayer();
			if (player != null && player.getSection().getSeatId() == seatId) {
				for (CardActor card : (ArrayList<CardActor>) player.getPages()) {
					card.setRaised(false);
				}
				
				clearButton.setTouchable(Touchable.disabled);
				highlightGroups = null;
				lastPlayedCards = null;
			}
		}
		
		// The results (extra) end the round and skip the turn-timer handling below.
		if (startEvent.hasExtra()) {
			onGameFinished(startEvent.getExtra());
		} else {			
			// getKind is the next seat to act. The arrow is recomputed when that seat is local,
			// and hidden when the local player is the one who just played.
			if (startEvent.hasKind()) {
				int value = startEvent.getKind();
				startTurnTimer(GameData.getInstance().getTimings().getSlot6(), value);				
				
				Player player = playerTable.getCurrentPlayer();
				if (player != null && value == player.getSection().getSeatId()) {
					updateHighlight();
				}	
				
				if (player != null && player.getSection().getSeatId() == 
						startEvent.getCount()) {							
					arrowImage.setVisible(false);						
				}
			}					
			
			// isSelected shows the short label from showHintLabel beside the seat that played.
			if (startEvent.isSelected()) {
				showHintLabel(startEvent.getCount());
			}
		}		
	}
	
	/**
	 * Shows the pass animation for two seconds. It is removed by its own action, not through
	 * floatingImages. isEnabled clears the last play and the table rows.
	 */
	@Override
	protected void onEventS(ServerResponse event) {
		PrivacySettings startEvent = (PrivacySettings) event;		
		
		if (startEvent.hasFlag()) {								
			PlayerSeat section = playerTable.getSeatByPosition(startEvent.getLevel());
			
			Image hintImage = null;
			
			float minor = AppConfig.stageHeight;
			
			hintImage = new Image(new AnimatedDrawable(
					"bo_luot", 						 
					GameData.getInstance().getEffectManager().getCommonAtlas(),
					1,
					5));
			
			if (section.getY() > (minor - 107 - 24)) {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() - hintImage.getHeight() - 5);
			} else {
				hintImage.setPosition(section.getX() + 41 - hintImage.getWidth() / 2, 
						section.getY() + 107 + 5);					
			}
			
			overlay.addActor(hintImage);	

			RemoveImageAction3 removeAction = new RemoveImageAction3(this, hintImage);
			hintImage.addAction(Actions.sequence(Actions.delay(2.0f), removeAction));						
		}	

		if (startEvent.isEnabled()) {
			lastPlayedCards = null;
			
			
			((TableSeatView)turnController).clearRows();
		}		
		
		if (startEvent.hasExtra()) {
			onGameFinished(startEvent.getExtra());
		} else {
			// getMode is the next seat to act. When that seat is local, the highlight is refreshed
			// only if there is still a last play to beat; for any other seat the arrow is hidden.
			if (startEvent.hasMode()) {
				int value = startEvent.getMode();
				startTurnTimer(GameData.getInstance().getTimings().getSlot6(), value);					
			
				Player player = playerTable.getCurrentPlayer();
				if (player != null && value == player.getSection().getSeatId()) {
					if (lastPlayedCards != null) {
						updateHighlight();								
					}
					
				} else {
					arrowImage.setVisible(false);
				}
			}									
		}
	}
	
	
	
	@Override
	protected void onGameFinished(ServerResponse event) {
		super.onGameFinished(event);
		GameData.getInstance().getSoundManager().playSound("sound/game_finished.mp3");
		
		ItemList response = (ItemList) event;
		turnController.onLayoutChanged();
		
		progressBar.setVisible(false);
		
		lastPlayedCards = null;
		gameMode = 4;
		playButton.setVisible(false);
		passButton.setVisible(false);
		clearButton.setVisible(false);
		
		reportButton.setVisible(false);				
		cancelReportButton.setVisible(false);
		
		arrowImage.setVisible(false);
		
		messageBanner.clearNotices();
		
				
		RoomData room = GameData.getInstance().getRoomData();
		for (Player player : (ArrayList<Player>) GameData.getInstance().getPlayers()) {
			if (player.getSection().getUserName()
					.equals(room.getUserName())) {
				// Only the first seat matching the local user name is used; the table owner gets
				// the button hidden.
				continueButton.setVisible(!isTableOwner());
				break;
			}
		}	
		
		if (response.getItems() != null && response.getItems().size() > 0) {		
			for (ListItem result : (List<ListItem>)response.getItems()) {
				if (result.isFlag()) {
					int seatId = result.getId();
					if (playerTable.getSeatByPosition(seatId) != null) {
						showResultBadge(seatId, result);
					}
				}				
			}			
		}					
	}

	/**
	 * The order code picks the badge region: 1, 10, 11 or 12, 20 or 22, and 21 map to their own
	 * names, with 11 and 12 sharing one and 20 and 22 sharing another. The badge is centred on the
	 * seat at x + 41 and y + 53.5, with z index 100.
	 */
	private void showResultBadge(int seatId, final ListItem result) {
		PlayerSeat section = playerTable.getSeatByPosition(seatId);
		
		if (section != null) {
			String res = "";
					
			int value = result.getOrder();
			switch (value) {
				case 1:
					res = "hoa";
					break;
				case 10:
					res = "thang_sam";
					break;
				case 11:
				case 12:
					res = "thang";
					break;
				case 20:
				case 22:
					res = "thua";
					break;
				case 21:
					res = "thua_sam";
					break;							
			}		
			
			Image resultImage = new Image(GameData.getInstance()
					.getEffectManager().getRegion(res));
									
			resultImage.setPosition(section.getX() + 41 - resultImage.getWidth() / 2, 
					section.getY() + 53.5f - resultImage.getHeight() / 2);
			overlay.addActor(resultImage);
			resultImage.setZIndex(100);
			// Child cards of other players are passed to onCardsChanged; the local player's own
			// hand is left as it is.
			if (result.hasChildren() && !section.getPlayer().getSection().getUserName()
					.equals(GameData.getInstance().getRoomData().getUserName())) {
				turnController.onCardsChanged(result.getChildren(), seatId);
			}
			
			Player player = playerTable.getCurrentPlayer();
			// The win sound plays only for the local seat, and only with order 12 or 10, not 11.
			if (player != null &&
					player.getSection().getSeatId() == seatId && (
					value == 12 || 
					value == 10)) {		
				GameData.getInstance().getSoundManager().playSound("sound/win.wav");				
			}
		}			
	}

	@Override
	protected void onGameRestarted(ServerResponse event) {
		super.onGameRestarted(event);
		onJoinTable(event, ExtraOption.class.getName(), TableSeatView.class.getName());
	}
	
	/**
	 * Builds a 100 by 40 label with a nine-patch background whose borders are 15 pixels, and
	 * removes it after five seconds. It sits left of seats near the right edge and right of the
	 * others. With a stage width of 800 the threshold is 694 (800 − 24 − 82), so a seat at x 700
	 * gets the label at x 595 (700 − 5 − 100).
	 */
	private void showHintLabel(int seatId) {
		PlayerSeat section = playerTable.getSeatByPosition(seatId);					
		if (section != null) {
			BaseWidget label = new BaseWidget(100, 40);
												
			LabelStyle labelstyle = new LabelStyle(GameData.getInstance()
									.getEffectManager().getFont(), 
									Color.WHITE);							
			Label note = new Label("Báo "																		 
								+ "1 cây", labelstyle);													
			note.setPosition(label.getPrefWidth() / 2 - note.getWidth() / 2, 
								label.getPrefHeight() / 2 - note.getHeight() / 2 + 3);
			note.setAlignment(Align.center);

			label.setTransform(true);
			
			Image labelBackground = new Image(new NinePatchDrawable(
					new NinePatch(GameData.getInstance().getEffectManager().getRegion(
							"cho_xem_da_nhe"), 15, 15, 15, 15)));
			labelBackground.setSize(label.getPrefWidth(), label.getPrefHeight());
			
			label.addActor(labelBackground);
			label.addActor(note);
			
			float major = AppConfig.stageWidth;
			
			if (section.getX() > (major - 24 - 82)) {
				label.setPosition(section.getX() - 5 - label.getPrefWidth(), 
					section.getY() + 53.5f - label.getPrefHeight() / 2);
			} else {
				label.setPosition(section.getX() + 82 + 5, 
						section.getY() + 53.5f - label.getPrefHeight() / 2);
			}
									
			overlay.addActor(label);
			RemoveActorAction2 removeAction = new RemoveActorAction2(this, label);
			label.addAction(Actions.sequence(Actions.delay(5.0f), removeAction));
			
		}

	}
	

	/**
	 * Computes the groups in the whole hand that beat the last play. It points the arrow at the
	 * play button when at least one group exists, otherwise at pass; the target is the horizontal
	 * centre of the button's top edge. An empty result still replaces highlightGroups, so
	 * playSelectedCards then rejects every selection.
	 */
	private void updateHighlight() {
		if (lastPlayedCards != null) {
			Player player = playerTable.getCurrentPlayer();
			if (player != null) {
										
				Button assistButton = passButton;
				List cards = new ArrayList();
				for (CardActor card : (ArrayList<CardActor>) player.getPages()) {
					cards.add(card.getCard());
				}
				highlightGroups = HandDetector.findBeatingGroups(
						cards, 
						lastPlayedCards);
				// point the arrow at the play button when something can beat the last play
				if (highlightGroups != null && highlightGroups.size() > 0) {
					assistButton = playButton;
				}
				float x = assistButton.getX() + assistButton.getWidth() / 2 - 
						arrowImage.getWidth() / 2;
				float y = assistButton.getY();
				float destination = y + assistButton.getHeight();
				arrowImage.setVisible(true);
				playArrowAnimation(new Vector2(x, destination));	
			} else {
				arrowImage.setVisible(false);
			}					
		} else {
			arrowImage.setVisible(false);
		}		
	}
	
	@Override
	protected void onLockChanged(boolean locked) {		
		// Play and pass accept touches exactly when the locked flag is true.
		playButton.setTouchable(locked ? Touchable.enabled : Touchable.disabled);
		passButton.setTouchable(locked ? Touchable.enabled : Touchable.disabled);
	}
	
	@Override
	protected void onEventP(ServerResponse event) {
		// The join, spectate and leave events defer to the base class, passing this game's player
		// and seat-view class names.
		onPlayerJoined(event, ExtraOption.class.getName(), TableSeatView.class.getName());
	}
	
	@Override
	protected void onEventQ(ServerResponse event) {
		onSpectatorJoined(event, ExtraOption.class.getName(), TableSeatView.class.getName());
	}

	@Override
	protected void onEventR(ServerResponse event) {
		onPlayerLeft(event, TableSeatView.class.getName());
	}
	
	
	/**
	 * Runs when a card actor changes state. Clear is enabled only while at least one card is
	 * raised. When flag is true and there are both a last play and groups,
	 * HandChecker.findBestGroup returns the cards to raise.
	 */
	@Override	
	public void onStateChanged(CardActor card, boolean flag) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		
		Player player = playerTable.getCurrentPlayer();
		List selections = new ArrayList();
		for (CardActor selection : (ArrayList<CardActor>) player.getPages()) {
			if (selection.isRaised()) {
				selections.add(selection.getCard());								
			}
		}
		
		if (selections.size() <= 0) {
			clearButton.setTouchable(Touchable.disabled);
		} else {
			clearButton.setTouchable(Touchable.enabled);
			if (lastPlayedCards != null 
					&& flag && highlightGroups != null) {
				List sorted = HandChecker.findBestGroup(
						highlightGroups, 
						lastPlayedCards,
						selections);
				if (sorted != null && sorted.size() > 0) {
					for (Object el : sorted) {
						// Each suggested card raises the first actor with an equal card; this loop
						// only raises cards and never lowers them.
						for (CardActor test : (ArrayList<CardActor>) player.getPages()) {
							if (test.getCard().equals((Card)el)) {
								test.setRaised(true);
								break;
							}
						}
					}
				}
			}			
		}
	}		
}
