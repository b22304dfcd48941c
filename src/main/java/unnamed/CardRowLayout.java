/*
 * Builds and animates a player's hand as a horizontal row of card actors at 0.6 scale beside that
 * player's seat. The dealing methods first remove the player's current page actors from their
 * parent and clear that list, then create new actors, add them to this group and register them on
 * the player. Each card's x is the row start from getSeatPosition plus i times the getCardSpacing
 * value times 96 times 0.6, and its y is the row start's y. dealToHand and arrangeWithCallback fly
 * cards in from the stage centre with staggered moves, placeItems sets them in place, and reflow
 * re-animates actors already shown.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import java.util.ArrayList;
import java.util.List;

public class CardRowLayout extends BaseCardLayout {
    public CardRowLayout() {
        // Passed to getCardSpacing, which in this class returns 0.7 whatever the argument.
        this.selectedIndex = 3;
    }

    @Override
    public void dealToHand(List cards, Player playerData) {
        // Nothing changes on a null or empty card list or a missing player, so the current hand
        // stays on screen.
        if (cards == null || cards.size() <= 0 || playerData == null) {
            return;
        }
        float centerX = AppConfig.stageWidth / 2.0f;
        float centerY = AppConfig.stageHeight / 2.0f;
        // Old actors are detached before the list is cleared; clearing the list alone would leave
        // them drawn.
        for (CardActor card : playerData.getPages()) {
            card.remove();
        }
        playerData.getPages().clear();
        ArrayList<CardActor> newCards = new ArrayList<>();
        for (Card cardData : (List<Card>) cards) {
            CardActor cardActor = CardActor.factory.create(cardData, true);
            cardActor.setScale(0.6f);
            // The x offset is half of 96 × 0.6, the same width step the row spacing uses, so new
            // cards start around the stage centre.
            cardActor.setPosition(centerX - 28.800001f, centerY - 36.0f);
            addActor(cardActor);
            newCards.add(cardActor);
        }
        playerData.getPages().addAll(newCards);
        float spacingScale = getCardSpacing(this.selectedIndex);
        Vector2 targetPos = getSeatPosition(playerData.getSection().getSeatId());
        for (int i = 0; i < newCards.size(); i++) {
            CardActor card2 = newCards.get(i);
            // With spacing 0.7 the step is 0.7 × 96 × 0.6 = 40.32, so card 0 sits at the row
            // start, card 1 at +40.32 and card 2 at +80.64.
            float targetX = targetPos.x + (i * spacingScale * 96.0f * 0.6f);
            float targetY = targetPos.y;
            card2.setTargetPosition(targetX, targetY);
            MoveToAction moveAction = Actions.moveTo(targetX, targetY, 0.4f);
            moveAction.setInterpolation(Interpolation.sineOut);
            // Each card waits i × 0.2 s before its 0.4 s move, so the third card starts at 0.4 s
            // and lands at 0.8 s.
            card2.addAction(Actions.sequence(Actions.delay(i * 0.2f), moveAction));
        }
    }

    /**
     * Moves actors already on screen into row order for the given seat; an empty list does
     * nothing.
     */
    public void reflow(List<CardActor> cards, int seatIndex) {
        float spacingScale = getCardSpacing(this.selectedIndex);
        Vector2 targetPos = getSeatPosition(seatIndex);
        for (int i = 0; i < cards.size(); i++) {
            CardActor card = cards.get(i);
            // Drops any move still queued from an earlier deal so it cannot later pull the card
            // back to an old target.
            card.clearActions();
            float targetX = targetPos.x + (i * spacingScale * 96.0f * 0.6f);
            float targetY = targetPos.y;
            card.setTargetPosition(targetX, targetY);
            MoveToAction moveAction = Actions.moveTo(targetX, targetY, 0.3f);
            moveAction.setInterpolation(Interpolation.sineOut);
            card.addAction(Actions.sequence(Actions.delay(i * 0.15f), moveAction));
            // Z order follows list order, so each card is drawn over the one on its left.
            card.setZIndex(i);
        }
    }

    @Override
    public void addCardToSeat(int seatIndex) {
    }

    /**
     * Returns the bottom-left start of a seat's card row, or the zero vector when the table has no
     * seat at that position.
     */
    @Override
    public Vector2 getSeatPosition(int seatIndex) {
        float screenWidth = AppConfig.stageWidth;
        Vector2 resultPos;
        PlayerSeat seat = this.table.getSeatByPosition(seatIndex);
        if (seat != null) {
            float startY = seat.getY() + 53.5f - 36.0f;
            // Row width for three cards: one 96 × 0.6 card plus two 0.7 steps, (1 + 1.4) × 57.6 =
            // 138.24.
            float handWidth = (1.0f + (getCardSpacing(this.selectedIndex) * 2.0f)) * 96.0f * 0.6f;
            float handCenterX = seat.getX() + (82.0f / 2.0f);
            float startX;
            // Near the screen edges the hand is aligned to the seat instead of centered on it.
            if (seat.getX() < 24.0f) {
                startX = seat.getX();
            } else if (seat.getX() > (screenWidth - 82.0f) - 24.0f) {
                startX = (seat.getX() + 82.0f) - handWidth;
            } else {
                // Example: seat x 300 gives centre 341 and start 341 − 69.12 = 271.88.
                startX = handCenterX - (handWidth / 2.0f);
            }
            resultPos = new Vector2(startX, startY);
        } else {
            resultPos = Vector2.Zero;
        }
        return resultPos;
    }

    @Override
    protected float getCardSpacing(int visibleCount) {
        return 0.7f;
    }

    /**
     * Shows cards at their final row spots at once, replacing the player's current actors, with
     * the same early return as dealToHand on empty or missing input.
     */
    public void placeItems(List<Card> cards, Player playerData, boolean faceUp) {
        if (cards == null || cards.size() <= 0 || playerData == null) {
            return;
        }
        for (CardActor card : playerData.getPages()) {
            card.remove();
        }
        playerData.getPages().clear();
        float spacingScale = getCardSpacing(this.selectedIndex);
        Vector2 targetPos = getSeatPosition(playerData.getSection().getSeatId());
        for (int i = 0; i < cards.size(); i++) {
            Card cardData = cards.get(i);
            // Unless faceUp is set, the cards are dealt face down. These cards are placed without
            // animation and take no input.
            boolean faceDown = !faceUp;
            CardActor card = CardActor.factory.create(cardData, faceDown);
            card.setTapEnabled(false);
            card.setDragEnabled(false);
            card.setLocked(false);
            card.setTouchable(Touchable.disabled);
            card.setListener(null);
            card.setScale(0.6f);
            // Same x formula as the animated paths, applied directly; no target position is
            // recorded on these actors.
            card.setPosition(targetPos.x + (i * spacingScale * 96.0f * 0.6f), targetPos.y);
            addActor(card);
            playerData.getPages().add(card);
        }
    }

    /**
     * Deals to the table's current player rather than a passed one, and does nothing, callback
     * included, when there is none.
     */
    public void arrangeWithCallback(List<Card> cards, ConfirmCallback callback) {
        Player playerData = this.table.getCurrentPlayer();
        if (playerData != null) {
            for (CardActor card : playerData.getPages()) {
                card.remove();
            }
            playerData.getPages().clear();
            List<CardActor> newCards = new ArrayList<>();
            float centerX = AppConfig.stageWidth / 2.0f;
            float centerY = AppConfig.stageHeight / 2.0f;
            for (Card cardData : cards) {
                CardActor cardActor = CardActor.factory.create(cardData, true);
                cardActor.setTapEnabled(false);
                cardActor.setDragEnabled(false);
                cardActor.setLocked(false);
                cardActor.setTouchable(Touchable.disabled);
                cardActor.setScale(0.6f);
                cardActor.setPosition(centerX - 28.800001f, centerY - 36.0f);
                newCards.add(cardActor);
                addActor(cardActor);
            }
            playerData.getPages().addAll(newCards);
            float spacingScale = getCardSpacing(this.selectedIndex);
            Vector2 targetPos = getSeatPosition(playerData.getSection().getSeatId());
            for (int i = 0; i < newCards.size(); i++) {
                CardActor card = newCards.get(i);
                float targetX = targetPos.x + (i * spacingScale * 96.0f * 0.6f);
                float targetY = targetPos.y;
                card.setTargetPosition(targetX, targetY);
                MoveToAction moveAction = Actions.moveTo(targetX, targetY, 0.4f);
                moveAction.setInterpolation(Interpolation.sineOut);
                DelayAction delay = Actions.delay(i * 0.2f);
                // Only cards from index 2 on end with a 1 s pause and a CallbackAction, so with
                // three cards the callback fires once, at 0.4 + 0.4 + 1.0 = 1.8 s; with n cards it
                // fires n − 2 times, and with fewer than three never.
                if (i >= 2) {
                    card.addAction(Actions.sequence(delay, moveAction, Actions.delay(1.0f), new CallbackAction(this, callback)));
                } else {
                    card.addAction(Actions.sequence(delay, moveAction));
                }
            }
        }
    }
}
