/*
 * Places and animates card actors on a widget the size of the stage. The current player's hand
 * lies along the bottom edge, and cards dealt to another player fly from the stage centre to that
 * player's seat. Each dealing method creates actors through CardActor.factory, adds them as
 * children and then replaces the receiving player's page list with them. relayoutCards and
 * updateCardSelection later work from that list. The SeatLayout given to setTable supplies the
 * seats and the current player, so it must be set before any method that reads the table.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;
import java.util.List;

public class BaseCardLayout extends BaseWidget {
    protected SeatLayout table;
    protected int selectedIndex;

    public BaseCardLayout() {
        super(AppConfig.stageWidth, AppConfig.stageHeight);
        // The stage-sized box itself catches no touches; only the card actors it holds do.
        setTouchable(Touchable.childrenOnly);
    }

    public void setTable(SeatLayout table) {
        this.table = table;
    }

    /**
     * Maps a seat to the point where its dealt cards and card count appear, offsetting from the
     * seat's corner by which screen edge the seat is near. An unknown seat yields Vector2.Zero.
     * Example: a seat at (100, 10) has y below 24, so the result is (100 - 53, 10 + 47) = (47,
     * 57).
     */
    public Vector2 getSeatPosition(int pos) {
        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;

        PlayerSeat seat = this.table.getSeatByPosition(pos);
        Vector2 position;
        if (seat != null) {
            float x = seat.getX();
            float y = seat.getY();

            if (y < 24) {
                x = x - 48 - 5;
                y = y + 107 - 60;
            } else if (y > h - 107 - 24) {
                x = x + 82 + 5;
                y = y + 107 - 60;
            } else if (x < w/2-41) {
                y = y + 107 + 5;
            } else {
                x = x + 82 - 48;
                y = y + 107 + 5;
            }
            position = new Vector2(x, y);
        } else {
            position = Vector2.Zero;
        }

        return position;
    }

    /**
     * Places the hand at once, at x = 97 + i * width * spacing and y = 3. The current screen
     * becomes each actor's drag listener, so it must implement DraggableListener or the cast
     * throws. Null or empty input does nothing and leaves the player's pages untouched.
     */
    public void layoutCards(List dealtCards) {
        if (dealtCards != null && dealtCards.size() > 0) {
            ArrayList pages = new ArrayList();

            for(Object o : dealtCards) {
                Card card = (Card) o;
                CardActor actor = CardActor.factory.create(card);
                this.addActor(actor);
                pages.add(actor);
                actor.setTransform(true);
                actor.setListener((DraggableListener) ScreenManager.getInstance().getCurrentScreen());
            }

            Player player = this.table.getCurrentPlayer();
            if (player != null) {
                // Replacing the list keeps it in the same order as the actors just laid out, which
                // relayoutCards and updateCardSelection rely on.
                player.getPages().clear();
                player.getPages().addAll(pages);
            }

            float overlapFactor = this.getCardSpacing(dealtCards.size());

            for(int i = 0; i < pages.size(); ++i) {
                CardActor actor = (CardActor)pages.get(i);
                float cardWidth = actor.getWidth();
                actor.getHeight();
                actor.setPositionAndTarget(97.0F + (float)i * cardWidth * overlapFactor, 3.0F);
            }

        }
    }

    /**
     * Animated form of layoutCards. Each card starts at half scale at the stage centre. After a
     * delay of 0.05 s per index, it moves and grows to full size over 0.3 s. Example with spacing
     * 0.75: the card at i = 2 waits 0.1 s and lands at x = 96 * 2 * 0.75 + 97 = 241.
     */
    public void dealCardsAnimated(List dealtCards) {
        if (dealtCards != null && dealtCards.size() > 0) {
            ArrayList pages = new ArrayList();

            for(Object o : dealtCards) {
                Card card = (Card) o;
                CardActor actor = CardActor.factory.create(card);
                actor.setScale(0.5F);
                actor.setPosition(AppConfig.stageWidth/2-actor.getWidth()/2, AppConfig.stageHeight/2-actor.getHeight()/2);
                this.addActor(actor);
                pages.add(actor);
                actor.setTransform(true);
                actor.setListener((DraggableListener) ScreenManager.getInstance().getCurrentScreen());
            }

            Player player = this.table.getCurrentPlayer();
            if (player != null) {
                player.getPages().clear();
                player.getPages().addAll(pages);
            }

            float overlapFactor = this.getCardSpacing(dealtCards.size());

            for(int i = 0; i < pages.size(); ++i) {
                CardActor actor = (CardActor)pages.get(i);
                float x = 96.0F * (float)i * overlapFactor + 97.0F;
                float y = 3.0F;
                // The target is stored before the move starts, so raising the card in flight uses
                // its final slot, not its current spot.
                actor.setTargetPosition(x, y);
                MoveToAction moveToAction = Actions.moveTo(x, y, 0.3F);
                moveToAction.setInterpolation(Interpolation.sineOut);
                ScaleToAction scaleToAction = Actions.scaleTo(1.0F, 1.0F, 0.3F);
                scaleToAction.setInterpolation(Interpolation.sineOut);
                ParallelAction parallelAction = Actions.parallel(moveToAction, scaleToAction);
                actor.addAction(Actions.sequence(Actions.delay((float)i * 0.05F), parallelAction));
            }

        }
    }

    // overlap factor that keeps the whole hand inside the available width
    protected float getCardSpacing(int cardCount) {
        // Steps are 0.75 of a 96-wide card unless the hand would reach the stage width minus 100.
        // In that case it solves (n - 1) * f + 1 = available / 96 for f. Example on an 800-wide
        // stage: 10 cards need (9 * 0.75 + 1) * 96 = 744 >= 700, so f = (700 / 96 - 1) / 9, about
        // 0.699. A single card never reaches the division.
        float availableWidth = AppConfig.stageWidth - 82.0F - 3.0F - 5.0F - 10.0F;
        float overlapFactor = 0.75F;
        float totalWidth = ((float)(cardCount - 1) * 0.75F + 1.0F) * 96.0F;
        if (totalWidth >= availableWidth && cardCount > 1) {
            return (availableWidth / 96.0F - 1.0F) / (float)(cardCount - 1);
        } else {
            return overlapFactor;
        }
    }

    /**
     * Sends cards to another player's seat. Each actor starts at half scale at the stage centre
     * and, staggered by 0.05 s, slides over 0.3 s to getSeatPosition for that player's seat id,
     * staying at half scale. All cards share one destination, and rec's pages are replaced with
     * the new actors.
     */
    public void dealToHand(List cards, Player rec) {
        ArrayList actors = new ArrayList();
        float screenWidth = AppConfig.stageWidth;
        float screenHeight = AppConfig.stageHeight;

        for(Object o : cards) {
            Card card = (Card) o;
            CardActor actor = CardActor.factory.create(card, true);
            actor.setScale(0.5F);
            actor.setPosition(screenWidth / 2.0F - actor.getWidth() / 2.0F, screenHeight / 2.0F - actor.getHeight() / 2.0F);
            this.addActor(actor);
            actors.add(actor);
        }

        rec.getPages().clear();
        rec.getPages().addAll(actors);

        for(int i = 0; i < actors.size(); ++i) {
            CardActor actor = (CardActor)actors.get(i);
            Vector2 seatPos = this.getSeatPosition(rec.getSection().getSeatId());
            DelayAction delayAction = new DelayAction((float)i * 0.05F);
            MoveToAction moveToAction = Actions.moveTo(seatPos.x, seatPos.y, 0.3F);
            moveToAction.setInterpolation(Interpolation.sineOut);
            ScaleToAction scaleToAction = Actions.scaleTo(0.5F, 0.5F, 0.3F);
            scaleToAction.setInterpolation(Interpolation.sineOut);
            ParallelAction parallelAction = Actions.parallel(moveToAction, scaleToAction);
            actor.addAction(new SequenceAction(delayAction, parallelAction));
        }

    }

    /**
     * Shows the count of the seat player's pages at 24 px right of and 30 px above the seat
     * anchor, on the current screen's overlay. The current screen must be a TableScreen or the
     * cast throws; an unknown seat does nothing.
     */
    public void addCardToSeat(int index) {
        PlayerSeat seat = this.table.getSeatByPosition(index);
        if (seat != null) {
            int cardCount = seat.getPlayer().getPages().size();
            Vector2 seatPos = this.getSeatPosition(index);
            TableScreen screen = (TableScreen)ScreenManager.getInstance().getCurrentScreen();
            seat.showCardCount(cardCount, new Vector2(seatPos.x + 24.0F, seatPos.y + 30.0F), screen.getOverlay());
        }

    }

    public void onSeatSelected(int index) {
    }

    public void onCardDealt(Card card) {
    }

    public Vector2 getDealPosition(List card, Player rec) {
        return Vector2.Zero;
    }

    public Vector2 getCardPosition(Card card, Player rec, boolean a) {
        return Vector2.Zero;
    }

    protected Vector2 getSlotPosition(int index) {
        return Vector2.Zero;
    }

    public void refresh() {
        this.relayoutCards(true);
    }

    /**
     * Recomputes every slot from the current page list and its size, so cards added, removed or
     * reordered settle into place. Raised cards sit at y = 13 instead of 3. Animated moves take
     * 0.1 s and record the target first; otherwise the actors jump at once.
     */
    public void relayoutCards(boolean animated) {
        Player currentPlayer = this.table.getCurrentPlayer();
        if (currentPlayer != null) {
            ArrayList actors = currentPlayer.getPages();
            float overlapFactor = this.getCardSpacing(actors.size());

            for(int i = 0; i < actors.size(); ++i) {
                CardActor actor = (CardActor)actors.get(i);
                float cardWidth = actor.getWidth();
                // Re-adding puts each actor last among the children, so drawing order follows list
                // order and later cards overlap earlier ones.
                actor.remove();
                this.addActor(actor);
                float x = 97.0F + cardWidth * (float)i * overlapFactor;
                float y = 3.0F;
                if(actor.isRaised()) {
                    y = 13.0F;
                }

                if (animated) {
                    MoveToAction moveToAction = Actions.moveTo(x, y, 0.1F);
                    moveToAction.setInterpolation(Interpolation.sineOut);
                    actor.setTargetPosition(x, y);
                    actor.addAction(moveToAction);
                } else {
                    actor.setPositionAndTarget(x, y);
                }
            }

        }
    }

    /**
     * Lowers every card, then raises the first hand card that compares naturally equal to each
     * selected card. The break makes a duplicate in the hand stay lowered, while a duplicate in
     * the selection only raises the same actor again. Moves are instant through setRaised.
     */
    public void updateCardSelection(List selectedCards) {
        Player currentPlayer = this.table.getCurrentPlayer();
        if (currentPlayer != null) {

            for(Object a : currentPlayer.getPages()) {
                ((CardActor) a).setRaised(false);
            }

            for(Object o : selectedCards) {
                Card card = (Card) o;

                for(Object a : currentPlayer.getPages()) {
                    CardActor actor = (CardActor) a;
                    if (card.compareNatural(actor.getCard()) == 0) {
                        actor.setRaised(true);
                        break;
                    }
                }
            }

        }
    }

    public void onLayoutChanged() {
    }

    public void onCardsChanged(List cards, int reason) {
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
