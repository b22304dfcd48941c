/*
 * Copies one match-result message into four fields; three of them have getters.
 */
package unnamed;

public class MatchResult extends ServerResponse {
    private boolean won;
    private boolean champion;
    private int rank;
    private int points;

    /**
     * The input must be a MatchResultProto, or the cast throws ClassCastException.
     */
    public MatchResult(Object input) {
        super(input);
        loadFrom((MatchResultProto)input);
    }
    /**
     * A null message leaves won false and rank and points at zero.
     */
    private void loadFrom(MatchResultProto msg) {
        if(msg != null) {
            this.won = msg.isWon();
            this.rank = msg.getRank();
            this.champion = msg.isChampion();
            this.points = msg.getPoints();
        }
    }

    //GETTER
    public int getRank() { return this.rank; }
    public boolean isWon() { return this.won; }
    public int getPoints() { return this.points; }
}
