/*
 * Runs a five-seat, three-card betting table on top of TableScreen. buildLayout adds fold, raise
 * and call buttons and a notice overlay, and registerHandlers keys relays by Lieng packet class
 * name. onCardsDealt sets gameMode 3, clears bet badges and stakes currentBet for each player.
 * Raise, call and fold packets show the seat's action icon and pass the turn by toggling which
 * buttons take touch; raise and call also move chips. onGameFinished reveals and ranks the other
 * hands, and onGameRestarted removes the action icons. currentBet and roundBet set the raise
 * slider's limits.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiengTableScreen extends TableScreen {
   public static final String CLASS_NAME = LiengTableScreen.class.getName();
   private TextButton2 btnFold;
   private TextButton2 btnRaise;
   private TextButton2 btnCall;
   /**
    * Full-screen notice overlay, hidden at build. It is advanced each frame in render, shown
    * through showNotice and cleared in onGameRestarted.
    */
   private NoticeOverlay cardTable;
   /**
    * Room base bet taken from onRoomState. It is the stake placed for each player at deal and the
    * slider minimum in showRaiseDialog.
    */
   private long currentBet;
   /**
    * Set to currentBet at deal and replaced by each raise amount in onRaise. showRaiseDialog
    * subtracts it from our money to cap the slider.
    */
   private long roundBet;
   /**
    * Seat number (Integer) to that seat's action icon Image. Every entry is taken off the stage in
    * onGameRestarted.
    */
   private Map chipImages = new HashMap();
   /**
    * Seat number (Integer) to AmountBadge. It is emptied only at round start, in clearBetBadges.
    */
   private Map chipLabels = new HashMap();

   public LiengTableScreen() {
      this.setType(13);
   }

   /**
    * Places three 120x44 buttons 5 px above the bottom edge, grouped around the stage centre. With
    * stageWidth 800, fold sits at x = 400 - 41 - 40 - 120 = 199, raise at 400 + 81 = 481, and call
    * 10 px right of raise at 611.
    */
   @Override
   protected void buildLayout() {
      super.buildLayout();
      float screenWidth = AppConfig.stageWidth;
      this.btnFold = new TextButton2("Úp bỏ", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
      this.btnFold.setSize(120.0F, 44.0F);
      this.btnFold.setPosition(screenWidth / 2.0F - 41.0F - 40.0F - this.btnFold.getWidth(), 5.0F);
      this.stage.addActor(this.btnFold);
      this.btnFold.addListener(new DealClickListener(this));
      this.btnRaise = new TextButton2("Tố", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
      this.btnRaise.setSize(120.0F, 44.0F);
      this.btnRaise.setPosition(screenWidth / 2.0F + 41.0F + 40.0F, 5.0F);
      this.stage.addActor(this.btnRaise);
      this.btnRaise.addListener(new BetClickListener(this));
      this.btnCall = new TextButton2("Theo", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
      this.btnCall.setSize(120.0F, 44.0F);
      this.btnCall.setPosition(this.btnRaise.getX() + this.btnRaise.getWidth() + 10.0F, 5.0F);
      this.stage.addActor(this.btnCall);
      this.btnCall.addListener(new ScreenVClickListener(this));
      this.cardTable = new NoticeOverlay();
      this.cardTable.setPosition(0.0F, 0.0F);
      this.stage.addActor(this.cardTable);
      this.cardTable.setVisible(false);
   }

   @Override
   protected void initRoom() {
      super.initRoom();
      // Set after super.initRoom, so this value of 5 replaces whatever the base class assigned.
      this.maxPlayers = 5;
   }

   @Override
   public void render(float delta) {
      super.render(delta);
      // cardTable is only assigned in buildLayout, so this guard covers frames rendered before that.
      if(this.cardTable != null) {
         this.cardTable.update(delta);
      }

   }

   /**
    * Each relay is keyed by the fully qualified class name of its packet type, and these are added
    * after the base class has registered its own.
    */
   @Override
   protected void registerHandlers() {
      super.registerHandlers();
      this.handlers.put(LiengDataPacket.class.getName(), new ScreenBEventRelay(this));
      this.handlers.put(LiengUpdatePacket.class.getName(), new ScreenCEventRelay(this));
      this.handlers.put(LiengMovePacket.class.getName(), new ScreenFEventRelay(this));
      this.handlers.put(LiengTurnPacket.class.getName(), new ScreenGEventRelay(this));
      this.handlers.put(LiengStepPacket.class.getName(), new ScreenHEventRelay(this));
      this.handlers.put(JoinTableEvent.class.getName(), new ScreenEEventRelay(this));
   }

   /**
    * Sends an empty "4c" extension request to the current room and changes no local state.
    */
   final void sendFold() {
      SmartfoxClient.INSTANCE.sendExtensionRequest("4c", new SFSObject(), this.room);
   }

   /**
    * Opens the raise slider over a full-stage backdrop, or a message dialog when funds are short.
    * The slider runs from currentBet up to the smaller of 20 x currentBet and our money minus
    * roundBet, rounded down to a multiple of step. Example: currentBet 1000, money 12345 and
    * roundBet 1000 give min(20000, 11345) = 11345, which rounds down to 11000. If the result is
    * below currentBet, the dialog is shown instead.
    */
   final void showRaiseDialog() {
      // Without room info the money type falls back to 1. That gives a step of 1000 and the first
      // currency word in the short-funds message.
      int moneyType = 1;
      if(GameData.getInstance().getRoomInfo() != null) {
         moneyType = GameData.getInstance().getRoomInfo().getMoneyType();
      }

      int step = 1000;
      // Money type 3 uses a finer step of 100; every other type uses 1000.
      if(moneyType == 3) {
         step = 100;
      }

      long minBet = this.currentBet;
      long maxBet = Math.min(20L * this.currentBet, this.playerTable.getCurrentPlayer().getSection().getMoney() - this.roundBet) / (long)step * (long)step;
      if(maxBet >= minBet) {
         // The backdrop is added before the slider, so the slider draws above it. A click on the
         // backdrop cancels through BetCancelListener.
         BaseWidget backdrop = new BaseWidget(AppConfig.stageWidth, AppConfig.stageHeight);
         this.stage.addActor(backdrop);
         BetSliderPanel slider = new BetSliderPanel(minBet, maxBet, step);
         slider.setPosition(this.btnRaise.getX(), this.btnRaise.getY());
         this.stage.addActor(slider);
         slider.addAgreeListener(new BetConfirmListener(this, slider, backdrop));
         backdrop.addListener(new BetCancelListener(this, backdrop, slider));
      } else {
         DialogFactory.create("Bạn không đủ " + (moneyType == 1?"xu":"vàng") + " để tố").show(this.stage);
      }

   }

   /**
    * Sends an empty "4b" extension request to the current room.
    */
   final void sendCall() {
      SmartfoxClient.INSTANCE.sendExtensionRequest("4b", new SFSObject(), this.room);
   }

   /**
    * Rebuilds the table from a room snapshot. After startGame seats everyone, badges, cards and
    * action icons are restored only while gameMode is 3. The turn timer restarts if the snapshot
    * has an active turn, and button visibility follows whether our user name is seated.
    */
   protected void onRoomState(ServerResponse event) {
      // This stays false, so the call button's visibility matches fold and raise.
      boolean callVisibleFallback = false;
      LiengDataPacket message = (LiengDataPacket)event;
      this.startGame(message, LiengPlayerInfo.class.getName(), CardLayoutWidget.class.getName());
      if(message.hasRoomInfo()) {
         this.currentBet = message.getRoomInfo().getBaseBet();
      }

      LiengPlayerInfo playerInfo;
      // gameMode 3 is the value onCardsDealt sets while a round is in play.
      if(this.gameMode == 3) {
         for(int i = 0; i < GameData.getInstance().getPlayers().size(); ++i) {
            playerInfo = (LiengPlayerInfo)GameData.getInstance().getPlayers().get(i);
            if(playerInfo.hasBet() && playerInfo.getBet() > 0L) {
               // Restored badges are placed without the chip-flight animation.
               this.updateBetBadge(playerInfo.getBet(), playerInfo.getSection().getSeatId(), false);
            }

            // Known cards are shown with true. Otherwise three Card.blank entries are shown with
            // false, matching the three-card deal in onCardsDealt.
            if(playerInfo.hasCards() && playerInfo.getCards() != null) {
               ((CardLayoutWidget)this.turnController).showCards(playerInfo.getCards(), playerInfo, true);
            } else {
               ArrayList hiddenCards = new ArrayList();

               for(int j = 0; j < 3; ++j) {
                  hiddenCards.add(Card.blank());
               }

               ((CardLayoutWidget)this.turnController).showCards(hiddenCards, playerInfo, false);
            }

            if(playerInfo.hasLastAction()) {
               this.showActionIcon(playerInfo.getLastAction(), playerInfo.getSection().getSeatId());
            }
         }
      }

      if(message.hasTurnInfo()) {
         BetInfo turnInfo = message.getTurnInfo();
         // Only an active turn restarts the timer, using the snapshot's remaining time, the
         // getSlotF length and the turn's seat.
         if(turnInfo.isActive()) {
            this.startTurnTimerFull(turnInfo.getRemainingTime(), GameData.getInstance().getTimings().getSlotF(), turnInfo.getSeat());
         }
      }

      // We count as seated when some player's section has our room user name; players without a
      // section are skipped.
      boolean isSeated = false;
      Iterator iterator = GameData.getInstance().getPlayers().iterator();

      while(iterator.hasNext()) {
         Player player = (Player)iterator.next();
         if(player.getSection() != null && player.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
            isSeated = true;
            break;
         }
      }

      this.btnFold.setVisible(isSeated && this.gameMode == 3);
      this.btnRaise.setVisible(isSeated && this.gameMode == 3);
      this.btnCall.setVisible(isSeated && this.gameMode == 3 ? true : callVisibleFallback);
      // Before a round (gameMode 1) a seated non-owner gets the ready button; during play the
      // invite buttons are cleared.
      if(this.gameMode == 1 && isSeated && !this.isTableOwner()) {
         this.readyButton.setVisible(true);
      } else if(this.gameMode == 3) {
         this.playerTable.clearInviteButtons();
      }

   }

   /**
    * Starts a round: sets gameMode 3, deals three blank cards to every other player, stakes
    * currentBet for each player and deals our own sorted cards. All action buttons become
    * untouchable and are enabled again only if the packet's turn seat is ours.
    */
   @Override
   protected void onCardsDealt(ServerResponse event) {
      super.onCardsDealt(event);
      this.gameMode = 3;
      this.updateButtons();
      GameData.getInstance().getSoundManager().playSound("sound/sound_deal_3.wav");
      ArrayList hiddenCards = new ArrayList();

      for(int i = 0; i < 3; ++i) {
         hiddenCards.add(Card.blank());
      }

      Iterator iterator = GameData.getInstance().getPlayers().iterator();

      while(iterator.hasNext()) {
         Player player = (Player)iterator.next();
         // Players are told apart by user name; our own hand comes from the packet's cards instead
         // of blanks.
         if(!player.getSection().getUserName().equals(GameData.getInstance().getRoomData().getUserName())) {
            this.turnController.dealToHand(hiddenCards, player);
            this.turnController.addCardToSeat(player.getSection().getSeatId());
         }
      }

      Player myPlayer = this.playerTable.getCurrentPlayer();
      if(myPlayer != null) {
         this.btnFold.setVisible(true);
         this.btnRaise.setVisible(true);
         this.btnCall.setVisible(true);
      }

      // Buttons stay visible but untouchable until the turn check below.
      this.btnFold.setTouchable(Touchable.disabled);
      this.btnRaise.setTouchable(Touchable.disabled);
      this.btnCall.setTouchable(Touchable.disabled);
      // Full alpha undoes the 0.5 dimming that a reached raise limit applies in the turn handlers.
      this.btnRaise.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      // Old badges are removed first; otherwise a seat no longer playing would keep last round's
      // badge.
      this.clearBetBadges();
      this.placeInitialBets();
      LiengUpdatePacket message = (LiengUpdatePacket)event;
      if(message.hasCards()) {
         // Own cards are sorted by rank before dealing. ResultCallback turns them face up and
         // shows the hand rank when the round ends (onLayoutChanged).
         Collections.sort(message.getCards(), new CardRankComparator(this));
         ((CardLayoutWidget)this.turnController).dealOwnCards(message.getCards(), new ResultCallback(this));
      }

      if(message.hasTurn()) {
         this.startTurnTimer((float)GameData.getInstance().getTimings().getSlotF(), message.getTurnSeat());
         if(myPlayer != null && message.getTurnSeat() == myPlayer.getSection().getSeatId()) {
            this.btnFold.setTouchable(Touchable.enabled);
            this.btnRaise.setTouchable(Touchable.enabled);
            this.btnCall.setTouchable(Touchable.enabled);
         }
      }

   }

   /**
    * Reveals and ranks our own hand; it does nothing when we have no seat. The seat's card views
    * are sorted in place by getSortRank and each is turned face up. Their cards, in that order,
    * then go to showHandRank.
    */
   final void showMyHandResult() {
      PlayerSeat mySeat = this.playerTable.getCurrentSeat();
      if(mySeat != null) {
         List cardViews = mySeat.getPlayer().getPages();
         Collections.sort(cardViews, new SlotComparator(this));
         ArrayList cards = new ArrayList();

         Card card;
         for(Iterator iterator = cardViews.iterator(); iterator.hasNext(); cards.add(card)) {
            CardActor cardView = (CardActor)iterator.next();
            cardView.showFace();
            card = cardView.getCard();
         }

         this.showHandRank(cards, mySeat);
      }

   }

   /**
    * Shows an animated action icon beside a seat and replaces the seat's previous icon. Codes 2
    * and 3 both use "theo", and an unknown code gets an empty animation name.
    */
   private void showActionIcon(int action, int seat) {
      String animationName;
      switch(action) {
      case 1:
         animationName = "to";
         break;
      case 2:
         animationName = "theo";
         break;
      case 3:
         animationName = "theo";
         break;
      case 4:
         animationName = "up_bo";
         break;
      default:
         animationName = "";
      }

      Image icon;
      // The old icon is taken off the stage before a new one is stored under the same seat key.
      if(this.chipImages.containsKey(Integer.valueOf(seat))) {
         Image oldIcon = (Image)this.chipImages.get(Integer.valueOf(seat));
         oldIcon.remove();
         this.chipImages.remove(oldIcon);
      }

      AnimatedDrawable drawable = new AnimatedDrawable(animationName, GameData.getInstance().getEffectManager().getCommonAtlas(), 1, 5);
      icon = new Image(drawable);
      this.chipImages.put(Integer.valueOf(seat), icon);
      this.placeActionIcon(icon, seat);
   }

   /**
    * Handles a raise: shows icon 1, records the amount as roundBet, updates the seat's badge with
    * a chip flight and throws chips to the centre. Example: a raise to 5000 sets roundBet to 5000,
    * so our next slider maximum is min(20 x currentBet, money - 5000).
    */
   protected void onRaise(ServerResponse event) {
      LiengMovePacket message = (LiengMovePacket)event;
      this.showActionIcon(1, message.getSeat());
      this.roundBet = message.getAmount();
      this.updateBetBadge(message.getAmount(), message.getSeat(), true);
      this.throwChips(message.getSeat());
      Player myPlayer = this.playerTable.getCurrentPlayer();
      // Turn hand-off disables all three buttons, restarts the timer for the next seat, and
      // enables the buttons only when that seat is ours. If the raise limit is reached, raise
      // stays disabled at half alpha until onCardsDealt restores it.
      if(message.hasNextTurn()) {
         this.btnFold.setTouchable(Touchable.disabled);
         this.btnRaise.setTouchable(Touchable.disabled);
         this.btnCall.setTouchable(Touchable.disabled);
         this.startTurnTimer((float)GameData.getInstance().getTimings().getSlotF(), message.getNextSeat());
         if(myPlayer != null && message.getNextSeat() == myPlayer.getSection().getSeatId()) {
            this.btnFold.setTouchable(Touchable.enabled);
            this.btnRaise.setTouchable(Touchable.enabled);
            this.btnCall.setTouchable(Touchable.enabled);
            if(message.hasRaiseLimit() && message.isRaiseLimitReached()) {
               this.btnRaise.setTouchable(Touchable.disabled);
               this.btnRaise.setColor(1.0F, 1.0F, 1.0F, 0.5F);
            }
         }
      }

      // A finishing move carries the finish message, which goes through onGameFinished as if it
      // had arrived on its own.
      if(message.isFinished() && message.getFinishMessage() != null) {
         this.onGameFinished(message.getFinishMessage());
      }

   }

   /**
    * Same flow as onRaise but with icon 2, and roundBet is left unchanged.
    */
   protected void onCall(ServerResponse event) {
      LiengTurnPacket message = (LiengTurnPacket)event;
      this.showActionIcon(2, message.getSeat());
      this.updateBetBadge(message.getAmount(), message.getSeat(), true);
      this.throwChips(message.getSeat());
      Player myPlayer = this.playerTable.getCurrentPlayer();
      if(message.hasNextTurn()) {
         this.btnFold.setTouchable(Touchable.disabled);
         this.btnRaise.setTouchable(Touchable.disabled);
         this.btnCall.setTouchable(Touchable.disabled);
         this.startTurnTimer((float)GameData.getInstance().getTimings().getSlotF(), message.getNextSeat());
         if(myPlayer != null && message.getNextSeat() == myPlayer.getSection().getSeatId()) {
            this.btnFold.setTouchable(Touchable.enabled);
            this.btnRaise.setTouchable(Touchable.enabled);
            this.btnCall.setTouchable(Touchable.enabled);
            if(message.hasRaiseLimit() && message.isRaiseLimitReached()) {
               this.btnRaise.setTouchable(Touchable.disabled);
               this.btnRaise.setColor(1.0F, 1.0F, 1.0F, 0.5F);
            }
         }
      }

      if(message.isFinished() && message.getFinishMessage() != null) {
         this.onGameFinished(message.getFinishMessage());
      }

   }

   /**
    * A fold shows icon 4 and moves no chips or badges; the turn hand-off and finish handling match
    * onRaise.
    */
   protected void onFold(ServerResponse event) {
      LiengStepPacket message = (LiengStepPacket)event;
      this.showActionIcon(4, message.getSeat());
      Player myPlayer = this.playerTable.getCurrentPlayer();
      if(message.hasNextTurn()) {
         this.btnFold.setTouchable(Touchable.disabled);
         this.btnRaise.setTouchable(Touchable.disabled);
         this.btnCall.setTouchable(Touchable.disabled);
         this.startTurnTimer((float)GameData.getInstance().getTimings().getSlotF(), message.getNextSeat());
         if(myPlayer != null && message.getNextSeat() == myPlayer.getSection().getSeatId()) {
            this.btnFold.setTouchable(Touchable.enabled);
            this.btnRaise.setTouchable(Touchable.enabled);
            this.btnCall.setTouchable(Touchable.enabled);
            if(message.hasRaiseLimit() && message.isRaiseLimitReached()) {
               this.btnRaise.setTouchable(Touchable.disabled);
               this.btnRaise.setColor(1.0F, 1.0F, 1.0F, 0.5F);
            }
         }
      }

      if(message.isFinished() && message.getFinishMessage() != null) {
         this.onGameFinished(message.getFinishMessage());
      }

   }

   /**
    * Resets for a new round: clears notices, re-seats players through onJoinTable and removes
    * every action icon. Bet badges stay until onCardsDealt clears them.
    */
   @Override
   protected void onGameRestarted(ServerResponse event) {
      super.onGameRestarted(event);
      this.cardTable.clearNotices();
      this.onJoinTable(event, LiengPlayerInfo.class.getName(), CardLayoutWidget.class.getName());

      Integer seat;
      for(Iterator iterator = this.chipImages.keySet().iterator(); iterator.hasNext(); ((Image)this.chipImages.get(seat)).remove()) {
         seat = (Integer)iterator.next();
      }

      this.chipImages.clear();
   }

   /**
    * Ends the round: sets gameMode 4 and hides the progress bar. It reveals and ranks every other
    * player's cards that the result carries, shows the "Kết thúc" notice for the slot duration,
    * then swaps the action buttons for the finish buttons.
    */
   @Override
   protected void onGameFinished(ServerResponse event) {
      this.turnController.onLayoutChanged();
      this.progressBar.setVisible(false);
      GameFinishedMessage message = (GameFinishedMessage)event;
      GameData.getInstance().getSoundManager().playSound("sound/game_finished.mp3");
      this.gameMode = 4;
      Player myPlayer = this.playerTable.getCurrentPlayer();
      Iterator iterator = message.getResults().iterator();

      while(iterator.hasNext()) {
         ResultEntry result = (ResultEntry)iterator.next();
         // Our own seat is skipped. Our cards are already shown and ranked through
         // showMyHandResult or onTap.
         if(myPlayer == null || myPlayer.getSection().getSeatId() != result.getSeat()) {
            PlayerSeat seatView = this.playerTable.getSeatByPosition(result.getSeat());
            if(result.hasCards()) {
               // Sorted in place by getSortRank before showing; showHandRank may reorder the same
               // list again.
               Collections.sort(result.getCards(), new ValueComparator(this));
               ((CardLayoutWidget)this.turnController).showCards(result.getCards(), seatView.getPlayer(), true);
               this.showHandRank(result.getCards(), seatView);
            }
         }
      }

      this.showNotice((float)GameData.getInstance().getTimings().getSlotF(), "Kết thúc");
      this.showFinishButtons();
   }

   private void showNotice(float duration, String text) {
      this.cardTable.showNotice(duration, text, null);
   }

   /**
    * Hides the action buttons, then shows the continue button to a non-owner whose user name is
    * among the players. A user who is not among the players gets no continue button.
    */
   private void showFinishButtons() {
      this.btnFold.setVisible(false);
      this.btnRaise.setVisible(false);
      this.btnCall.setVisible(false);
      RoomData currentUser = GameData.getInstance().getRoomData();
      Iterator iterator = GameData.getInstance().getPlayers().iterator();

      while(true) {
         Player player;
         do {
            if(!iterator.hasNext()) {
               return;
            }

            player = (Player)iterator.next();
         } while(!player.getSection().getUserName().equals(currentUser.getUserName()));

         this.continueButton.setVisible(!this.isTableOwner());
      }
   }

   /**
    * Removes every badge from the stage and empties the map. The null check pairs with
    * updateBetBadge, which recreates the map when it is null.
    */
   private void clearBetBadges() {
      if(this.chipLabels != null) {
         Integer seat;
         for(Iterator iterator = this.chipLabels.keySet().iterator(); iterator.hasNext(); ((AmountBadge)this.chipLabels.get(seat)).remove()) {
            seat = (Integer)iterator.next();
         }

         this.chipLabels.clear();
      }

   }

   /**
    * Resets roundBet to currentBet, then for each player animates a currentBet badge and throws
    * chips. With a currentBet of 0 no badge appears, because updateBetBadge skips zero, but chips
    * are still thrown.
    */
   private void placeInitialBets() {
      this.roundBet = this.currentBet;
      Iterator iterator = GameData.getInstance().getPlayers().iterator();

      while(iterator.hasNext()) {
         Player player = (Player)iterator.next();
         this.updateBetBadge(this.currentBet, player.getSection().getSeatId(), true);
         this.throwChips(player.getSection().getSeatId());
      }

   }

   // Marks the hand as three of a kind, straight, face cards, or shows its point total
   private void showHandRank(List cards, PlayerSeat seatView) {
      // Only lists of three or more are ranked, and only the first three cards count. The list is
      // sorted in place, so callers see it reordered. Image marks are centred at seat x + 41 on
      // the seat's y.
      if(cards != null && cards.size() >= 3) {
         // Three equal ranks match first and need no sort.
         if(((Card)cards.get(0)).getRank() == ((Card)cards.get(1)).getRank() && ((Card)cards.get(1)).getRank() == ((Card)cards.get(2)).getRank()) {
            Image image = new Image(GameData.getInstance().getEffectManager().getRegion("lieng_sap"));
            image.setPosition(seatView.getX() + 41.0F - image.getWidth() / 2.0F, seatView.getY());
            this.overlay.addActor(image);
            image.setZIndex(100);
         } else {
            Collections.sort(cards, new RankComparator(this));
            // Ranks in a row after the ascending sort, such as 4, 5, 6, give the "lieng_lieng"
            // image.
            if(((Card)cards.get(0)).getRank() + 1 == ((Card)cards.get(1)).getRank() && ((Card)cards.get(1)).getRank() + 1 == ((Card)cards.get(2)).getRank()) {
               Image image = new Image(GameData.getInstance().getEffectManager().getRegion("lieng_lieng"));
               image.setPosition(seatView.getX() + 41.0F - image.getWidth() / 2.0F, seatView.getY());
               this.overlay.addActor(image);
               image.setZIndex(100);
            } else {
               // The list is re-sorted with compareAceHigh, and consecutive getSortRank values are
               // tested as a second run check.
               Collections.sort(cards, new SuitComparator(this));
               if(((Card)cards.get(0)).getSortRank() + 1 == ((Card)cards.get(1)).getSortRank() && ((Card)cards.get(1)).getSortRank() + 1 == ((Card)cards.get(2)).getSortRank()) {
                  Image image = new Image(GameData.getInstance().getEffectManager().getRegion("lieng_lieng"));
                  image.setPosition(seatView.getX() + 41.0F - image.getWidth() / 2.0F, seatView.getY());
                  this.overlay.addActor(image);
                  image.setZIndex(100);
               } else if(((Card)cards.get(0)).getRank() > 10 && ((Card)cards.get(1)).getRank() > 10 && ((Card)cards.get(2)).getRank() > 10) {
                  Image image = new Image(GameData.getInstance().getEffectManager().getRegion("lieng_anh"));
                  image.setPosition(seatView.getX() + 41.0F - image.getWidth() / 2.0F, seatView.getY());
                  this.overlay.addActor(image);
                  image.setZIndex(100);
               } else {
                  // Points add only ranks below 10 and keep the last digit. Example: ranks 3, 8
                  // and 12 give 3 + 8 = 11, shown as 1; ranks of 10 and above add nothing.
                  int points = 0;

                  for(Iterator iterator = cards.iterator(); iterator.hasNext(); ) {
                     Card card = (Card)iterator.next();
                     points = card.getRank() < 10?card.getRank() + points:points;
                  }

                  Label label = new Label(String.format("%d Điểm", points % 10), new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
                  Vector2 position = this.turnController.getSeatPosition(seatView.getPlayer().getSection().getSeatId());
                  float x = (float)position.x;
                  // The label is centred across a 138.24-wide span from the seat position the turn
                  // controller reports.
                  label.setPosition(x + (138.24F - label.getWidth()) / 2.0F, (float)position.y);
                  this.overlay.addActor(label);
               }
            }
         }
      }

   }

   /**
    * Shows or updates a seat's badge, keyed by seat in chipLabels; an unknown seat or an amount of
    * 0 or less changes nothing. The badge goes above a bottom seat (y < 24), right of a left-edge
    * seat (x < 24), left of a right-edge seat (x > stageWidth - 106), and below any other seat.
    * The bottom test runs first, so a bottom-corner seat gets its badge above.
    */
   private void updateBetBadge(long amount, int seat, boolean animate) {
      if(this.chipLabels == null) {
         this.chipLabels = new HashMap();
      }

      PlayerSeat seatView = this.playerTable.getSeatByPosition(seat);
      if(seatView != null && amount > 0L) {
         AmountBadge badge;
         if(!this.chipLabels.containsKey(Integer.valueOf(seat))) {
            badge = new AmountBadge(amount);
            this.chipLabels.put(Integer.valueOf(seat), badge);
            this.overlay.addActor(badge);
         } else {
            badge = (AmountBadge)this.chipLabels.get(Integer.valueOf(seat));
            badge.setAmount(amount);
         }

         float screenWidth = AppConfig.stageWidth;
         float screenHeight = AppConfig.stageHeight;
         if(seatView.getY() < 24.0F) {
            badge.setPosition(seatView.getX() + 41.0F - badge.getWidth() / 2.0F, seatView.getY() + 107.0F + 10.0F);
         } else if(seatView.getX() < 24.0F) {
            badge.setPosition(seatView.getX() + 82.0F + 5.0F, seatView.getY() + 107.0F - badge.getHeight());
         } else if(seatView.getX() > screenWidth - 82.0F - 24.0F) {
            badge.setPosition(seatView.getX() - 5.0F - badge.getWidth(), seatView.getY() + 107.0F - badge.getHeight());
         } else {
            badge.setPosition(seatView.getX() + 41.0F - badge.getWidth() / 2.0F, seatView.getY() - badge.getHeight() - 10.0F);
         }

         // With animate set, a chip image flies from the seat centre (x + 41, y + 53.5) to the
         // badge centre in 0.3 s, then RemoveImageAction2 takes it off the stage.
         if(animate) {
            Image chip = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", 2));
            chip.setPosition(seatView.getX() + 41.0F - chip.getWidth() / 2.0F, seatView.getY() + 53.5F - chip.getHeight() / 2.0F);
            this.overlay.addActor(chip);
            float targetX = badge.getX() + badge.getWidth() / 2.0F - chip.getWidth() / 2.0F;
            float badgeY = badge.getY();
            MoveToAction move = Actions.moveTo(targetX, badge.getHeight() / 2.0F + badgeY - chip.getHeight() / 2.0F, 0.3F);
            move.setInterpolation(Interpolation.sineOut);
            chip.addAction(Actions.sequence(move, new RemoveImageAction2(this, chip)));
         }
      }

   }

   /**
    * Plays a sound and slides a chip image, picked by seat + 1, from the seat centre toward the
    * stage centre. Random.nextInt() % 20 ranges over -19..19 and a random sign is applied, so the
    * chip lands within 19 px of the centre on each axis.
    */
   private void throwChips(int seat) {
      PlayerSeat seatView = this.playerTable.getSeatByPosition(seat);
      GameData.getInstance().getSoundManager().playSound("sound/gui_bai.mp3");
      Image chip = new Image(GameData.getInstance().getEffectManager().getRegion("xu_mass", seat + 1));
      chip.setPosition(seatView.getX() + 41.0F - chip.getWidth() / 2.0F, seatView.getY() + 53.5F - chip.getHeight() / 2.0F);
      this.overlay.addActor(chip);
      float screenWidth = AppConfig.stageWidth;
      float screenHeight = AppConfig.stageHeight;
      Random random = new Random();
      int offsetX = random.nextInt() % 20;
      int offsetY = random.nextInt() % 20;
      int signX = 1;
      // nextInt() % 2 is -1, 0 or 1, so values of 0 or below pick -1.
      if(random.nextInt() % 2 <= 0) {
         signX = -1;
      }

      int signY = 1;
      if(random.nextInt() % 2 <= 0) {
         signY = -1;
      }

      MoveToAction move = Actions.moveTo((float)(offsetX * signX) + screenWidth / 2.0F, (float)(offsetY * signY) + screenHeight / 2.0F, 0.3F);
      move.setInterpolation(Interpolation.sineOut);
      chip.addAction(move);
   }

   /**
    * Adds the icon to the overlay and uses the same edge tests as updateBetBadge. A bottom seat
    * gets the icon to its right, top-aligned, and left- and right-edge seats get it above,
    * starting or ending at the seat's midline x + 41. Any other seat gets it to the right at its
    * base.
    */
   private void placeActionIcon(Image icon, int seat) {
      this.overlay.addActor(icon);
      float screenWidth = AppConfig.stageWidth;
      PlayerSeat seatView = this.playerTable.getSeatByPosition(seat);
      if(seatView.getY() < 24.0F) {
         icon.setPosition(seatView.getX() + 82.0F + 5.0F, seatView.getY() + 107.0F - icon.getHeight());
      } else if(seatView.getX() < 24.0F) {
         icon.setPosition(seatView.getX() + 41.0F, seatView.getY() + 107.0F + 5.0F);
      } else if(seatView.getX() > screenWidth - 82.0F - 24.0F) {
         icon.setPosition(seatView.getX() + 41.0F - icon.getWidth(), seatView.getY() + 107.0F + 5.0F);
      } else {
         icon.setPosition(seatView.getX() + 82.0F + 5.0F, seatView.getY());
      }

   }

   /**
    * Toggles touch on all three action buttons together; any raise dimming is left as it is.
    */
   @Override
   protected void onLockChanged(boolean enabled) {
      this.btnFold.setTouchable(enabled?Touchable.enabled:Touchable.disabled);
      this.btnRaise.setTouchable(enabled?Touchable.enabled:Touchable.disabled);
      this.btnCall.setTouchable(enabled?Touchable.enabled:Touchable.disabled);
   }

   @Override
   protected void onEventP(ServerResponse event) {
      this.onPlayerJoined(event, LiengPlayerInfo.class.getName(), CardLayoutWidget.class.getName());
   }

   @Override
   protected void onEventQ(ServerResponse event) {
      this.onSpectatorJoined(event, LiengPlayerInfo.class.getName(), CardLayoutWidget.class.getName());
   }

   @Override
   protected void onEventR(ServerResponse event) {
      this.onPlayerLeft(event, CardLayoutWidget.class.getName());
   }

   /**
    * Reveals one of our face-down cards on tap and locks it against further taps. Each tap
    * restacks our first three card views at z-index 100 to 102 in list order. Once all three are
    * face up the hand is ranked, so our player must hold at least three card views.
    */
   @Override
   public void onTap(CardActor cardView) {
      if(!cardView.isFaceUp()) {
         cardView.showFace();
         cardView.setTouchable(Touchable.disabled);
         cardView.hideOverlays();
         Player myPlayer = this.playerTable.getCurrentPlayer();
         if(myPlayer != null) {
            ArrayList revealedCards = new ArrayList();

            for(int i = 0; i < 3; ++i) {
               CardActor view = (CardActor)myPlayer.getPages().get(i);
               view.setZIndex(i + 100);
               if(view.isFaceUp()) {
                  revealedCards.add(view.getCard());
               }
            }

            if(revealedCards.size() >= 3) {
               this.showHandRank(revealedCards, this.playerTable.getCurrentSeat());
            }
         }
      }

   }

   /**
    * Dropping cards has no effect at this table.
    */
   @Override
   public void onDrop(CardActor cardView) {
   }

   /**
    * Snap requests are ignored and the callback is never called.
    */
   @Override
   public void onSnapRequested(CardActor cardView, boolean faceUp, ConfirmCallback callback) {
   }
}
