package unnamed;

/**
 * A Lieng call (command 4c): the seat, its bet after the call and the next seat. The round
 * result comes with it when the call ends the round.
 */
public class LiengTurnPacket extends ServerResponse {
    private int seat;
    private long amount;
    private boolean hasNextTurn;
    private int nextSeat;
    private boolean hasRaiseLimit;
    private boolean raiseLimitReached;
    private boolean finished;
    private GameFinishedMessage finishMessage;

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public LiengTurnPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(LiengActionProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(LiengActionProto proto) {
        seat = proto.getSeat();
        amount = proto.getAmount();
        hasNextTurn = proto.hasNextSeat();
        nextSeat = proto.getNextSeat();
        hasRaiseLimit = proto.hasRaiseLimitReached();
        raiseLimitReached = proto.isRaiseLimitReached();
        finished = proto.hasFinish();
        if (finished) {
            finishMessage = new GameFinishedMessage(proto.getFinish());
        }
    }

    public int getSeat() {
        return seat;
    }

    public long getAmount() {
        return amount;
    }

    public boolean hasNextTurn() {
        return hasNextTurn;
    }

    public int getNextSeat() {
        return nextSeat;
    }

    public boolean hasRaiseLimit() {
        return hasRaiseLimit;
    }

    /**
     * True when no seat may raise any more in this round.
     */
    public boolean isRaiseLimitReached() {
        return raiseLimitReached;
    }

    /**
     * True when the move ends the round; getFinishMessage then holds the result.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Null unless isFinished().
     */
    public GameFinishedMessage getFinishMessage() {
        return finishMessage;
    }
}
