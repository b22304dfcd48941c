package unnamed;

import java.util.ArrayList;

/**
 * A Lieng player: the seat record with the bet, the cards and the last action. The screen builds
 * one with the no-arg constructor for a table that has not started; a running table sends them
 * in its room state.
 */
public class LiengPlayerInfo extends Player {
    private boolean hasBet;
    private long bet;
    private boolean hasCards;
    private ArrayList<Card> cards = new ArrayList<Card>();
    private boolean hasLastAction;
    private int lastAction;

    public LiengPlayerInfo() {
        super();
    }

    public LiengPlayerInfo(Object proto) {
        super(proto);
        load((LiengPlayerInfoProto) proto);
    }

    private void load(LiengPlayerInfoProto proto) {
        if (proto != null) {
            if (proto.hasSection()) {
                setSection(new ActionInfo(proto.getSection()));
            }
            hasBet = proto.hasBet();
            bet = proto.getBet();
            hasCards = proto.hasCards();
            cards = CardStrings.decode(proto.getCards());
            hasLastAction = proto.hasLastAction();
            lastAction = proto.getLastAction();
        }
    }

    public boolean hasBet() {
        return hasBet;
    }

    public long getBet() {
        return bet;
    }

    public boolean hasCards() {
        return hasCards;
    }

    public ArrayList<Card> getCards() {
        return cards;
    }

    public boolean hasLastAction() {
        return hasLastAction;
    }

    /**
     * 1 raise, 2 and 3 call, 4 fold.
     */
    public int getLastAction() {
        return lastAction;
    }
}
