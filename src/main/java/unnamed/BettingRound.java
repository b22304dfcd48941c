package unnamed;

/**
 * Holds the fields of one parsed betting-round protobuf message. It can be built from raw bytes,
 * which it parses itself, or from a parsed message object. Both paths copy fields through the
 * shared loader, and only three of the int fields have getters.
 */
public class BettingRound extends ServerResponse {
    private boolean active;
    private int toSeat;
    private boolean allowed;
    private int fromSeat;
    private boolean acted;
    private int amount;
    private boolean raised;
    private boolean done;

    /**
     * This path calls the superclass no-argument constructor, not super(input). Null bytes leave
     * every field at its default.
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
                // A parse failure is only printed, so the object is still built with all fields
                // false or zero.
                e.printStackTrace();
            }
        }
    }

    /**
     * The input must be a BettingRoundProto; anything else fails the cast with ClassCastException.
     */
    public BettingRound(Object input) {
        super(input);
        loadFrom((BettingRoundProto)input);
    }
    /**
     * Each int field takes the message value named on its line. For example, toSeat is read from
     * getChips and amount from getRaises.
     */
    private void loadFrom(BettingRoundProto msg) {
        if(msg != null) {
            this.active = msg.isActive();
            this.toSeat = msg.getChips();
            this.allowed = msg.isAllowed();
            this.fromSeat = msg.getBet();
            this.acted = msg.isActed();
            this.amount = msg.getRaises();
            this.raised = msg.isRaised();
            this.done = msg.isDone();
        }
    }

    //GETTER
    public int getAmount() {
        return this.amount;
    }
    public int getFromSeat() {
        return this.fromSeat;
    }
    public int getToSeat() {
        return this.toSeat;
    }
}
