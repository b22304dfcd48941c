/*
 * Copies one hand-record protobuf message into plain fields: seat, win, fold, showdown and bust
 * flags, plus long amounts for bet, pot, winnings and balance. Some copied fields, such as rank
 * and rebuy, have no getter here.
 */
package unnamed;

public class HandRecord extends ServerResponse {
    private boolean hasResult;
    private int seat;
    private boolean won;
    private long bet;
    private boolean folded;
    private long pot;
    private boolean showdown;
    private long winnings;
    private boolean bust;
    private long balance;
    private boolean rebuy;
    private int rank;

    /**
     * The input must be a HandRecordProto, or the cast throws ClassCastException. A null input
     * leaves every field at its default.
     */
    public HandRecord(Object input) {
        super(input);
        loadFrom((HandRecordProto)input);
    }
    /**
     * Copies every field unconditionally. hasResult is stored as read and does not gate any of the
     * other fields.
     */
    private void loadFrom(HandRecordProto msg) {
        if(msg != null) {
            this.hasResult = msg.hasResult();
            this.seat = msg.getSeat();
            this.won = msg.isWon();
            this.bet = msg.getBet();
            this.showdown = msg.isShowdown();
            this.winnings = msg.getWinnings();
            this.folded = msg.isFolded();
            this.pot = msg.getPot();
            this.bust = msg.isBust();
            this.balance = msg.getBalance();
            this.rebuy = msg.isRebuy();
            this.rank = msg.getRank();
        }
    }

    //GETTER
    public int getSeat() {
        return this.seat;
    }
    public boolean isWon() {
        return this.won;
    }
    public long getBet() {
        return this.bet;
    }
    public boolean isFolded() {
        return this.folded;
    }
    public long getPot() {
        return this.pot;
    }
    public long getWinnings() {
        return this.winnings;
    }
    public boolean isBust() {
        return this.bust;
    }
    public long getBalance() {
        return this.balance;
    }
}
