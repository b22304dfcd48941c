/*
 * Turns a ScoreProto into a plain row for one seat. The constructor hands the proto to the
 * ServerResponse base, then load copies each field into a member, wraps every meld in a CardGroup
 * and decodes the remaining-card string with CardStrings. The getters return the lists themselves
 * rather than copies, so a caller's change shows in this object.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One seat's row of a Phom result. Result types 0 to 9 are nhat, nhi, ba, bet, u, u_khan, u_den,
 * hoa, mom and thua.
 */
public class Score extends ServerResponse {
    private boolean valid;
    private int seat;
    private int resultType;
    private ArrayList<CardGroup> melds = new ArrayList<CardGroup>();
    private boolean hasRemainingCards;
    private ArrayList<Card> remainingCards = new ArrayList<Card>();

    public Score(Object proto) {
        super(proto);
        // The cast throws ClassCastException when proto is not a ScoreProto. A null passes the
        // cast, and load then leaves every field at its default.
        load((ScoreProto) proto);
    }

    private void load(ScoreProto proto) {
        if (proto != null) {
            valid = proto.isValid();
            seat = proto.getSeat();
            resultType = proto.getResultType();
            for (int i = 0; i < proto.getMeldsCount(); i++) {
                melds.add(new CardGroup(proto.getMelds(i)));
            }
            hasRemainingCards = proto.hasRemainingCards();
            remainingCards = CardStrings.decode(proto.getRemainingCards());
        }
    }

    public boolean isValid() {
        return valid;
    }

    public int getSeat() {
        return seat;
    }

    public int getResultType() {
        return resultType;
    }

    public ArrayList<CardGroup> getMelds() {
        return melds;
    }

    public boolean hasRemainingCards() {
        return hasRemainingCards;
    }

    public ArrayList<Card> getRemainingCards() {
        return remainingCards;
    }
}
