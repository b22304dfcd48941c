/*
 * Positions and animates card actors for a multi-seat card table on a libGDX stage, moving them
 * between four per-player actor lists: pages, links, notes (as CardGroupHolder stacks) and tags.
 * Each method reads seat geometry from the inherited table and the AppConfig stage size, creates
 * or reuses CardActor instances, updates the matching lists and then queues move and scale
 * actions, mostly 0.3 seconds with sineOut easing. Placement depends on whether a seat sits at the
 * bottom, top, left or right edge, and right-hand seats usually grow their rows leftwards so the
 * right end stays fixed. Several methods find an existing actor by comparing cards with
 * compareNatural rather than by identity. onCardDealt and returnCard read the last page, so the
 * local player's pages must hold at least one actor before they run.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Most offsets below are multiples of 96 or 48 scaled by 0.5 or 0.6, matching the actor scales
 * each method sets.
 */
public class SolitaireLayout extends BaseCardLayout {

    public SolitaireLayout() {
        initDefaults();
    }
    
    private void initDefaults() {
        selectedIndex = 10;
    }

    @Override
    protected float getCardSpacing(int count) {
        // Usable row width is the stage width minus 206 units of fixed offsets, and required is
        // the width of count items 96 wide where each item after the first advances 0.75 of 96, so
        // 9 items need 96*7 = 672.
        float total = AppConfig.stageWidth - 82f - 5f - 5f - 10f - 10f - 94f;
        float required = 96*(1+0.75f*(count-1));
        
        float spacing = 0.75f;
        
        // On overflow the step fraction shrinks so the row exactly fills total: on an 800-wide
        // stage total is 594, and 9 items give (594/96 − 1)/8 ≈ 0.648, a step of about 62.3
        // instead of 72. A single item, or a row that fits, keeps 0.75.
        if (required >= total && count > 1) {
            spacing = ((total/96) - 1) / (count-1);
        }
        
        return spacing;
        
    }
    
    /**
     * Replaces the target player's pages with new actors for the given cards, all starting at
     * stage centre at half scale. Each actor then flies to the player's seat with a 0.1 second
     * stagger per index, and afterwards RemoveUnlessLastTwoAction runs on it. The list is filled
     * before any animation starts, so pages already holds every actor while they are still in
     * flight.
     */
    @Override
    public void dealToHand(List cards, Player toPlayer) {
        ArrayList<CardActor> dealt = new ArrayList<CardActor>();
        
        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;
        
        for (Object o : cards) {
            Card c = (Card)o;
            CardActor actor = CardActor.factory.create(c, true);
            actor.setScale(0.5f);
            actor.setPosition(w/2 - actor.getWidth()/2, h/2-actor.getHeight()/2);
            
            addActor(actor);
            dealt.add(actor);
        }
        
        // Clearing drops the old actors from the list only; nothing here removes them from the
        // stage.
        toPlayer.getPages().clear();
        toPlayer.getPages().addAll(dealt);
        
        // Animate the cards
        
        for (int i  = 0; i < dealt.size(); i++) {
            CardActor actor = dealt.get(i);
            
            Vector2 pos = getSeatPosition(toPlayer.getSection().getSeatId());
            
            // Card i waits i*0.1 seconds, so ten cards start over 0.9 s and the last lands 0.3 s
            // after that.
            final DelayAction delay = new DelayAction(i * 0.1f);
            final MoveToAction move = Actions.moveTo(pos.x, pos.y, 0.3f);
            move.setInterpolation(Interpolation.sineOut);
            final ScaleToAction scale = Actions.scaleTo(0.5f, 0.5f, 0.3f);
            scale.setInterpolation(Interpolation.sineOut);
            final ParallelAction par = Actions.parallel(move, scale);
            
            final RemoveUnlessLastTwoAction r = new RemoveUnlessLastTwoAction(this, toPlayer, actor);
            
            actor.addAction(new SequenceAction(delay, par, r));
            
        }
        
    }
    
    /**
     * Sends one blank card from stage centre to the selected seat. It is appended to that seat's
     * player pages without clearing them, and RemoveChildAction runs with this layout and the
     * actor once the flight ends.
     */
    @Override
    public void onSeatSelected(int seat) {
        Card c = Card.blank();
        CardActor actor = CardActor.factory.create(c, true);
        actor.setScale(0.5f);
        
        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;
        actor.setPosition(w/2 - actor.getWidth()/2, h/2-actor.getHeight()/2);
        
        addActor(actor);
        table.getPlayerByPosition(seat).getPages().add(actor);
        
        Vector2 pos = getSeatPosition(seat);
        final MoveToAction move = Actions.moveTo(pos.x, pos.y, 0.3f);
        move.setInterpolation(Interpolation.sineOut);
        final ScaleToAction scale = Actions.scaleTo(0.5f, 0.5f, 0.3f);
        scale.setInterpolation(Interpolation.sineOut);
        final ParallelAction par = Actions.parallel(move, scale);
        
        final RemoveChildAction r = new RemoveChildAction(this, actor);
        
        actor.addAction(new SequenceAction(par, r));
        
    }

    /**
     * Adds a newly dealt card to the local player's hand as a draggable, tappable, unlocked actor
     * whose listener is the current screen, so that screen must implement DraggableListener or the
     * cast fails. The actor grows from stage centre to full scale at one hand step right of the
     * current last page, then RunParentAction runs.
     */
    @Override
    public void onCardDealt(Card card) {
        PlayerSeat mine = table.getCurrentSeat();

        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;

        CardActor actor = CardActor.factory.create(card);
        actor.setScale(0.5f);
        actor.setTapEnabled(true);
        actor.setLocked(false);
        actor.setDragEnabled(true);
        actor.setListener((DraggableListener) ScreenManager.getInstance().getCurrentScreen());
        actor.setPosition(w / 2 - actor.getWidth() / 2, h / 2 - actor.getHeight() / 2);

        addActor(actor);
        
        final ArrayList pages = mine.getPlayer().getPages();
        
        // The x comes from the last page actor's current position, so pages must be non-empty; it
        // is read before the add so the new actor is not measured against itself.
        float x = ((CardActor)pages.get(pages.size()-1)).getX();
        float y = ((CardActor)pages.get(pages.size()-1)).getY();
        
        // Uses the step of a 9-card hand: 72 when nine fit, less when getCardSpacing has squeezed
        // the row.
        x += getCardSpacing(9)*96;

        pages.add(actor);
        
        final MoveToAction move = Actions.moveTo(x, y, 0.3f);
        move.setInterpolation(Interpolation.sineOut);
        final ScaleToAction scale = Actions.scaleTo(1f, 1f, 0.3f);
        scale.setInterpolation(Interpolation.sineOut);
        final ParallelAction par = Actions.parallel(move, scale);

        final RunParentAction coll = new RunParentAction(this);
        
        // The target is stored as well as animated toward, since the actor is still moving when
        // this method returns.
        actor.setTargetPosition(x, y);
        actor.addAction(new SequenceAction(par, coll));
        
    }
    
    

    /**
     * Resolves the position from the first card only, through getCardPosition with animation on,
     * so calling it also creates or moves actors and updates the player's links. An empty or null
     * list yields the libGDX Vector2.Zero constant.
     */
    @Override
    public Vector2 getDealPosition(List input, Player p) {
        if (input != null && input.size() > 0) {
            Card c = (Card) input.get(0);
            return getCardPosition(c, p, true);
        }
        return Vector2.Zero;
    }

    /**
     * Puts a played card into the given player's links row and returns where it lands. The slot
     * starts from getSlotPosition. On right-hand slots the existing links shift left and the new
     * card takes the slot itself; on left-hand slots it goes one strip right of the last link. The
     * local player's matching page actor is reused when there is one, otherwise a new actor is
     * made.
     */
    @Override
    public Vector2 getCardPosition(Card card, Player player, boolean animate) {
        Player me = table.getCurrentPlayer();

        float screenW = AppConfig.stageWidth;

        int seat = player.getSection().getSeatId();
        
        Vector2 slot = getSlotPosition(seat);
        

        CardActor created;
        // One strip is 48*0.6 = 28.8, the step between linked cards.
        float strip = 48f * 0.6f;
        if (slot.x > screenW / 2) {
            ArrayList<CardActor> linked = player.getLinks();
            for (int i = 0; i < linked.size(); i++) {
                CardActor link = linked.get(i);
                float linkX = link.getX();
                float linkY = link.getY();
                // Link i of n moves to slot.x − (n−i)*28.8, so three links land 86.4, 57.6 and
                // 28.8 left of the slot, leaving slot.x free for the new card.
                float targetX = slot.x - (linked.size() - i) * strip;
                
                if (animate) {
                    MoveToAction move = Actions.moveTo(targetX, linkY, 0.3f);
                    move.setInterpolation(Interpolation.sineOut);
                    link.addAction(move);
                } else {
                    link.setPosition(targetX, linkY);
                }
            }
        } else {
            ArrayList<CardActor> linked = player.getLinks();
            if (linked.size() > 0) {
                CardActor lastLink =  linked.get(linked.size()-1);
                if (lastLink != null) {
                    // This writes into slot, so the animation target and the returned position
                    // both follow the last link rather than the seat's fixed slot.
                    slot.x = lastLink.getX() + strip;
                    slot.y = lastLink.getY();
                }
            }
        }
        if (me != null && player.getSection().getSeatId() == me.getSection().getSeatId()) {
            // is my card
            CardActor found = null;
            // Matching is by compareNatural, so the first page actor holding an equal card is
            // taken.
            for (Object o : player.getPages()) {
                CardActor actor = (CardActor) o;
                if (actor.getCard().compareNatural(card) == 0) {
                    found = actor;
                    break;
                }
            }
            if (found != null) {
                // Moving the actor from pages to links keeps it in only one of the two lists.
                player.getLinks().add(found);
                player.getPages().remove(found);
                found.hideTag();
                created = found;
            } else {
                created = CardActor.factory.create(card);
                player.getLinks().add(created);

                // A new actor is positioned on the last page and added here only when a page
                // exists; otherwise it keeps its default position, and the bring-to-front step
                // below adds it anyway.
                if (player.getPages().size() > 0) {
                    CardActor lastPage = (CardActor) player.getPages().get(player.getPages().size() - 1);
                    created.setPosition(lastPage.getX(), lastPage.getY());
                    addActor(created);
                }
            }
            // relayoutCards runs after the page was removed, so the rest of the hand closes the
            // gap before the card is raised.
            relayoutCards(false);
            // Removing and re-adding makes the actor the group's last child, which libGDX draws
            // above the others.
            if (created != null) {
                // bring to front
                created.remove();
                addActor(created);
            }
        } else {
            // Other players' cards always get a new actor that appears at their seat at half
            // scale, because their pages are not searched.
            Vector2 pos = getSeatPosition(player.getSection().getSeatId());
            created = CardActor.factory.create(card);
            created.setScale(0.5f);
            created.setPosition(pos.x, pos.y);
            addActor(created);
            player.getLinks().add(created);
        }
        
        boolean isNext = false;
        // A card placed for the player before the local one (whose discards the local player may
        // take) is locked, and only then gets the screen as its listener.
        if (me != null && table.getPreviousPlayer(me) == player) {
            isNext = true;
        }
        
        Vector2 response = null;
        if (created == null) {
            response = new Vector2(slot.x, slot.y);
        } else {
            created.setTapEnabled(false);
            created.setDragEnabled(false);
            created.setLocked(isNext);
            if (isNext) {
                created.setListener((DraggableListener) ScreenManager.getInstance().getCurrentScreen());
            }
            // Animated or not, the card ends on the slot at half scale, and the returned vector is
            // a new instance separate from slot.
            if (animate) {
                MoveToAction move = Actions.moveTo(slot.x, slot.y, 0.3f);
                move.setInterpolation(Interpolation.sineOut);
                ScaleToAction scale = Actions.scaleTo(0.5f, 0.5f, 0.3f);
                scale.setInterpolation(Interpolation.sineOut);
                ParallelAction par = Actions.parallel(move, scale);
                created.addAction(par);
                
            } else {
                created.setScale(0.5f, 0.5f);
                created.setPosition(slot.x, slot.y);
            }
            response = new Vector2(slot.x, slot.y);
        }

        
        return response;
    }

    /**
     * Fixed anchor for a seat's links row, chosen from the seat's position with checks in the
     * order bottom, top, left, right, so a corner seat with y under 24 counts as bottom even if x
     * is also under 24. Bottom and right share x = w − 198 and top and left x = 150. Bottom and
     * left use y = 124, top and right y = h − 184, which is 296 on a 480-high stage. An unknown
     * seat gives Vector2.Zero.
     */
    @Override
    protected Vector2 getSlotPosition(int seat) {

        final float ANGLE = 150;

        Vector2 pos = Vector2.Zero;

        PlayerSeat playerSeat = this.table.getSeatByPosition(seat);

        if (playerSeat != null) {
            float w = AppConfig.stageWidth;
            float h = AppConfig.stageHeight;
        
            float sx = 0f;
            float sy = 0f;
            if (playerSeat.getY() < 24) {
                // bottom
                sy = 124f;
                sx = w - ANGLE - 48f;
            } else if (playerSeat.getY() > h - 107f - 24f) {
                // top
                sy = h - 5f - 107f - 60f - 12f;
                sx = ANGLE;
            } else if (playerSeat.getX() < 24f) {
                // left
                sx = ANGLE;
                sy = 124f;
            } else {
                // right
                sy = h - 5f - 107f - 60f - 12f;
                sx = w - ANGLE - 48f;
            }
            pos = new Vector2(sx, sy);
        }

        return pos;

    }
    
    /**
     * Builds CardGroupHolder stacks for a seat's groups and appends them to that player's notes,
     * one row per group, with each card flying from the seat to its place at 0.6 scale. Rows start
     * at getStackOrigin, or 43.2 below the first card of the last existing stack, and each later
     * group goes 43.2 further down. A null or empty list changes nothing, not even the tags.
     */
    public void placeCardStacks(ArrayList cardGroups, int seat) {
        PlayerSeat ps = table.getSeatByPosition(seat);
        if (ps != null) {
            if (cardGroups != null && cardGroups.size() > 0) {
                
                float w = AppConfig.stageWidth;
                
                Vector2 pos = getStackOrigin(ps);
                
                final ArrayList stacks = ps.getPlayer().getNotes();
                // Tags are cleared from the list only; their actors stay where they are on the
                // stage.
                ps.getPlayer().getTags().clear();
                
                if (stacks.size() > 0) {
                    CardGroupHolder holder1 = (CardGroupHolder)stacks.get(stacks.size()-1);
                    // The last existing stack must hold at least one actor, since its first item
                    // supplies the y.
                    CardActor actor1 = (CardActor)holder1.getItems().get(0);
                    pos.y = actor1.getY() - 43.2f;
                }
                
                Vector2 origin = new Vector2(pos);
                
                Vector2 spawn = getSeatPosition(seat);
                
                for (Object o : cardGroups) {
                    CardGroup group = (CardGroup)o;
                    CardGroupHolder holder = new CardGroupHolder();
                    holder.setIndex(group.getIndex());
                    
                    final ArrayList<Card> cards = group.getCards();

                    // Cards are sorted with NaturalComparator before the actors are made, so each
                    // stack is laid out in that order.
                    Collections.sort(cards, new NaturalComparator());
                    for (Card card : cards) {
                        CardActor actor = CardActor.factory.create(card);
                        actor.setDragEnabled(false);
                        actor.setTapEnabled(false);
                        actor.setLocked(false);
                        actor.setScale(0.6f);
                        
                        actor.setPosition(spawn.x, spawn.y);
                        addActor(actor);
                        holder.getItems().add(actor);
                    }
                    
                    stacks.add(holder);
                    
                    // Right-hand rows are right-aligned at pos.x. The step is 0.6*96*0.6 = 34.56,
                    // so with four cards origin.x = pos.x − 103.68 and the last card lands on
                    // pos.x.
                    if (pos.x > w*0.5f) {
                        origin.x = pos.x - (holder.getItems().size()-1)*0.6f*96*0.6f;
                    }
                    
                    for (int i = 0; i < holder.getItems().size(); i++) {
                        float x = i * 0.6f * 96f * 0.6f + origin.x;
                        float y = origin.y;
                        
                        CardActor actor = (CardActor)holder.getItems().get(i);
                        actor.setTapEnabled(false);
                        actor.setLocked(false);
                        actor.setDragEnabled(false);
                        
                        MoveToAction move = Actions.moveTo(x, y, 0.3f);
                        move.setInterpolation(Interpolation.sineOut);
                        actor.addAction(move);
                    }
                    // Steps to the next row by the same 43.2 as above and resets x for the next
                    // group.
                    origin.y = (float) (origin.y - 43.20000171661377);
                    origin.x = pos.x;
                } 
                
                
                
            }
        }
    }
    
    /**
     * Moves the local player's own page actors into new stacks in notes, one per group, matching
     * each sorted card by compareNatural. Cards with no matching page are skipped, so a stack can
     * hold fewer actors than its group has cards. Unlike placeCardStacks, a null list skips
     * everything, but an empty one still clears tags and calls refresh.
     */
    public void sortAndPlace(ArrayList groups) {
        
        PlayerSeat ps = table.getCurrentSeat();
        if (ps != null) {
            if (groups != null) {
                float w = AppConfig.stageWidth;
                
                Vector2 pos = getStackOrigin(ps);
                
                final ArrayList stacks = ps.getPlayer().getNotes();
                final ArrayList page = ps.getPlayer().getPages();
                ps.getPlayer().getTags().clear();
                
                if (stacks.size() > 0) {
                    CardGroupHolder holder1 = (CardGroupHolder)stacks.get(stacks.size()-1);
                    // Here the y comes from the last item of the last stack, so that stack must
                    // not be empty.
                    CardActor actor1 = (CardActor)holder1.getItems().get(holder1.getItems().size()-1);
                    pos.y = actor1.getY() - 43.2f;
                }
                
                Vector2 origin = new Vector2(pos);
                
                for (Object o : groups) {
                    CardGroup group = (CardGroup)o;
                    CardGroupHolder holder = new CardGroupHolder();
                    holder.setIndex(group.getIndex());
                    
                    final ArrayList<Card> cards = group.getCards();

                    Collections.sort(cards, new NaturalComparator());
                    // Pages are scanned from the end, so the most recently added equal actor is
                    // taken first. Removing it at once stops the same actor from matching a later
                    // duplicate card.
                    for (Card card : cards) {
                        // find card in page
                        // move to stack
                        for (int i = page.size()-1; i >= 0; i--) {
                            CardActor actor = (CardActor)page.get(i);
                            if (actor.getCard().compareNatural(card) == 0) {
                                holder.getItems().add(actor);
                                page.remove(actor);
                                break;
                            }
                        }
                    }
                    
                    ps.getPlayer().getNotes().add(holder);

                    // Right alignment here uses a step of 0.5*96*0.6 = 28.8, tighter than the
                    // 34.56 in placeCardStacks. Scale 0.6 is animated because page actors can be
                    // at another scale.
                    if (pos.x > w*0.5f) {
                        origin.x = pos.x - (holder.getItems().size()-1)*0.5f*96*0.6f;
                    }
                    
                    for (int i = 0; i < holder.getItems().size(); i++) {
                        final MoveToAction move = Actions.moveTo(origin.x + i*0.5f*96f*0.6f, origin.y, 0.3f);
                        move.setInterpolation(Interpolation.sineOut);
                        final ScaleToAction scale = Actions.scaleTo(0.6f, 0.6f, 0.3f);
                        scale.setInterpolation(Interpolation.sineOut);
                        final ParallelAction par = Actions.parallel(move, scale);

                        CardActor actor = (CardActor)holder.getItems().get(i);
                        actor.hideTag();
                        actor.setTapEnabled(false);
                        actor.setDragEnabled(false);
                        actor.setLocked(false);

                        // move to top level
                        actor.remove();
                        addActor(actor);
                        
                        // animate
                        actor.addAction(par);
                    }
                    
                    // Rows are 34.56 apart here, against 43.2 in placeCardStacks.
                    origin.y -= 34.56f;
                    origin.x = pos.x;
                    
                }
                // refresh runs once, after every group has been moved.
                refresh();
            }
            
        }
        
    }
    
    /**
     * Extends the stack with the matching index on the seat moveInfo names, using cards played
     * from fromSeat. That seat is used unchecked, so it must exist; if no stack has the index,
     * nothing happens. New cards line up after the stack's last card in 34.56 steps. They reuse
     * the local player's page actors when fromSeat is local, and otherwise new actors start from
     * fromSeat's position.
     */
    public void appendCards(int fromSeat, MoveInfo moveInfo) {
        PlayerSeat ps = table.getSeatByPosition(moveInfo.getSeatIndex());
        Vector2 pos = getSeatPosition(fromSeat);
        
        // find group
        CardGroupHolder source = null;
        for (Object o : ps.getPlayer().getNotes()) {
            CardGroupHolder h = (CardGroupHolder)o;
            if (h.getIndex() == moveInfo.getStackIndex()) {
                source = h;
                break;
            }
        }
        
        if (source != null) {
            
            ArrayList<Card> cards = moveInfo.getCards();

            // The stack must be non-empty, since its last actor anchors the new cards.
            CardActor endCard = (CardActor) source.getItems().get(source.getItems().size()-1);
            float x = endCard.getX();
            float y = endCard.getY();

            float w = AppConfig.stageWidth;

            // On right-hand seats the whole stack slides left by 34.56 per new card and x follows,
            // so the right end stays fixed. With the end card at 500 and two new cards, the old
            // cards shift 69.12 left, x becomes 430.88 and the new cards land at 465.44 and 500.
            if (ps.getX() > w/2) {
                for (Object o : source.getItems()) {
                    CardActor actor = (CardActor)o;
                    // move to left
                    MoveToAction move = Actions.moveTo(actor.getX() - 34.56f * cards.size(), actor.getY(), 0.3f); 
                    move.setInterpolation(Interpolation.sineOut);
                    actor.addAction(move);
                }
                x -= 34.56f * cards.size();
            }
            boolean relayout = false;
            
            Player me = table.getCurrentPlayer();
            for (int i = 0; i < cards.size(); i++) {
                Card c = cards.get(i);
                CardActor actor = null;
                
                if (me != null && me.getSection().getSeatId() == fromSeat) {
                    relayout = true;
                    for (Object o : me.getPages()) {
                        CardActor ca = (CardActor)o;

                        // find the actor for the card
                        if (ca.getCard().compareNatural(c) == 0) {
                            actor = ca;
                            break;
                        }
                    }
                    // If no page matched, actor stays null, this remove finds nothing and the card
                    // is skipped below.
                    me.getPages().remove(actor);
                } else {
                    actor = CardActor.factory.create(c);
                    actor.setTapEnabled(false);
                    actor.setLocked(false);
                    actor.setDragEnabled(false);
                    actor.setScale(0.6f);
                    
                    actor.setPosition(pos.x, pos.y);
                }
                
                if (actor != null) {
                    
                    // Removing and re-adding brings the actor to the front before it flies.
                    source.getItems().add(actor);
                    actor.remove();
                    addActor(actor);

                    float targetX = (i + 1) * 0.6f * 96 * 0.6f + x;
                    float targetY = y;

                    MoveToAction move = Actions.moveTo(targetX, targetY, 0.3f);
                    move.setInterpolation(Interpolation.sineOut);
                    ScaleToAction scale = Actions.scaleTo(0.6f, 0.6f, 0.3f);
                    scale.setInterpolation(Interpolation.sineOut);
                    ParallelAction par = Actions.parallel(move, scale);

                    actor.addAction(par);
                }
                
            }
            
            // Z indices are renumbered from 100 across every stack of the seat in list order, so
            // later stacks and later cards in a stack draw above earlier ones, including the cards
            // just appended.
            int z = 100;
            for (Object o : ps.getPlayer().getNotes()) {
                CardGroupHolder holder = (CardGroupHolder)o;
                for (Object oo : holder.getItems()) {
                    CardActor ca = (CardActor)oo;
                    ca.setZIndex(z++);
                }
            }
            
            // The hand is relaid out only when the local player's pages lost actors.
            if (relayout) {
                relayoutCards(false);
            }
        }
    }
    
    /**
     * Sends a played card from fromSeat's links to toSeat. It is unlocked, its card is flagged and
     * its overlays are hidden, and then it either rejoins the local hand or joins another player's
     * tags row. The same actor instance is moved, starting from its current stage position.
     */
    public void returnCard(CardActor actor, int fromSeat, int toSeat) {
        float w = AppConfig.stageWidth;

        actor.setLocked(false);
        actor.getCard().setFlagged(true);
        actor.hideOverlays();
        
        Vector2 slot = null;
                
        PlayerSeat from = this.table.getSeatByPosition(fromSeat);
        if (from != null) {
            from.getPlayer().getLinks().remove(actor);
            slot = getSlotPosition(fromSeat);
            // On right-hand slots the remaining links snap without animation: link i of sz goes to
            // slot.x − (sz−1−i)*28.8, putting the last one exactly on the slot, whereas
            // getCardPosition leaves the slot itself free.
            if (slot.x > w/2) {
                int sz = from.getPlayer().getLinks().size();
                for (int i = 0; i < sz; i++) {
                    CardActor a = (CardActor) from.getPlayer().getLinks().get(i);
                    a.setPosition(slot.x - (sz-1-i)*48*0.6f, a.getY());
                }
            }
        }
        
        Player p = table.getCurrentPlayer();
        if (p != null && p.getSection().getSeatId() == toSeat) {
            
            actor.setDragEnabled(true);
            actor.setTapEnabled(true);
            
        // my page
        // get last page x
            ArrayList<CardActor> pages = p.getPages();
            // The local hand must not be empty; the card goes one hand step right of the last
            // page, as in onCardDealt.
            CardActor lastPage = pages.get(pages.size()-1);
            float x = lastPage.getX();
            float y = lastPage.getY();

            x += getCardSpacing(9)*96;
            
            // The actor joins both pages and tags and grows back to full scale before
            // RunParentThenHideAction runs with this layout and the actor.
            p.getPages().add(actor);
            p.getTags().add(actor);
            

            MoveToAction move = Actions.moveTo(x, y, 0.3f);
            move.setInterpolation(Interpolation.sineOut);
            ScaleToAction scale = Actions.scaleTo(1f, 1f, 0.3f);
            scale.setInterpolation(Interpolation.sineOut);
            ParallelAction par = Actions.parallel(move, scale);

            final RunParentThenHideAction coll = new RunParentThenHideAction(this, actor);

            actor.addAction(new SequenceAction(par, coll));
                        
        } else {
            // Another player's returned card goes into a tags row anchored at their seat, or at
            // the last tag if there is one. pp is used unchecked, so the seat must have a player.
            Player pp = this.table.getPlayerByPosition(toSeat);

            Vector2 loc = getSeatPosition(toSeat);

            if (pp.getTags().size() > 0) {
                CardActor first = (CardActor) pp.getTags().get(pp.getTags().size()-1);
                loc.set(first.getX(), first.getY());
            }
            // Anchors beyond 0.75 of the width, or with y under 117, grow leftwards. Old tags
            // slide 24 left and the new card takes the last tag's old spot, or 24 left of the seat
            // when there are no tags. Otherwise the card goes 24 right of the anchor.
            if (loc.x > w * 0.75f || loc.y < 107 + 10) {
                for (Object o : pp.getTags()) {
                    CardActor tag = (CardActor)o;
                    MoveToAction move = Actions.moveTo(tag.getX() -48*0.5f, tag.getY(), 0.3f);
                    move.setInterpolation(Interpolation.sineOut);
                    tag.addAction(move);
                }
                if (pp.getTags().size() <= 0) {
                    loc.x -= 48*0.5f;
                }
                
            } else {
                loc.x += 48*0.5f;
               
            }
            pp.getPages().add(actor);
            pp.getTags().add(actor);
            
            MoveToAction move = Actions.moveTo(loc.x, loc.y, 0.3f);
            move.setInterpolation(Interpolation.sineOut);
            ScaleToAction scale = Actions.scaleTo(0.5f, 0.5f, 0.3f);
            scale.setInterpolation(Interpolation.sineOut);
            ParallelAction par = Actions.parallel(move, scale);
            actor.showFrame();
            actor.addAction(par);
        }
    }
    
    /**
     * Marks cards for a seat. For the local player, showFrame is called on each page actor
     * matching any given card. For others, a new framed, half-scale, non-interactive tag actor per
     * card is added to that player's tags and placed at once, without animation.
     */
    public void refreshCards(ArrayList cards, int seat) {
        float w = AppConfig.stageWidth;

        Player me = table.getCurrentPlayer();
        if (me != null && me.getSection().getSeatId() == seat) {
        // my page
            for (Object o : me.getPages()) {
                CardActor a = (CardActor)o;
                for (Object oo : cards) {
                    Card c = (Card)oo;
                    if (a.getCard().compareNatural(c) == 0) {
                        a.showFrame();
                        break;
                    }
                }
            }
        } else {
            // show as notes
            Player p = this.table.getPlayerByPosition(seat);
            
            Vector2 loc = getSeatPosition(seat);
            if (p.getTags().size() > 0) {
                CardActor first = (CardActor) p.getTags().get(p.getTags().size()-1);
                loc.x = first.getX();
                loc.y = first.getY();
            }
            // With SPACING the tag step is 96*0.5*0.5 = 24.
            final float SPACING = 0.5f;
            // The rightward branch runs unless x exceeds 0.75 of the width or y is under 24; there
            // tag i lands (i+1)*24 right of the anchor.
            if (!(loc.x > w * 0.75f || loc.y < 24)) {
                for (int i = 0; i < cards.size(); i++) {
                    Card c = (Card)cards.get(i);
                    CardActor tag = CardActor.factory.create(c);
                    tag.setScale(0.5f);
                    tag.setDragEnabled(false);
                    tag.setTapEnabled(false);
                    tag.setLocked(false);
                    tag.showFrame();
                    tag.setPosition(loc.x + (i+1)*96*0.5f*SPACING, loc.y);
                    addActor(tag);
                    p.getTags().add(tag);
                }
            } else {
                // Worked case: the last tag is at x 600 and two cards arrive. The old tags jump 48
                // left, loc.x becomes 624 and the new tags land at 576 and 600, so the row keeps
                // its right end.
                if (p.getTags().size() > 0) {
                    for (Object o : p.getTags()) {
                        CardActor old = (CardActor)o;
                        old.setPosition(old.getX() - cards.size()*96*0.5f*SPACING, old.getY());
                    }
                    loc.x += 96*0.5f*SPACING;
                }
                for (int i = 0; i < cards.size(); i++) {
                    Card c = (Card)cards.get(i);
                    CardActor tag = CardActor.factory.create(c);
                    tag.setScale(0.5f);
                    tag.setDragEnabled(false);
                    tag.setTapEnabled(false);
                    tag.setLocked(false);
                    tag.showFrame();
                    // Growing leftwards, the n new tags end 24 left of loc. Existing tags are
                    // first moved left to make room.
                    tag.setPosition(loc.x - (cards.size()-i)*96*0.5f*SPACING, loc.y);
                    addActor(tag);
                    p.getTags().add(tag);
                }
            }
        }
    }
    
    /**
     * Moves the actor showing card c into the destination seat's links and animates it to the new
     * slot at half scale. Every seat's links are searched, not just the source seat's, and only
     * the first match is moved. If nothing matches, or either player is missing, nothing happens.
     */
    public void moveCardAcross(Card c, int from, int to) {
        float w = AppConfig.stageWidth;

        Player pFrom = table.getPlayerByPosition(from);
        Player pTo = table.getPlayerByPosition(to);
        
        if (pFrom != null && pTo != null) {
            float strip = 48 * 0.6f;
            
            // remove card from source
            CardActor found = null;
            for (Object o : table.getSeats()) {
                PlayerSeat ps = (PlayerSeat)o;
                for (Object oo : ps.getPlayer().getLinks()) {
                    CardActor a = (CardActor)oo;
                    if (a.getCard().compareNatural(c) == 0) {
                        found = a;
                        break;
                    }
                }
                if (found != null) {
                    ps.getPlayer().getLinks().remove(found);
                    break;
                }
            }
            if (found != null) {
                // move to front
                found.remove();
                addActor(found);
                // clearActions cancels any move still running, so the new flight starts from where
                // the actor is now.
                found.clearActions();

                // rearrange source
                Vector2 source = getSlotPosition(from);
                // Source links on a right-hand slot close ranks with the getCardPosition formula,
                // ending one strip short of the slot.
                if (source.x > w/2) {
                    for (int i = 0; i < pFrom.getLinks().size(); i++) {
                        CardActor a = (CardActor) pFrom.getLinks().get(i);
                        
                        float linkX = a.getX();
                        float linkY = a.getY();
                        float targetX = source.x - (pFrom.getLinks().size() - i) * strip;
                    
                        MoveToAction move = Actions.moveTo(targetX, linkY, 0.3f);
                        move.setInterpolation(Interpolation.sineOut);
                        a.addAction(move);
                    }
                }

                // The destination follows getCardPosition's rule: right-hand rows shift left and
                // give the slot to the moved card, and left-hand rows place it one strip right of
                // the last link.
                Vector2 slot = getSlotPosition(to);

                if (slot.x > w / 2) {
                    // take slot of last one
                    ArrayList<CardActor> linked = pTo.getLinks();
                    for (int i = 0; i < linked.size(); i++) {
                        CardActor link = linked.get(i);

                        float linkX = link.getX();
                        float linkY = link.getY();
                        float targetX = slot.x - (linked.size() - i) * strip;

                        MoveToAction move = Actions.moveTo(targetX, linkY, 0.3f);
                        move.setInterpolation(Interpolation.sineOut);
                        link.addAction(move);
                    }
                } else {
                    ArrayList<CardActor> linked = pTo.getLinks();
                    if (linked.size() > 0) {
                        CardActor lastLink =  linked.get(linked.size()-1);
                        if (lastLink != null) {
                            slot.x = lastLink.getX() + strip;
                            slot.y = lastLink.getY();
                        }
                    }
                }

                pTo.getLinks().add(found);

                found.setTapEnabled(false);
                found.setDragEnabled(false);
                found.setLocked(false);

                MoveToAction move = Actions.moveTo(slot.x, slot.y, 0.3f); 
                move.setInterpolation(Interpolation.sineOut);
                ScaleToAction scale = Actions.scaleTo(0.5f, 0.5f, 0.3f);
                scale.setInterpolation(Interpolation.sineOut);
                found.addAction(Actions.parallel(move, scale));
            }
        }
    }
    
    /**
     * No body here; onCardsChanged still calls it after creating its actors.
     */
    @Override
    public void addCardToSeat(int seat) {
        
    }
    
    /**
     * Redraws a seat's pages as half-scale, non-interactive actors in rows of five, flying them
     * from the seat position in 0.2 s. Seats are classed by the same ordered edge tests used
     * elsewhere, but with no bottom case, so any seat not at the top with x of at least 24 is
     * treated as right.
     */
    @Override
    public void onCardsChanged(List cards, int seat) {
        PlayerSeat ps = this.table.getSeatByPosition(seat);
        if (ps != null) {
            float x = ps.getX();
            float y = ps.getY();

            float w = AppConfig.stageWidth;
            float h = AppConfig.stageHeight;

            Vector2 pos = getSeatPosition(seat);

            float sx = 0f;
            float sy = 0f;

            // Side seats use a vertical step of 0.6*120*0.5 = 36. With three cards ceil(0.6) = 1
            // and sy = y + 107; with seven, ceil(1.4) = 2 and sy = y + 143, lifting the first row
            // so the second fits below it.
            if (y > h - 24 - 107f) {
                // top seat
                sy = y + 107 - 60;
                sx = x + 82 + 5;
            } else if (x < 24) {
                // left seat
                sy = (float) (y + 107 + 36 - (2-Math.ceil(cards.size()/5f))*0.6f*120*0.5f);
                sx = x;
            } else {
               // right seat
                sy = (float) (y + 107 + 36 - (2-Math.ceil(cards.size()/5f))*0.6f*120*0.5f);
                sx = x + 82 - 48;
            }
            
            // Face-down actors are taken off the stage; face-up ones stay on it, but the clear
            // below drops them from pages too.
            for (Object o : ps.getPlayer().getPages()) {
                CardActor existing = (CardActor)o;
                if (!existing.isFaceUp()) {
                    existing.remove();
                }
            }
            ps.getPlayer().getPages().clear();
            
            ArrayList<CardActor> pages = new ArrayList<CardActor>();

            for (Object o : cards) {
                Card card = (Card)o;

                CardActor actor = CardActor.factory.create(card);
                actor.setDragEnabled(false);
                actor.setTapEnabled(false);
                actor.setLocked(false);
                actor.setListener(null);
                actor.setScale(0.5f);
                actor.setPosition(pos.x, pos.y);
                
                addActor(actor);

                pages.add(actor);
            } 
            
            addCardToSeat(seat);
            
            // Seats in the right half are right-aligned. startAt is (n−1)*28.8 for up to five
            // cards, and with more it stays at 115.2, the value of that formula at five cards.
            float startAt = 0f;
            if (x > w/2) {
                if (pages.size() > 5) {
                    startAt = 115.200005f;
                } else {
                    startAt = (pages.size()-1)*0.6f*96*0.5f;
                }
            }
            
            for (int i = 0; i < pages.size(); i++) {
                CardActor card = pages.get(i);
                
                // Only two rows exist: index 5 onward all use the second row, 36 lower, at column
                // i%5, so cards past the tenth share columns with earlier ones.
                int y0 = 0;
                if (i >= 5) {
                    y0 = 1;
                }
                
                MoveToAction move = Actions.moveTo(sx - startAt + (i%5)*0.6f*96*0.5f, sy - y0*0.6f*120*0.5f, 0.2f);
                move.setInterpolation(Interpolation.sineOut);
                card.addAction(move);
            }
        }
    }
    
    /**
     * Origin of a seat's stack area, using the same ordered edge tests as getSlotPosition. Bottom
     * and top start at w/2 − 57.6, left at x = 99 and right at w − 156.6. Bottom uses y = 124, top
     * h − 191, and the side seats seatY + 35. On an 800-wide stage the right origin is 643.4, past
     * the middle, which makes placeCardStacks and sortAndPlace right-align those rows.
     */
    private Vector2 getStackOrigin(PlayerSeat ps) {
        float w = AppConfig.stageWidth;
        float h = AppConfig.stageHeight;

        float origY = 0f;
        float origX = 0f;
        // get layout position
        if (ps.getY() < 24) {
            // bottom
            origX = w/2 - 48*1.2f;
            origY = 60f+24+40;
        } else if (ps.getY() > h - 107f - 24) {
            // top
            origX = w/2 - 48*1.2f;
            origY = h-12-107f-72;
        } else if (ps.getX() < 24) {
            // left
            origX = 24f+75f;
            origY = ps.getY() + 107 - 72;
        } else {
            // right
            origX = w-12f-82f-5-48*1.2f;
            origY = ps.getY() + 107 - 72;
        }
        return new Vector2(origX, origY);
    }
    
}
