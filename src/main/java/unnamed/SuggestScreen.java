/*
 * Runs a four-seat card table in scene2d, where the local player draws, discards, lays down and
 * sends cards through SmartFox extension requests, and server packets decide what the table shows.
 * buildLayout builds five action buttons, four of which share one spot, plus a centred discard
 * tray, and registerHandlers registers one relay, built around this screen, for each packet class.
 * Each packet handler updates turnController and playerTable, restarts the turn timer and calls
 * one show*Buttons helper, which sets every button at once. The handlers share pendingCard and
 * bestMelds, and gameMode is set to 3 on the deal and 4 on finish, which onEventB reads when it
 * restores a table.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds on TableScreen's stage, overlay, arrowImage, turn timer and ready/continue buttons, and
 * adds the button phases and packet handling for this game.
 */
public class SuggestScreen extends TableScreen {

	public static final String TAG = SuggestScreen.class.getName();

	private TextButton2 drawButton;
	private TextButton2 playButton;
	private TextButton2 arrangeButton;
	private TextButton2 layDownButton;
	private TextButton2 sendButton;
	/**
	 * Holds the tray image with a half-scale blank card under it. It is shown while a round runs
	 * (onCardsDealt, and onEventB in gameMode 3) and hidden again by onGameFinished.
	 */
	private BaseWidget discardPanel;
	
	
	/**
	 * Holds the last discarded card that the local player might take. onEventT and onEventB's
	 * action 1 set it, while onEventB, onGameFinished and onEventT clear it when the next turn is
	 * not the local player's. placeSuggestArrow reads it.
	 */
	private Card pendingCard;
	
	/**
	 * Holds the first meld set from MeldFinder.findBestMelds for the own hand, or an empty list
	 * when none is found. It stays null until onTClick or updateBestMelds first runs, which is why
	 * updateMeldMarkers checks for null.
	 */
	List<Meld> bestMelds;

	public SuggestScreen() {
		super();
		
		setType(10);
	}

	@Override
	protected void buildLayout() {
		super.buildLayout();

		// Stage width and height anchor the buttons to the bottom-right corner and centre the
		// discard tray.
		float major = AppConfig.stageWidth, minor = AppConfig.stageHeight;

		arrangeButton = new TextButton2("Xếp", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		arrangeButton.setSize(94, 44);
		// Puts the arrange button 10 px in from the right and bottom edges, so x = stageWidth - 94
		// - 10.
		arrangeButton.setPosition(major - arrangeButton.getWidth() - 10, 10);
		stage.addActor(arrangeButton);
		arrangeButton.setVisible(false);

		arrangeButton.addListener(new PanelTClickListener(this));

		playButton = new TextButton2("Đánh", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		playButton.setSize(94, 44);
		// Puts the play button 20 px above the arrange button: y = 10 + 44 + 20 = 74.
		playButton.setPosition(major - playButton.getWidth() - 10, arrangeButton.getY() + arrangeButton.getHeight() + 20);
		stage.addActor(playButton);
		playButton.setVisible(false);

		playButton.addListener(new PanelUClickListener(this));

		
		drawButton = new TextButton2("Bốc", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		drawButton.setSize(94, 44);
		// The draw, lay-down and send buttons reuse the play button's spot. Each show helper makes
		// at most one of these four visible, so they never overlap on screen.
		drawButton.setPosition(playButton.getX(), playButton.getY());
		stage.addActor(drawButton);
		drawButton.setVisible(false);

		drawButton.addListener(new PanelVClickListener(this));

		layDownButton = new TextButton2("Hạ", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		layDownButton.setSize(94, 44);
		layDownButton.setPosition(playButton.getX(), playButton.getY());
		stage.addActor(layDownButton);
		layDownButton.setVisible(false);

		layDownButton.addListener(new PanelWClickListener(this));
		
		sendButton = new TextButton2("Gửi", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		sendButton.setSize(94, 44);
		sendButton.setPosition(playButton.getX(), playButton.getY());
		stage.addActor(sendButton);
		sendButton.setVisible(false);

		sendButton.addListener(new PanelXClickListener(this));
		
		
		// Centered discard panel in the middle of screen
		discardPanel = new BaseWidget();
		Image discard1 = new Image(GameData.getInstance().getEffectManager().getRegion("khaydungbai"));
		discardPanel.setSize(discard1.getWidth(), discard1.getHeight());
		
		// The blank card is scaled to half size, centred across the tray and placed 2 px from its
		// bottom. It is added before the tray image, so the image is drawn over it.
		CardActor placeholder = CardActor.factory.create(Card.blank(), true);
		placeholder.setScale(0.5f);
		placeholder.setPosition(discardPanel.getPrefWidth() / 2f - placeholder.getWidth() / 2f, 2);
		discardPanel.addActor(placeholder);
		discardPanel.addActor(discard1);
		
		// Centres the tray on the stage by subtracting half its preferred size from the stage
		// midpoint.
		discardPanel.setPosition(major / 2 - discardPanel.getPrefWidth() / 2, minor / 2 - discardPanel.getPrefHeight() / 2);
		stage.addActor(discardPanel);
		discardPanel.setVisible(false);

	}

	
	@Override
	protected void initRoom() {
		super.initRoom();
		// Set after super.initRoom so that this value replaces whatever the base class assigns.
		maxPlayers = 4;
	}
	
	@Override
	protected void registerHandlers() {
		super.registerHandlers();

		// Entries are keyed by the fully qualified packet class name. super.registerHandlers runs
		// first, so these entries are added after the base ones.
		handlers.put(RoomStatePhomPacket.class.getName(), new PanelBEventRelay(this));
		handlers.put(DealCardsPhomPacket.class.getName(),  new PanelCEventRelay(this));
		handlers.put(PickCardPhomPacket.class.getName(), new PanelDEventRelay(this));
		handlers.put(GroupInfo.class.getName(), new PanelTEventRelay(this));
		handlers.put(FinishPhomPacket.class.getName(), new PanelEEventRelay(this));
		handlers.put(JoinTableEvent.class.getName(), new PanelFEventRelay(this));
		handlers.put(RevealPhomPacket.class.getName(), new PanelGEventRelay(this));
		handlers.put(ContactProfile.class.getName(), new PanelHEventRelay(this));
		handlers.put(SendCardPhomPacket.class.getName(), new PanelIEventRelay(this));

	}

	/**
	 * Arrange button: re-sorts the own hand around its best melds.
	 */
	protected void onTClick(){
		// Does the same meld search as updateBestMelds, then also reorders the hand. A spectator,
		// who has no current player, gets no change.
		Player enrollPlayer = playerTable.getCurrentPlayer();
		if(enrollPlayer != null){

			ArrayList<Card> hand = new ArrayList<Card>();
			// getPages holds the own hand's card actors, and getTags holds actors whose cards go
			// to findBestMelds as the second list.
			for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getPages()){
				hand.add(a.getCard());
			}

			ArrayList<Card> untouchable = new ArrayList<Card>();
			for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getTags()){
				untouchable.add(a.getCard());
			}



			// findMelds builds candidate melds from the whole hand, and findBestMelds receives the
			// candidates together with the tagged cards. Only the first element of its result is
			// used, cast to a list of Meld.
			List melds = MeldFinder.findBestMelds(MeldFinder.findMelds(hand), untouchable);

			// A null or empty result becomes an empty list, so later loops over bestMelds (for
			// example in onEventT) find no melds instead of hitting null.
			if (melds != null && melds.size() > 0) {
				bestMelds = (List<Meld>) melds.get(0);
			} else {
				bestMelds = new ArrayList<Meld>();
			}

			// orderCards in Chaining mode gives the wanted card order, and the actor list is then
			// sorted in place with a comparator built from that order.
			List finalOrder = MeldFinder.orderCards(hand, bestMelds, ArrangeMode.Chaining);

			Collections.sort(enrollPlayer.getPages(), new IndexOrderComparator(this, finalOrder));

			// The refresh re-lays out the sorted actors, and the markers are redrawn afterwards so
			// that the meld tags match the new positions.
			turnController.refresh();

			updateMeldMarkers();

		}
	}
	

	/**
	 * Play button: discards the first raised card (request "1b").
	 */
	protected void onUClick(){
		// Any click on an action button first hides the suggestion arrow that placeSuggestArrow
		// may have shown.
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - fire");
		Player enrollPlayer = playerTable.getCurrentPlayer();
		ArrayList<CardActor> arr = new ArrayList<CardActor>();
		for(CardActor f : (ArrayList<CardActor>) enrollPlayer.getPages()){
			if(f.isRaised() == true){
				arr.add(f);
			}
		}
		
		// Only the first raised card, in hand order, is sent. If no card is raised, nothing is
		// sent. Outside lay-down and send, onStateChanged keeps at most one card raised.
		if(arr != null && arr.size() > 0){
			int[] codeset = new int[1];
			byte code = CardUtils.cardToIndex(arr.get(0).getCard());
			// Only indices 1 to 52 pass through, and anything else is sent as 0. For example, an
			// index of 60 becomes 0.
			if(code > 0 && code < 53)
				codeset[0] = code;
			else
				codeset[0] = 0;
			
			// The one-element array is encoded to a string and sent under key "c". A null or empty
			// encoding sends no request.
			String binCodes = CardCodec.INSTANCE.encode(codeset);
			
			if(binCodes != null &&  binCodes.length() > 0){
				SFSObject ias3sfso = new SFSObject();
				ias3sfso.putUtfString("c", binCodes);
				SmartfoxClient.INSTANCE.sendExtensionRequest("1b", ias3sfso, room);
			}
		}
	}

	
	/**
	 * Draw button: draws a card (request "1a").
	 */
	protected void onVClick(){
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - pick");
		
		SFSObject ias3sfso = new SFSObject();
		// The draw request carries an empty object, because the server needs no card to draw.
		SmartfoxClient.INSTANCE.sendExtensionRequest("1a", ias3sfso, room);
		
	}
	
	/**
	 * Lay-down button: lays down the raised cards (request "1d").
	 */
	protected void onWClick(){
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - reveal");
		Player enrollPlayer = playerTable.getCurrentPlayer();
		ArrayList<CardActor> arr = new ArrayList<CardActor>();
		for(CardActor f : (ArrayList<CardActor>) enrollPlayer.getPages()){
			if(f.isRaised() == true){
				arr.add(f);
			}
		}
		
		if(arr != null && arr.size() > 0){
			
			// Builds one code per raised card, in hand order. For example, three raised cards give
			// a three-element array, with each code outside 1 to 52 sent as 0.
			int[] reveal = new int[arr.size()];
			for(int i = 0; i < arr.size(); i++){
				byte code = CardUtils.cardToIndex(arr.get(i).getCard());
				if(code > 0 && code < 53)
					reveal[i] = code;
				else
					reveal[i] = 0;
			}
			
			String encoded = CardCodec.INSTANCE.encode(reveal);
			if(encoded != null &&  encoded.length() > 0){
				
				
				SFSObject sfso = new SFSObject();
				sfso.putUtfString("c", encoded);
				SmartfoxClient.INSTANCE.sendExtensionRequest("1d", sfso, room);
				
			}
		}
	}

	/**
	 * Send button: sends the raised cards to laid-down melds (request "1e").
	 */
	protected void onXClick(){
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - send");
		Player enrollPlayer = playerTable.getCurrentPlayer();
		ArrayList<CardActor> arr = new ArrayList<CardActor>();
		for(CardActor f : (ArrayList<CardActor>) enrollPlayer.getPages()){
			// Unlike onWClick, this loop collects raised cards without the explicit == true test,
			// which has the same effect.
			if(f.isRaised())
				arr.add(f);
			
		}
		
		if(arr != null && arr.size() > 0){
			
			// Same payload as onWClick, but sent as request "1e".
			int[] reveal = new int[arr.size()];
			for(int i = 0; i < arr.size(); i++){
				byte code = CardUtils.cardToIndex(arr.get(i).getCard());
				if(code > 0 && code < 53)
					reveal[i] = code;
				else
					reveal[i] = 0;
			}
			
			String encoded = CardCodec.INSTANCE.encode(reveal);
			if(encoded != null &&  encoded.length() > 0){
				
				
				SFSObject sfso = new SFSObject();
				sfso.putUtfString("c", encoded);
				SmartfoxClient.INSTANCE.sendExtensionRequest("1e", sfso, room);
				
			}
		}
	}
	

	
	/**
	 * Draw phase: only the draw and arrange buttons stay visible. With no current player (a
	 * spectator), setChatEnabled(false) hides every button instead.
	 */
	private void showDrawButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();
		
		if(enrollPlayer != null){
			drawButton.setVisible(true);
			arrangeButton.setVisible(true);

			layDownButton.setVisible(false);
			playButton.setVisible(false);
			sendButton.setVisible(false);	
			// continueButton, readyButton and cancelReadyButton belong to TableScreen. Each phase
			// helper also sets them, so switching phase never leaves a lobby button showing.
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {
			
			
			setChatEnabled(false);
		}
	}
	
	/**
	 * Play phase: play and arrange are shown. Play is made touchable again because
	 * showPlayDisabled and hideActionButtons disable it.
	 */
	private void showPlayButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();

		if(enrollPlayer != null){

			drawButton.setVisible(false);
			arrangeButton.setVisible(true);

			layDownButton.setVisible(false);
			playButton.setVisible(true);
			
			playButton.setVisible(true);
			playButton.setTouchable(Touchable.enabled);
			
			sendButton.setVisible(false);	
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {

			

			setChatEnabled(false);
		}
	}
	
	/**
	 * End phase: only continue is shown. onGameFinished then sets continue again according to
	 * table ownership.
	 */
	private void showEndButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();

		if(enrollPlayer != null){

			drawButton.setVisible(false);
			arrangeButton.setVisible(false);

			layDownButton.setVisible(false);
			playButton.setVisible(false);
			sendButton.setVisible(false);	
			continueButton.setVisible(true);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {

			

			setChatEnabled(false);
		}
	}

	
	private void clearButtons(){
		
		
	}
	

	/**
	 * Lay-down phase: lay-down and arrange are shown, and onEventT preselects the best melds to go
	 * with this.
	 */
	private void showMeldButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();
		
		if(enrollPlayer != null){
			drawButton.setVisible(false);
			arrangeButton.setVisible(true);

			layDownButton.setVisible(true);
			playButton.setVisible(false);
			sendButton.setVisible(false);	
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {		
			
			setChatEnabled(false);
		}
	}
	
	/**
	 * Send phase: send and arrange are shown, and several raised cards are then allowed by
	 * onStateChanged.
	 */
	private void showSendButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();
		
		if(enrollPlayer != null){
			drawButton.setVisible(false);
			arrangeButton.setVisible(true);

			layDownButton.setVisible(false);
			playButton.setVisible(false);
			sendButton.setVisible(true);	
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {
	
			setChatEnabled(false);
		}
	}
	
	/**
	 * Shows the play button but ignores touches on it. This is used when the local player has just
	 * discarded or another player is to start.
	 */
	private void showPlayDisabled(){
		Player enrollPlayer = playerTable.getCurrentPlayer();

		if(enrollPlayer != null){

			drawButton.setVisible(false);
			arrangeButton.setVisible(true);

			layDownButton.setVisible(false);
			playButton.setVisible(true);
			playButton.setTouchable(Touchable.disabled);
			sendButton.setVisible(false);	
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);

		} else {

		

			setChatEnabled(false);
		}
	}
	
	/**
	 * Hides every action button and also disables play. This is used after the local player's own
	 * lay-down or send.
	 */
	private void hideActionButtons(){
		Player enrollPlayer = playerTable.getCurrentPlayer();
		
		if(enrollPlayer != null){

			drawButton.setVisible(false);
			arrangeButton.setVisible(false);
			
			layDownButton.setVisible(false);
			playButton.setVisible(false);
			playButton.setTouchable(Touchable.disabled);
			sendButton.setVisible(false);	
			

			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);


		} else {

			

			setChatEnabled(false);
		}
	}
	
	/**
	 * Room state (command 10): the table on joining; gameMode 3 restores a running round.
	 */
	protected void onEventB(ServerResponse response) {
		
		// startGame rebuilds the table from the packet using the Opponent player class and the
		// SolitaireLayout controller. pendingCard is cleared because any earlier suggestion
		// belongs to the old view.
		RoomStatePhomPacket evt = (RoomStatePhomPacket)response;
		
		startGame(evt, Opponent.class.getName(), SolitaireLayout.class.getName());
		pendingCard = null;
		
		RoomData roomData = GameData.getInstance().getRoomData();
		
		// enroll is true only when one player's section carries the local user name. A spectator
		// passes false, so setChatEnabled hides every button.
		boolean enroll = false;
		for(Player sst: (ArrayList<Player>) GameData.getInstance().getPlayers()){
			if(sst.getSection() != null && sst.getSection().getUserName().equals(roomData.getUserName())){
				enroll = true;
				break;
			}
		}
		
		setChatEnabled(enroll);
  	  
		
		// gameMode 3 is the value onCardsDealt sets when cards are dealt; onGameFinished sets 4.
		if(gameMode == 3){
    	  
			// Rebuilds each player's hand, discards, melds and highlights when the client joins a
			// round that is already running.
			for(int f = 0; f < GameData.getInstance().getPlayers().size(); f++){
    		  
				Opponent slit = (Opponent)GameData.getInstance().getPlayers().get(f);
				// For an opponent, getCardCount blank half-scale actors are added to its page list
				// at the seat position. Only the actor whose index equals getCardCount - 1 is
				// added to turnController, so a single card stands for the hidden hand.
				if(!slit.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())){
					//Opponent
					if(slit.hasCards()){
						Vector2 pos = turnController.getSeatPosition(slit.getSection().getSeatId());
    			  
						for(int l = 0; l <  slit.getCardCount(); l++){
							Card blank = Card.blank();
							CardActor act = CardActor.factory.create(blank, true);
							act.setScale(0.5f);
							act.setPosition(pos.x, pos.y);
							slit.getPages().add(act);
    			  
							if(slit.getPages().indexOf(act) == slit.getCardCount() - 1)
								turnController.addActor(act);
    			  
						}
    			  
						turnController.addCardToSeat(slit.getSection().getSeatId());
    		  
					}
				}else{
					//Hero
					if(slit.getHandCards() != null){
    	
						turnController.layoutCards(slit.getHandCards());	
					}
				
				}
				
				// Places each discard of every player through getCardPosition, with false passed
				// as its third argument.
				if(slit.hasDiscards() && slit.getDiscards() != null){
					for(Card kard : slit.getDiscards()){
					
						turnController.getCardPosition(kard, slit, false);

					}
				
				}
    	  
				if(slit.getMelds() != null && slit.getMelds().size() > 0){
    	  
					((SolitaireLayout)turnController).placeCardStacks(slit.getMelds(), slit.getSection().getSeatId());
				}
    	  
				// refreshCard records whether any highlight card matched an actor in the meld
				// groups. Matched actors get a frame, and if nothing matched, refreshCards
				// receives the highlight list for that seat instead.
				boolean refreshCard = false;
    	  
				if(slit.getHighlightCards() != null){
					for(CardGroupHolder set: slit.getMeldGroups()){
						for(CardActor actr : (ArrayList<CardActor>)set.getItems()){
    				  
							for(Card hdd : (ArrayList<Card>)slit.getHighlightCards()){
    					  
								if(actr.getCard().compareNatural(hdd) == 0){
									actr.showFrame();
									refreshCard = true;
									// This break leaves only the loop over highlight cards, so the
									// search carries on with the next actor.
									break;
								}
    					  
							}
    				
						}
					}
				}
    	  
				if(refreshCard == false){
					((SolitaireLayout)turnController).refreshCards(slit.getHighlightCards(), slit.getSection().getSeatId());
				}
    	  
			}
			
		
			// A won match result restarts the timer in its full form, with the board's points, the
			// slot8 timing and the rank.
			if(evt.hasMatchResult()){
				MatchResult board = evt.getMatchResult();
    		
				if(board.isWon()){
					startTurnTimerFull(board.getPoints(), GameData.getInstance().getTimings().getSlot8(), board.getRank());
				}
			}
    	  
			if(evt.hasSelection()){
				turnController.updateCardSelection(evt.getSelection());
			}
    	 
			discardPanel.setVisible(true);
			if(evt.hasDeckSize() && evt.getDeckSize() > 0){
				discardPanel.setVisible(true);
			}
			
			// The action says which phase the local player is in: 1 draw, 2 play, 3 lay down, 4
			// send. Any other value leaves the buttons as they are.
			if(evt.hasAction()){
				Player enrollPlayer = playerTable.getCurrentPlayer();
				
				switch(evt.getAction()){
				case 1: 
					showDrawButtons();

					if(enrollPlayer != null){

						Player front = playerTable.getPreviousPlayer(enrollPlayer);
						if(front != null && front.getLinks() != null && front.getLinks().size() > 0){
							// The last actor in the previous player's links list becomes
							// pendingCard, so the arrow can point at the card that was just
							// discarded.
							Card a = ((CardActor) front.getLinks().get(front.getLinks().size() - 1)).getCard();
							pendingCard = a;
							showSuggestArrow();
						}
					}
					break;
				case 2:
					showPlayButtons();
					break;
				
				case 3:
					showMeldButtons();
					break;
				
				case 4:
					showSendButtons();
					break;
				
				default:
					break;
				}

			} 
		
		}
		
		// A seated player who does not own the table sees the ready button while gameMode is 1.
		if(gameMode == 1 && enroll == true && !isTableOwner()){
			readyButton.setVisible(true);
		} 
		
		// Invite buttons are cleared while a round is running.
		if(gameMode == 3){
			playerTable.clearInviteButtons();
		}

	}
	
	
	/**
	 * The deal (command 1a).
	 */
	@Override
	protected void onCardsDealt(ServerResponse response) {
		// The base class handles the deal first, then this screen shows the tray and marks the
		// round as dealt.
		super.onCardsDealt(response);
		
		GameData.getInstance().getSoundManager().playSound("sound/sound_deal_10.wav");
		discardPanel.setVisible(true);
		// gameMode 3 marks a dealt round, which onEventB checks.
		gameMode = 3;
		
		DealCardsPhomPacket ias3 = (DealCardsPhomPacket)response;

		updateButtons();

		Player enrollPlayer = playerTable.getCurrentPlayer();
		
		// A restored deal is laid out without animation and handed to onGameFinished with the
		// packet's result. A fresh deal animates and starts the turn timer.
		if(ias3.isRestored()){
			if(ias3.hasCards()){
				
				ArrayList<Card> aCards = ias3.getCards();
				
				if(aCards != null){
					Collections.sort(aCards, new NaturalComparator());

					if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getFirstSeat()){
						turnController.setSelectedIndex(10);
					} else {
						turnController.setSelectedIndex(9);
					}
					
					turnController.layoutCards(aCards);
				}

			}
			onGameFinished(ias3.getResult());
			
		} else {
			

			ArrayList<Card> blanks = new ArrayList<>();
			// Every opponent gets nine blank cards, whoever starts. Only the own cards come from
			// the packet.
			for(int i = 0; i < 9; i++){
				blanks.add(Card.blank());
			}
			
			// Hide all other players' cards
			for(Player sst: (ArrayList<Player>) GameData.getInstance().getPlayers()){
				
				// The local player is skipped by comparing user names, so its hand is dealt from
				// ias3's real cards below.
				if(!sst.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())){
					turnController.dealToHand(blanks, sst);
				
					turnController.addCardToSeat(sst.getSection().getSeatId());
				}
			}
			
			if(ias3.hasCards()){
				
				ArrayList<Card> aCards = ias3.getCards();
				
				if(aCards != null){
					Collections.sort(aCards, new NaturalComparator());
					
					
					if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getFirstSeat()){
						turnController.setSelectedIndex(10);
					} else {
						turnController.setSelectedIndex(9);
					}
					
					turnController.dealCardsAnimated(aCards);
				}
				
			}
			// The timer runs for the first seat. If that seat is the local player's, play is
			// enabled; otherwise play is shown disabled.
			if(ias3.hasFirstSeat()){
				int boardSeat = ias3.getFirstSeat();

				startTurnTimer(GameData.getInstance().getTimings().getSlot8(), boardSeat);

				if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  boardSeat){
					showPlayButtons();
				} 

				else {
					showPlayDisabled();
					
				}
			}

		}

	}

	/**
	 * A draw (command 1d).
	 */
	protected void onEventD(ServerResponse response) {
		// Handles a draw. For another seat, only the seat is animated and the timer moves to it;
		// for the local player, the drawn card joins the hand.
		PickCardPhomPacket ias3 = (PickCardPhomPacket)response;

		GameData.getInstance().getSoundManager().playSound("sound/card_deal_1.mp3");
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - parse pick");
		

		if(ias3.hasSeat() && !ias3.isOwnCard()){

			turnController.onSeatSelected(ias3.getSeat());
			startTurnTimer(GameData.getInstance().getTimings().getSlot8(), ias3.getSeat());

		}

		if(ias3.isOwnCard()){
			if(ias3.getCard() != null){

				Card aCard = ias3.getCard();
				
				// The drawn card is added before updateBestMelds so that the meld search includes
				// it, and updateMeldMarkers must run after that search to tag the new melds.
				turnController.onCardDealt(aCard);
				startTurnTimer(GameData.getInstance().getTimings().getSlot8(), ias3.getSeat());

				updateBestMelds();
				
				updateMeldMarkers();
			}
		}
		
		Player enrollPlayer = playerTable.getCurrentPlayer();

		// After drawing, the drawing player moves to the play phase.
		if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){

			showPlayButtons();
		} 

		// A draw that ends the round carries the result, which goes on to onGameFinished.
		if(ias3.isGameOver()){
			onGameFinished(ias3.getResult());
		}
	}

	
	/**
	 * A discard (command 1e).
	 */
	@Override
	protected void onEventT(ServerResponse response) {
		// Handles a discard and then, in order, a possible lay-down phase, send phase and next
		// turn. Each later block calls a show helper that overrides the buttons set by an earlier
		// one.
		GroupInfo ias3 = (GroupInfo)response;

		GameData.getInstance().getSoundManager().playSound("sound/throw_card.mp3");
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - parse throw");
		

		Vector2 pos = null;
		
		// The discarded card becomes pendingCard, and pos records where it lands so the suggestion
		// arrow can later point there.
		if(ias3.hasThrow() && ias3.hasCard()){
			Player stack = playerTable.getPlayerByPosition(ias3.getSeat());
   	
			Card card = ias3.getCard();
			

			if(card != null){
				
				pendingCard = card;
				
				ArrayList<Card> alc = new ArrayList<>();
				alc.add(card);
				pos = turnController.getDealPosition(alc, stack);

			}
		}

		Player enrollPlayer = playerTable.getCurrentPlayer();

		// The player who discarded sees play disabled until the phase blocks below change the
		// buttons.
		if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){

			showPlayDisabled();
		} 
		
		// In the lay-down phase the timer uses slot0. The local player's hand is lowered, and then
		// every card of the freshly computed best melds is raised, ready for onWClick.
		if(ias3.hasReveal() && ias3.canReveal()){
			startTurnTimer(GameData.getInstance().getTimings().getSlot0(), ias3.getSeat());
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){

				showMeldButtons();
 
				updateBestMelds();
				
				for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getPages()){
					a.setRaised(false);
				}
				// Raise the best meld for reveal
				for(Meld meld : bestMelds){
					for(Card b : (List<Card>) meld.cards) {
						for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getPages()){
							// Each card of the best melds raises one matching actor, so those
							// melds are preselected for onWClick.
							if(b.compareNatural(a.getCard()) == 0){
								a.setRaised(true);
								break;
							}
						}
					}
				}
			} 
		}
		
		// In the send phase the timer uses slotA, the send targets are shown as the card
		// selection, and the local player gets the send button.
		if(ias3.hasSend() && ias3.canSend()){
			startTurnTimer(GameData.getInstance().getTimings().getSlotA(), ias3.getSeat());

		
			if(ias3.hasSendTargets()){
				// Send cards
				List<Card> card = ias3.getSendTargets();
				
				if(card != null && card.size() > 0){
					
					turnController.updateCardSelection(card);
				}
			} 

			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){

				showSendButtons();
			} 
		}
		
		if(ias3.hasNextTurn()){
			// pendingCard is kept only when the next seat is the local player's, because only that
			// player can take the discard.
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() !=  ias3.getNextSeat()){
				pendingCard = null;
			}
			startTurnTimer(GameData.getInstance().getTimings().getSlot9(), ias3.getNextSeat());
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getNextSeat()){

				showDrawButtons();
				
				//Show the suggestion arrow
				if(pendingCard != null){
					// pos is null when the packet held no discard, and placeSuggestArrow then uses
					// the card actor's own position.
					placeSuggestArrow(pos);
				}
			} else {
				arrowImage.setVisible(false);
			}
		}

		if(ias3.isGameOver()){
			onGameFinished(ias3.getResult());
		}

	}

	/**
	 * The round result (command 1k), also carried by the move that ends the round.
	 */
	@Override
	protected void onGameFinished(ServerResponse response) {
		// Ends the round: the tray, progress bar and arrow are hidden, pendingCard is cleared,
		// gameMode becomes 4 and only the end buttons remain.
		super.onGameFinished(response);
		discardPanel.setVisible(false);

		GameData.getInstance().getSoundManager().playSound("sound/game_finished.mp3");
		FinishPhomPacket ias3 = (FinishPhomPacket)response;

		turnController.onLayoutChanged();
		progressBar.setVisible(false);
		pendingCard = null;
		
		gameMode = 4;
		
		showEndButtons();
		
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - game finish");
		

		RoomData roomData = GameData.getInstance().getRoomData();
		
		// Runs only when the local user is among the players. Continue stays visible only for a
		// player who is not the table owner.
		for(Player sst: (ArrayList<Player>) GameData.getInstance().getPlayers()){
			if(sst.getSection().getUserName().equals(roomData.getUserName())){
				continueButton.setVisible(!isTableOwner());
				break;
			}
		}
		
		if(ias3.getScores() != null && ias3.getScores().size() > 0){
			
		

			// Only valid scores are drawn. The result image needs the seat to exist, but the final
			// melds are placed for every valid score.
			for(Score a : ias3.getScores()){
				if(a.isValid()){
					int seat = a.getSeat();
					
					if(playerTable.getSeatByPosition(seat) != null)
						showRoundResult(seat, a);
					
					((SolitaireLayout)turnController).placeCardStacks(a.getMelds(), a.getSeat());

				}
				
			}
		}

	}

	
	/**
	 * The restart (command 1l): the table goes back to waiting.
	 */
	@Override
	protected void onGameRestarted(ServerResponse response) {
		// After the base restart, the table is rebuilt through onJoinTable with the same player
		// and layout classes as onEventB.
		super.onGameRestarted(response);
		clearButtons();
		onJoinTable(response, Opponent.class.getName(), SolitaireLayout.class.getName());
	}

	/**
	 * A lay-down (command 1i).
	 */
	protected void onEventG(ServerResponse response) {
		// Handles a lay-down, then a possible send turn and the next turn, in the same order as
		// onEventT.
		RevealPhomPacket ias3 = (RevealPhomPacket)response;

		GameData.getInstance().getSoundManager().playSound("sound/ha_phom.mp3");

		int seat = ias3.getSeat();

		if(ias3.hasSelection() && ias3.getSelection() != null){
			turnController.updateCardSelection(ias3.getSelection());
		}

		Player enrollPlayer = playerTable.getCurrentPlayer();

		// The local player's melds are sorted and placed with sortAndPlace, while another player's
		// melds are placed as stacks at its seat.
		if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  seat){
			hideActionButtons();
			
			((SolitaireLayout)turnController).sortAndPlace(ias3.getMelds());

		} else {

			((SolitaireLayout)turnController).placeCardStacks(ias3.getMelds(), seat);
		}

		Player stack = playerTable.getPlayerByPosition(seat);

		// Every card in the player's links list is dimmed after the lay-down.
		if(stack != null){
			for(CardActor f: (ArrayList<CardActor>) stack.getLinks()){
				f.showDim();
			}
		}

		if(ias3.isSendTurn()){
			startTurnTimer(GameData.getInstance().getTimings().getSlotA(), seat);
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  seat){

				showSendButtons();
			}
		
		}

		if(ias3.hasNextTurn()){	
			startTurnTimer(GameData.getInstance().getTimings().getSlot9(), ias3.getNextSeat());
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getNextSeat()){

				showDrawButtons();

		
				// Unlike onEventT, this handler does not clear pendingCard, so an earlier discard
				// can still produce an arrow.
				if(pendingCard != null){
					showSuggestArrow();		
				}
			} else {
				arrowImage.setVisible(false);
			}
		}

		if(ias3.isGameOver()){
				onGameFinished(ias3.getResult());
		}
	}

	/**
	 * A take (command 1g).
	 */
	protected void onEventH(ServerResponse response) {

		// Handles a take: the taken card's actor is found in any seat's links, removed from that
		// list and animated from the previous player's seat to the taker's.
		ContactProfile ias3 = (ContactProfile)response;

		GameData.getInstance().getSoundManager().playSound("sound/phom_an_quan.mp3");
		arrowImage.setVisible(false);
		Gdx.app.log(TAG, "hide suggestIndicator - parse take");
		
		if(ias3.hasTakenCard() && ias3.getTakenCard() != null){

			Player who = playerTable.getPlayerByPosition(ias3.getSeat());
			Player p = playerTable.getPreviousPlayer(who);
			CardActor act = null;
			// The first actor whose card compares equal to the taken card is the one moved. The
			// outer loop stops once the actor is found and removed.
			for(PlayerSeat lst: (ArrayList<PlayerSeat>) playerTable.getSeats()){
				for(CardActor ac: (ArrayList<CardActor>) lst.getPlayer().getLinks()){
					if(ac.getCard().compareNatural(ias3.getTakenCard()) == 0){

						act = ac;
						break;	
					}
				}
				if(act != null){
					lst.getPlayer().getLinks().remove(act);
					break;
				}
			}

			if(act != null){
				((SolitaireLayout)turnController).returnCard(act, p.getSection().getSeatId(), who.getSection().getSeatId());

				// Only the local player's hand changes, so only then are the melds recomputed and
				// the markers redrawn, in that order.
				if(who == playerTable.getCurrentPlayer()){

					updateBestMelds();
					
					updateMeldMarkers();
				}
				
			}
		}

		// A moved card goes from one seat to another through moveCardAcross.
		if(ias3.hasMovedCard()){
			if(ias3.getMovedCard() != null){

				Card card = ias3.getMovedCard();
				
				((SolitaireLayout)turnController).moveCardAcross(card, ias3.getFromSeat(), ias3.getToSeat());
			}
		}

		Player enrollPlayer = playerTable.getCurrentPlayer();
		// After taking, the taker moves to the play phase.
		if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){
			showPlayButtons();
		} 


		if(ias3.isGameOver()){
				onGameFinished(ias3.getResult());
		}
	}

	
	/**
	 * A send (command 1j).
	 */
	protected void onEventI(ServerResponse response) {
		// Handles a send: each move is appended to the seat's laid-down melds, and the sender's
		// buttons are hidden.
		GameData.getInstance().getSoundManager().playSound("sound/throw_card.mp3");
		SendCardPhomPacket ias3 = (SendCardPhomPacket)response;

		Player enrollPlayer = playerTable.getCurrentPlayer();

		if(ias3.hasMoves()){
			
			for(MoveInfo f : ias3.getMoves()){
				((SolitaireLayout)turnController).appendCards(ias3.getSeat(), f);
			}

			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getSeat()){

				hideActionButtons();
			}

		}

		if(ias3.hasNextTurn()){

			startTurnTimer(GameData.getInstance().getTimings().getSlot9(), ias3.getNextSeat());
			if(enrollPlayer != null && enrollPlayer.getSection().getSeatId() ==  ias3.getNextSeat()){

				showDrawButtons();
				
				if(pendingCard != null){
					showSuggestArrow();
				}
			} else {
				arrowImage.setVisible(false);
			}
		}

		if(ias3.isGameOver()){
			onGameFinished(ias3.getResult());				
		}
	}

	@Override
	protected void onEventP(ServerResponse response) {
		// A joining player is added using the same player and layout classes as in onEventB.
		onPlayerJoined(response, Opponent.class.getName(), SolitaireLayout.class.getName());
	}

	@Override
	protected void onEventQ(ServerResponse response){
		// A joining spectator is added using the same player and layout classes as in onEventB.
		onSpectatorJoined(response, Opponent.class.getName(), SolitaireLayout.class.getName());

	}

	@Override
	protected void onEventR(ServerResponse response) {
		// The leaving player is removed from the SolitaireLayout controller.
		onPlayerLeft(response, SolitaireLayout.class.getName());
	}

	@Override
	protected void onLockChanged(boolean evt) {
		super.onLockChanged(evt);

	}

	
	protected void setChatEnabled(boolean enabled){
		// Only disabling has an effect: every button is hidden. Passing true leaves the buttons
		// alone, and the phase helpers show them as needed.
		if(!enabled){
			drawButton.setVisible(false);
			arrangeButton.setVisible(false);

			layDownButton.setVisible(false);
			playButton.setVisible(false);
			sendButton.setVisible(false);	
			
			continueButton.setVisible(false);
			readyButton.setVisible(false);
			cancelReadyButton.setVisible(false);
		}
	}
	
	
	/**
	 * Recomputes bestMelds from the own hand and tagged cards the same way onTClick does, but
	 * leaves the hand order unchanged. With no current player, bestMelds is left as it was.
	 */
	private void updateBestMelds() {
		Player enrollPlayer = playerTable.getCurrentPlayer();
		if(enrollPlayer != null){
			ArrayList<Card> hand = new ArrayList<Card>();
			for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getPages()){
				hand.add(a.getCard());
			}
			
			ArrayList<Card> untouchable = new ArrayList<Card>();
			for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getTags()){
				untouchable.add(a.getCard());
			}
			
			List melds = MeldFinder.findBestMelds(MeldFinder.findMelds(hand), untouchable);

			if (melds != null && melds.size() > 0) {
				bestMelds = (List<Meld>) melds.get(0);
			} else {
				bestMelds = new ArrayList<Meld>();
			}
		}
	}
	
	/**
	 * Clears every tag, then marks each card of meld i with the number i + 1. For example, with
	 * two melds, the first meld's cards show 1 and the second meld's cards show 2.
	 */
	private void updateMeldMarkers() {
		Player enrollPlayer = playerTable.getCurrentPlayer();
		if(enrollPlayer != null){
			for(CardActor act: (ArrayList<CardActor>) enrollPlayer.getPages()){
				act.hideTag();
			}

			if (bestMelds != null) {

				for (int i = 0; i < bestMelds.size(); i++) {
					
					Meld a = bestMelds.get(i);
					for(Card b: (List<Card>) a.cards){
						for(CardActor act: (ArrayList<CardActor>) enrollPlayer.getPages()){
							// Each meld card tags only the first matching actor, because of the
							// break.
							if(b.compareNatural(act.getCard()) == 0){
								act.showTag(i + 1);
								break;
							} 
						}
					}
				}
			}
		}
	}

	/**
	 * Places arrowImage for pendingCard; with no pending card or no own seat it only hides
	 * the indicator.
	 */
	private void placeSuggestArrow(Vector2 aPos) {
		
		if(pendingCard != null){
			Player enrollPlayer = playerTable.getCurrentPlayer();

			if(enrollPlayer != null){
	
				Vector2 pos = new Vector2();
	
				ArrayList<Card> hand = new ArrayList<Card>();
				for(CardActor a: (ArrayList<CardActor>) enrollPlayer.getPages()){
					hand.add(a.getCard());
				}
	
	
				CardActor pkt = null;
				
				// Searches every seat's links for the first actor whose card matches pendingCard,
				// and stops at that seat.
				for(PlayerSeat lst: (ArrayList<PlayerSeat>) playerTable.getSeats()){
					for(CardActor ac: (ArrayList<CardActor>) lst.getPlayer().getLinks()){
						if(ac.getCard().compareNatural(pendingCard) == 0){
							pkt = ac;
							break;
						}
					}
					if(pkt != null){
						break;
					}
				}
	
	
				// When canTakeCard holds, the arrow points at the pending card's actor, which is
				// locked and gets a ShowPanelAction after a 0.3 s delay; this branch does not make
				// arrowImage visible itself. Otherwise the arrow points at the draw button,
				// and the actor, if found, is unlocked.
				if(MeldFinder.canTakeCard(hand, pendingCard)) {
					if(pkt != null){
						if(aPos == null)
							aPos = new Vector2(pkt.getX(), pkt.getY());
						
						// Places the arrow 24 px right of the card, centred on its own width, and
						// 60 px above. For example, aPos (100, 200) with a 40 px wide arrow gives
						// (104, 260), and then y becomes 265 at setPosition.
						pos.x = aPos.x + 12 * 2
								- arrowImage.getWidth() / 2;
						pos.y = aPos.y + 30 * 2;
						pkt.setLocked(true);

						pkt.addAction(Actions.sequence(Actions.delay(0.3f),new ShowPanelAction(this)));	
					} 
				} else {
					
					if(pkt != null){
						pkt.setLocked(false);
					}
					
					// Centres the arrow over the draw button and rests it on the button's top
					// edge.
					pos.x = drawButton.getX() + drawButton.getWidth()/2 - arrowImage.getWidth()/2;
					pos.y = drawButton.getY() + drawButton.getHeight();
					arrowImage.setVisible(true);
				}
				
				arrowImage.setPosition(pos.x, pos.y + 5);
				arrowImage.setZIndex(300);
	
				// The animation runs from pos in both branches.
				playArrowAnimation(pos);
				
				
				
				
			} else {
				arrowImage.setVisible(false);
			}
		} else {
			arrowImage.setVisible(false);
		}
	}
	
	private void showSuggestArrow(){
		placeSuggestArrow(null);
	}
	
	private void showRoundResult(int seat, Score score){
		
		// Draws the round result for one seat: an image chosen by result type, the remaining cards
		// and their point total, and the local player's win handling.
		PlayerSeat pplayer = playerTable.getSeatByPosition(seat);
		if(pplayer != null){
			String resultID = "";
			int type = score.getResultType();
			
			switch(type){
			case 0: resultID = "nhat";
				break;
			case 1: resultID = "nhi";
				break;
			case 2: resultID = "ba";
				break;
			case 3: resultID = "bet";
				break;
			case 4: resultID = "u";
				break;
			case 5: resultID = "u_khan";
				break;
			case 6: resultID = "u_den";
				break;
			case 7: resultID = "hoa";
				break;
			case 8: resultID = "mom";
				break;
			case 9: resultID = "thua";
				break;
			}
			
			
			Image rlst = new Image(GameData.getInstance().getEffectManager().getRegion(resultID));
			// Centres the result image on the point (41, 53.5) measured from the seat's origin.
			rlst.setPosition(pplayer.getX() + 41 - rlst.getWidth()/2, pplayer.getY() + 53.5f - rlst.getHeight()/2);
			overlay.addActor(rlst);
			
			float major = AppConfig.stageWidth;
			
			
			// Types 4 and 6 show no remaining cards or points. Opponents' remaining cards are
			// revealed face up through onCardsChanged.
			if(score.hasRemainingCards() && score.getRemainingCards() != null){
				// Not "u" (4), not "u_den" (6) - has remaining cards
				if(type != 4 && type != 6){
					//Not Hero
					if(!pplayer.getPlayer().getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())){
						turnController.onCardsChanged(score.getRemainingCards(), seat);
					}
					
	
					//Not "u_khan"
					if(type != 5){
						// The points are the sum of the remaining cards' ranks. For example, ranks
						// 3, 7 and 12 give a label showing 22.
						int value = 0;
						for(Card c: score.getRemainingCards()){
							value += c.getRank();
						}
						
						Label lbl = new Label(String.format("%d Điểm", value), new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
						lbl.setAlignment(Align.left);
						
						// A seat within 106 px (82 + 24) of the right edge gets its label to the
						// left of the image, otherwise to the right. On an 800 px wide stage, a
						// seat with x above 694 goes left.
						if(pplayer.getX() > major - 82 - 24){
							lbl.setPosition(rlst.getX() - lbl.getWidth() - 5, pplayer.getY() + 53.5f - lbl.getHeight()/2);
						} else {
							lbl.setPosition(rlst.getX() + rlst.getWidth() + 5, pplayer.getY() + 53.5f - lbl.getHeight()/2);
						}
						overlay.addActor(lbl);
					}
	
				}
			}

			Player enr = playerTable.getCurrentPlayer();
			
			// Win types 0, 4, 5 and 6 on the local player's seat play the win sound. Type 4 also
			// removes every hand actor from the stage and empties the page list.
			if(enr != null && enr.getSection().getSeatId() == seat && (type == 0 || type == 4 || type == 5 || type == 6)){
				//Hero wins
				
				GameData.getInstance().getSoundManager().playSound("sound/win.wav");
				
				if(type == 4){
	
					for(CardActor a: (ArrayList<CardActor>) enr.getPages()){
						a.remove();
					}
					enr.getPages().clear();
				}
				
			}
	
		}

	}

	
	

	@Override
	public void onTap(CardActor kv) {
		// Sends request "1c" with the tapped card's index, encoded like the other requests under
		// key "c". This path does not apply the 1 to 52 range check.
		SFSObject ias3sfso = new SFSObject();
		
		int[] payload = new int[1];
		payload[0] = CardUtils.cardToIndex(kv.getCard());
		ias3sfso.putUtfString("c", CardCodec.INSTANCE.encode(payload));
	
		SmartfoxClient.INSTANCE.sendExtensionRequest("1c", ias3sfso, room);
	
	}

	@Override
	public void onStateChanged(final CardActor card, boolean raised) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		// With no current seat (a spectator), only the click sound plays.
		PlayerSeat lst = playerTable.getCurrentSeat();
		
		if(lst != null){
			
			// Outside the lay-down and send phases only one card stays raised, so every other card
			// in the own hand is lowered. In those phases several raised cards are kept, because
			// onWClick and onXClick send all of them.
			if(!layDownButton.isVisible() && !sendButton.isVisible()){
				for(CardActor o: (ArrayList<CardActor>) lst.getPlayer().getPages()){
					if(o != card)
						o.animateRaise(false, true);
				}	
			}
		}
	}


}
