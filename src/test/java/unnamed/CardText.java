package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds card lists from text such as "3s 10d Ah": rank A, 2..10, J, Q, K; suit s, c, d, h. */
final class CardText {
    private CardText() {
    }

    static List<Card> of(String text) {
        List<Card> cards = new ArrayList<Card>();
        for (String token : text.trim().split("\\s+")) {
            String rank = token.substring(0, token.length() - 1);
            int r = rank.equals("A") ? 1 : rank.equals("J") ? 11 : rank.equals("Q") ? 12
                    : rank.equals("K") ? 13 : Integer.parseInt(rank);
            cards.add(Card.of(r, "scdh".indexOf(token.charAt(token.length() - 1))));
        }
        return cards;
    }
}
