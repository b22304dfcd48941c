package unnamed;

import java.util.ArrayList;

/**
 * A Phom lay-down (command 1i): the seat and the melds it laid down, the cards to select, whether
 * the seat sends next and the next seat to draw. The round result comes with it when the
 * lay-down ends the round.
 */
public class RevealPhomPacket extends ServerResponse {
    private int seat;
    private ArrayList<CardGroup> melds = new ArrayList<CardGroup>();
    private boolean hasSelection;
    private ArrayList<Card> selection = new ArrayList<Card>();
    private boolean sendTurn;
    private boolean hasNextTurn;
    private int nextSeat;
    private boolean gameOver;
    private FinishPhomPacket result = new FinishPhomPacket(FinishPhomProto.getDefaultInstance());

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public RevealPhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(RevealPhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(RevealPhomProto proto) {
        seat = proto.getSeat();
        for (int i = 0; i < proto.getMeldsCount(); i++) {
            melds.add(new CardGroup(proto.getMelds(i)));
        }
        hasSelection = proto.hasSelection();
        selection = CardStrings.decode(proto.getSelection());
        sendTurn = proto.isSendTurn();
        hasNextTurn = proto.hasNextSeat();
        nextSeat = proto.getNextSeat();
        gameOver = proto.hasResult();
        result = new FinishPhomPacket(proto.getResult());
    }

    public int getSeat() {
        return seat;
    }

    public ArrayList<CardGroup> getMelds() {
        return melds;
    }

    public boolean hasSelection() {
        return hasSelection;
    }

    public ArrayList<Card> getSelection() {
        return selection;
    }

    /**
     * True when the revealing seat may send cards next.
     */
    public boolean isSendTurn() {
        return sendTurn;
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
