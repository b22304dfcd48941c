/*
 * Fills table betting settings from bytes parsed as a BettingRoundProto, the same message type
 * BettingRound reads. Each flag and int is copied from one message field. Getters cover blinds,
 * limit and the min and max bets.
 */
package unnamed;

public class RoundSettings extends ServerResponse {
    private boolean enabled;
    private int limit;
    private boolean fixed;
    private int minBet;
    private boolean ante;
    private int maxBet;
    private boolean straddle;
    private boolean blinds;

    /**
     * This calls the superclass no-argument constructor. Null bytes or a parse failure leave all
     * settings false or zero.
     */
    public RoundSettings(byte[] input) {
        if(input != null) {
            try
            {
                BettingRoundProto msg = BettingRoundProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * For example, minBet takes the message's bet value and maxBet its raises value.
     */
    private void loadFrom(BettingRoundProto msg) {
        if(msg != null) {
            this.enabled = msg.isActive();
            this.limit = msg.getChips();
            this.fixed = msg.isAllowed();
            this.minBet = msg.getBet();
            this.ante = msg.isActed();
            this.maxBet = msg.getRaises();
            this.straddle = msg.isRaised();
            this.blinds = msg.isDone();
        }
    }


    //GETTER
    public boolean isBlinds() {
        return this.blinds;
    }
    public int getMaxBet() {
        return this.maxBet;
    }
    public int getMinBet() { return this.minBet; }
    public int getLimit() {
        return this.limit;
    }
}
