/*
 * Parses a round-score message from bytes into points, multiplier and two flags; only points and
 * multiplier have getters.
 */
package unnamed;

public class RoundScore extends ServerResponse {
    private boolean complete;
    private int points;
    private boolean bonus;
    private int multiplier;

    /**
     * Null bytes leave points and multiplier at zero.
     */
    public RoundScore(byte[] input) {
        if(input != null) {
            try
            {
                RoundScoreProto msg = RoundScoreProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fields are copied as sent; nothing is combined here, so a score is not multiplied by the
     * multiplier.
     */
    private void loadFrom(RoundScoreProto msg) {
        if(msg != null) {
            this.complete = msg.isComplete();
            this.points = msg.getPoints();
            this.bonus = msg.isBonus();
            this.multiplier = msg.getMultiplier();
        }
    }

    //GETTER
    public int getPoints() {
        return this.points;
    }
    public int getMultiplier() {
        return this.multiplier;
    }
}
