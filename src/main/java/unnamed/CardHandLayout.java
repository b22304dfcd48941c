/*
 * Animates cards on a table layout: getDealPosition moves the cards a player plays into a new row
 * near the screen centre, onCardsChanged spreads a seat's cards face out beside that seat, and
 * refresh lines up the current player's own hand along the bottom. Played rows are kept in the
 * rows list. getDealPosition trims that list to the previous row before adding the new one, and
 * clearRows empties it. sortAndPlaceCards reorders a hand so that a detected special hand comes
 * first, then passes the result to onCardsChanged.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class CardHandLayout extends BaseCardLayout {
    /**
     * Each entry is an ArrayList of CardActors played in one getDealPosition call, oldest first;
     * after any such call it holds at most two rows.
     */
    protected ArrayList rows;
    /**
     * Counts played rows; its parity alternates the vertical offset and the tilt direction of
     * successive rows.
     */
    protected int sideToggle;
    /**
     * Supplies the random tilt given to single-card rows.
     */
    private final Random random;

    public CardHandLayout() {
        this.rows = new ArrayList();
        this.sideToggle = 0;
        this.random = new Random();
        this.selectedIndex = 13;
    }

    @Override
    public Vector2 getDealPosition(List cards, Player player) {
        if (cards == null) {
            return Vector2.Zero;
        } else {
            float screenWidth = AppConfig.stageWidth;
            float screenHeight = AppConfig.stageHeight;
            ArrayList movedCards = new ArrayList();
            Player currentPlayer = this.table.getCurrentPlayer();
            Vector2 originPosition;
            // For the local player, the hand actors that match a played card (compareAceHigh equal
            // to zero) are reparented into this layout with interaction turned off, so the
            // existing faces fly to the centre.
            if (currentPlayer != null && player != null && currentPlayer.getSection().getSeatId() == player.getSection().getSeatId()) {
                for (Iterator it = player.getPages().iterator(); it.hasNext(); ) {
                    CardActor cardActor = (CardActor) it.next();
                    Iterator dealIt = cards.iterator();

                    while (dealIt.hasNext()) {
                        Card dealCard = (Card) dealIt.next();
                        if (cardActor.getCard().compareAceHigh(dealCard) == 0) {
                            movedCards.add(cardActor);
                            cardActor.setDragEnabled(false);
                            cardActor.setLocked(false);
                            cardActor.setTapEnabled(false);
                            cardActor.setListener(null);
                            cardActor.remove();
                            this.addActor(cardActor);
                        }
                    }
                }

                // Takes the moved actors out of the hand and re-spaces the remaining cards through
                // refresh.
                player.getPages().removeAll(movedCards);
                this.refresh();
            } else {
                // Other players' cards become new actors at half scale, spawned at that player's
                // seat, or near the screen centre when no player is given.
                if (player != null) {
                    originPosition = this.getSeatPosition(player.getSection().getSeatId());
                } else {
                    originPosition = new Vector2(screenWidth / 2.0F - 27.0F, screenHeight / 2.0F - 34.0F);
                }

                Iterator dealIt = cards.iterator();

                while (dealIt.hasNext()) {
                    Card dealCard = (Card) dealIt.next();
                    CardActor recycledCard = CardActor.factory.create(dealCard);
                    recycledCard.setDragEnabled(false);
                    recycledCard.setLocked(false);
                    recycledCard.setTapEnabled(false);
                    recycledCard.setListener(null);
                    recycledCard.setScale(0.5625F);
                    recycledCard.setPosition(originPosition.x, originPosition.y);
                    movedCards.add(recycledCard);
                    this.addActor(recycledCard);
                }

                // Removes as many of that player's page actors as were played, taken from the
                // front, from both the stage and the list, so the hand shrinks by the number
                // played. This is skipped when the hand holds fewer cards than were played.
                if (player != null && movedCards.size() > 0 && movedCards.size() <= player.getPages().size()) {
                    ArrayList recyclesCard = new ArrayList(player.getPages().subList(0, movedCards.size()));
                    Iterator recycleIt = recyclesCard.iterator();

                    while (recycleIt.hasNext()) {
                        CardActor oldCard = (CardActor) recycleIt.next();
                        if (oldCard.getParent() != null) {
                            oldCard.remove();
                        }
                    }

                    player.getPages().removeAll(recyclesCard);
                }
            }

            // addCardToSeat runs for every player who is not the local one.
            if (player != null && (currentPlayer == null || currentPlayer.getSection().getSeatId() != player.getSection().getSeatId())) {
                this.addCardToSeat(player.getSection().getSeatId());
            }

            // Keep only the latest played row; older rows are removed and the remaining one is dimmed.
            for (int rowIndex = this.rows.size() - 2; rowIndex >= 0; --rowIndex) {
                Iterator it = ((ArrayList) this.rows.get(rowIndex)).iterator();

                while (it.hasNext()) {
                    CardActor cardActor = (CardActor) it.next();
                    cardActor.remove();
                }

                // Removing by descending index keeps the unvisited lower indexes valid. With three
                // rows, indexes 1 and then 0 are removed, and only the newest row stays.
                this.rows.remove(rowIndex);
            }

            // This runs before the new row is added, so only the surviving older row is dimmed and
            // the new row stays bright.
            for (int rowIndex = this.rows.size() - 1; rowIndex >= 0; --rowIndex) {
                Iterator it = ((ArrayList) this.rows.get(rowIndex)).iterator();

                while (it.hasNext()) {
                    CardActor cardActor = (CardActor) it.next();
                    cardActor.showDim();
                }
            }

            int cardCount = movedCards.size();
            // Cards overlap by half of the 54 width, so the row spans (n+1)/2 card widths. For
            // example, three cards give a width of 108, so x starts 54 left of centre and steps by
            // 27.
            float width = ((float) cardCount - (float) (cardCount - 1) * 0.5F) * 54.0F;
            // Even-numbered rows sit 15 below the centre line and tilt one way; odd-numbered rows
            // sit 53 below it and tilt the other way.
            int sign = this.sideToggle % 2;
            ++this.sideToggle;
            float y = screenHeight / 2.0F + (sign == 0 ? -15.0F : -53.0F);
            int offsetX = sign == 0 ? -1 : 1;
            // Random.nextInt() can be negative, so the remainder gives a single card a tilt from
            // -8 to 8 degrees. Rows with more than one card use a fixed 6.
            float rotation = this.random.nextInt() % 9;
            if (movedCards.size() > 1) {
                rotation = 6.0F;
            }

            for (int i = 0; i < movedCards.size(); ++i) {
                CardActor cardActor = (CardActor) movedCards.get(i);
                cardActor.setOrigin(cardActor.getWidth() / 2.0F, cardActor.getHeight() / 2.0F);
                MoveToAction action = Actions.moveTo(screenWidth / 2.0F - width / 2.0F + (float) i * 54.0F / 2.0F, y, 0.3F);
                action.setInterpolation(Interpolation.sineOut);
                ScaleToAction scaleAction = Actions.scaleTo(0.5625F, 0.5625F, 0.3F);
                scaleAction.setInterpolation(Interpolation.sineOut);
                // Tilt sign alternates with card index. rotateTo is given no duration, so the tilt
                // applies at once while the move and the scale ease over 0.3 seconds.
                cardActor.addAction(Actions.parallel(action, scaleAction, Actions.rotateTo(i % 2 == 0 ? (float) offsetX * -1.0F * rotation : (float) offsetX * rotation)));
            }

            this.rows.add(movedCards);
            return Vector2.Zero;
        }
    }

    /**
     * Removes every row's actors from the stage and empties rows. It walks in descending order so
     * that removing by index never skips a row.
     */
    public void clearRows() {
        for (int rowIndex = this.rows.size() - 1; rowIndex >= 0; --rowIndex) {
            Iterator it = ((ArrayList) this.rows.get(rowIndex)).iterator();

            while (it.hasNext()) {
                CardActor cardActor = (CardActor) it.next();
                cardActor.remove();
            }

            this.rows.remove(rowIndex);
        }

    }

    @Override
    public void onCardsChanged(List cards, int seatIndex) {
        PlayerSeat seat = this.table.getSeatByPosition(seatIndex);
        if (seat != null) {
            float seatX = seat.getX();
            float seatY = seat.getY();
            float dealX;
            float dealY;
            float screenWidth = AppConfig.stageWidth;
            if (seatY > AppConfig.stageHeight - 24.0F - 107.0F) {
                dealX = 82.0F + seatX + 5.0F;
                dealY = seatY + 107.0F - 60.0F;
            } else if (seatX < 24.0F) {
                // Shifts by 36 for each unused row out of three. For 7 cards, ceil(7/5) = 2 rows,
                // so dealY is seatY + 107 - 36. The long constant is the float 0.6 widened to
                // double.
                dealY = (float) ((double) (seatY + 107.0F) - (3.0 - Math.ceil(cards.size() / 5.0)) * 0.6000000238418579D * 120.0D * 0.5D);
                dealX = 82.0F + seatX + 5.0F;
            } else {
                dealY = (float) ((double) (seatY + 107.0F) - (3.0 - Math.ceil(cards.size() / 5.0)) * 0.6000000238418579D * 120.0D * 0.5D);
                dealX = seatX - 5.0F - 48.0F;
            }

            // Face-down actors leave the stage, then the whole pages list is cleared. The new
            // actors built below are kept only in this layout, not in the player's pages.
            Iterator pageIt = seat.getPlayer().getPages().iterator();

            while (pageIt.hasNext()) {
                CardActor cardActor = (CardActor) pageIt.next();
                if (!cardActor.isFaceUp()) {
                    cardActor.remove();
                }
            }

            seat.getPlayer().getPages().clear();
            ArrayList newCards = new ArrayList();

            Iterator dealIt = cards.iterator();
            while (dealIt.hasNext()) {
                Card dealtCard = (Card) dealIt.next();
                CardActor cardActor = CardActor.factory.create(dealtCard);
                cardActor.setDragEnabled(false);
                cardActor.setTapEnabled(false);
                cardActor.setLocked(false);
                cardActor.setListener(null);
                cardActor.setScale(0.5F);
                cardActor.setPosition(dealX, dealY);
                cardActor.remove();
                this.addActor(cardActor);
                newCards.add(cardActor);
            }

            this.addCardToSeat(seatIndex);
            int cardCount = newCards.size();
            float startOffset = 0.0F;
            // For seats right of centre, the fan is shifted left by its first-row width so it
            // grows toward the middle. The shift is 115.2 (four steps of 28.8) for more than five
            // cards, otherwise (n-1) * 28.8.
            if (seatX > screenWidth / 2.0F) {
                startOffset = cardCount > 5 ? 115.200005F : (float) (cardCount - 1) * 0.6F * 96.0F * 0.5F;
            }

            // Lay the cards out in rows of five.
            for (int i = 0; i < cardCount; ++i) {
                CardActor cardActor = (CardActor) newCards.get(i);
                cardActor.setPosition(dealX, dealY);
                // Columns step 28.8 to the right and rows step 36 downward. Index 7 lands in
                // column 2 of row 1, and every index from 10 up shares the third row.
                int offset = i > 9 ? 2 : (i > 4 ? 1 : 0);
                MoveToAction action = Actions.moveTo(dealX - startOffset + (float) (i % 5) * 0.6F * 96.0F * 0.5F, dealY - (float) offset * 0.6F * 120.0F * 0.5F, 0.2F);
                action.setInterpolation(Interpolation.sineOut);
                cardActor.addAction(action);
            }

        }
    }

    @Override
    public void refresh() {
        // Does nothing without a current player. Each hand card moves to x = 97 + i * 96 * factor,
        // where factor comes from getCardSpacing; for example, a factor of 0.5 puts index 2 at
        // 193. Raised cards sit at y 13 and the others at 3, and the target is also recorded on
        // the actor.
        Player player = this.table.getCurrentPlayer();
        if (player != null) {
            ArrayList cards = player.getPages();
            float factor = this.getCardSpacing(cards.size());

            for (int i = 0; i < cards.size(); ++i) {
                CardActor cardActor = (CardActor) cards.get(i);
                float x = 97.0F + (float) i * 96.0F * factor;
                float y = cardActor.isRaised() ? 13.0F : 3.0F;
                MoveToAction action = Actions.moveTo(x, y, 0.2F);
                action.setInterpolation(Interpolation.sineOut);
                cardActor.setTargetPosition(x, y);
                cardActor.addAction(action);
            }

        }
    }

    public void sortAndPlaceCards(ArrayList cards, int seatIndex) {
        // Null or empty input leaves everything unchanged.
        if (cards != null && cards.size() > 0) {
            // Look for a special hand among 4-, 6-, 10- and 12-card combinations; if found, it goes first.
            SpecialHandType specialType = SpecialHandType.Unknown;
            List bestSpecialHand = null;
            // Each larger size is tried only if the smaller sizes found nothing, and the first
            // matching combination in ListUtils order is used.
            Iterator comboIt = ListUtils.combinations(cards, 4).iterator();

            List combination;
            while (comboIt.hasNext()) {
                combination = (List) comboIt.next();
                specialType = HandChecker.detectSpecialType(combination);
                if (specialType != SpecialHandType.Unknown) {
                    bestSpecialHand = combination;
                    break;
                }
            }

            if (specialType == SpecialHandType.Unknown) {
                comboIt = ListUtils.combinations(cards, 6).iterator();

                while (comboIt.hasNext()) {
                    combination = (List) comboIt.next();
                    specialType = HandChecker.detectSpecialType(combination);
                    if (specialType != SpecialHandType.Unknown) {
                        bestSpecialHand = combination;
                        break;
                    }
                }

                if (specialType == SpecialHandType.Unknown) {
                    comboIt = ListUtils.combinations(cards, 10).iterator();

                    while (comboIt.hasNext()) {
                        combination = (List) comboIt.next();
                        specialType = HandChecker.detectSpecialType(combination);
                        if (specialType != SpecialHandType.Unknown) {
                            bestSpecialHand = combination;
                            break;
                        }
                    }

                    if (specialType == SpecialHandType.Unknown) {
                        comboIt = ListUtils.combinations(cards, 12).iterator();

                        while (comboIt.hasNext()) {
                            combination = (List) comboIt.next();
                            specialType = HandChecker.detectSpecialType(combination);
                            if (specialType != SpecialHandType.Unknown) {
                                bestSpecialHand = combination;
                                break;
                            }
                        }
                    }
                }
            }

            ArrayList finalCards = new ArrayList();
            if (bestSpecialHand != null) {
                // The special hand is sorted ace-high in place and placed first, followed by the
                // remaining cards in their input order.
                Collections.sort(bestSpecialHand, new AceHighComparator());
                finalCards.addAll(bestSpecialHand);
                ArrayList alternatives = new ArrayList();
                alternatives.addAll(cards);
                alternatives.removeAll(finalCards);
                finalCards.addAll(alternatives);
            } else {
                finalCards.addAll(cards);
            }

            this.onCardsChanged(finalCards, seatIndex);
        }
    }
}
