package unnamed;

import java.util.ArrayList;

/**
 * A Phom send (command 1j): the sending seat, the moves it made and the next seat to draw. The
 * round result comes with it when the send ends the round.
 */
public class SendCardPhomPacket extends ServerResponse {
    private int seat;
    private ArrayList<MoveInfo> moves = new ArrayList<MoveInfo>();
    private boolean hasNextTurn;
    private int nextSeat;
    private boolean gameOver;
    private FinishPhomPacket result = new FinishPhomPacket(FinishPhomProto.getDefaultInstance());

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public SendCardPhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(SendCardPhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(SendCardPhomProto proto) {
        seat = proto.getSeat();
        for (int i = 0; i < proto.getMovesCount(); i++) {
            moves.add(new MoveInfo(proto.getMoves(i)));
        }
        hasNextTurn = proto.hasNextSeat();
        nextSeat = proto.getNextSeat();
        gameOver = proto.hasResult();
        result = new FinishPhomPacket(proto.getResult());
    }

    public int getSeat() {
        return seat;
    }

    public boolean hasMoves() {
        return !moves.isEmpty();
    }

    public ArrayList<MoveInfo> getMoves() {
        return moves;
    }

    public boolean hasNextTurn() {
        return hasNextTurn;
    }

    public int getNextSeat() {
        return nextSeat;
    }

    /**
     * True when the message carries the round result.
     */
    public boolean isGameOver() {
        return gameOver;
    }

    /**
     * Never null: without a result field it holds no scores.
     */
    public FinishPhomPacket getResult() {
        return result;
    }
}
