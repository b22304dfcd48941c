package unnamed;

import java.util.ArrayList;

/**
 * A Phom player: the seat record with the card count, the own hand, discards, melds and the
 * taken cards to frame. The screen builds one with the no-arg constructor for a table that has
 * not started; a running table sends them in its room state.
 */
public class Opponent extends Player {
    private boolean hasCards;
    private int cardCount;
    private ArrayList<Card> handCards = new ArrayList<Card>();
    private boolean hasDiscards;
    private ArrayList<Card> discards = new ArrayList<Card>();
    private ArrayList<CardGroup> melds = new ArrayList<CardGroup>();
    private ArrayList<Card> highlightCards = new ArrayList<Card>();

    public Opponent() {
        super();
    }

    public Opponent(Object proto) {
        super(proto);
        load((OpponentProto) proto);
    }

    private void load(OpponentProto proto) {
        if (proto != null) {
            if (proto.hasSection()) {
                setSection(new ActionInfo(proto.getSection()));
            }
            hasCards = proto.hasCardCount();
            cardCount = proto.getCardCount();
            handCards = CardStrings.decode(proto.getHandCards());
            hasDiscards = proto.hasDiscards();
            discards = CardStrings.decode(proto.getDiscards());
            for (int i = 0; i < proto.getMeldsCount(); i++) {
                melds.add(new CardGroup(proto.getMelds(i)));
            }
            highlightCards = CardStrings.decode(proto.getHighlightCards());
        }
    }

    /**
     * Whether the card count was sent; opponents are then shown that many face-down cards.
     */
    public boolean hasCards() {
        return hasCards;
    }

    public int getCardCount() {
        return cardCount;
    }

    /**
     * The own hand; empty for the other seats.
     */
    public ArrayList<Card> getHandCards() {
        return handCards;
    }

    public boolean hasDiscards() {
        return hasDiscards;
    }

    public ArrayList<Card> getDiscards() {
        return discards;
    }

    public ArrayList<CardGroup> getMelds() {
        return melds;
    }

    public ArrayList<Card> getHighlightCards() {
        return highlightCards;
    }

    /**
     * The meld stacks the layout placed for this seat (the notes list of Player).
     */
    public ArrayList<CardGroupHolder> getMeldGroups() {
        return notes;
    }
}
