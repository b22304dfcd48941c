package unnamed;

/**
 * Rank label of a card: A, 2..10, J, Q, K. No label is part of another, since melds are matched by
 * their text.
 */
public class RankFormatter {
    public String formatRank(String rank) {
        switch (rank) {
            case "1":
                return "A";
            case "11":
                return "J";
            case "12":
                return "Q";
            case "13":
                return "K";
            default:
                return rank;
        }
    }
}
