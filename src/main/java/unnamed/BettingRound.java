package unnamed;

public class BettingRound extends ServerResponse {
    private boolean active;
    private int chips;
    private boolean allowed;
    private int bet;
    private boolean acted;
    private int raises;
    private boolean raised;
    private boolean done;

    /**
     * Entry point for a raw payload; malformed bytes are logged and leave every field at its
     * default.
     */
    public BettingRound(byte[] input) {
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
     * Used for rounds nested in GameState, where the message is already parsed; the argument must
     * be a BettingRoundProto.
     */
    public BettingRound(Object input) {
        super(input);
        loadFrom((BettingRoundProto)input);
    }
    private void loadFrom(BettingRoundProto msg) {
        if(msg != null) {
            this.active = msg.isActive();
            this.chips = msg.getChips();
            this.allowed = msg.isAllowed();
            this.bet = msg.getBet();
            this.acted = msg.isActed();
            this.raises = msg.getRaises();
            this.raised = msg.isRaised();
            this.done = msg.isDone();
        }
    }

    //GETTER
    public int getRaises() {
        return this.raises;
    }
    public int getBet() {
        return this.bet;
    }
    public int getChips() {
        return this.chips;
    }
}
