package unnamed;

import java.util.ArrayList;

/**
 * The Phom round result (command 1k): one Score per seat. The other Phom packets carry the same
 * message when their move ends the round.
 */
public class FinishPhomPacket extends ServerResponse {
    private ArrayList<Score> scores = new ArrayList<Score>();

    /**
     * Null bytes or a failed parse leave the score list empty.
     */
    public FinishPhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(FinishPhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built from the FinishPhomProto that another Phom message carries.
     */
    public FinishPhomPacket(Object proto) {
        super(proto);
        load((FinishPhomProto) proto);
    }

    private void load(FinishPhomProto proto) {
        if (proto != null) {
            for (int i = 0; i < proto.getScoresCount(); i++) {
                scores.add(new Score(proto.getScores(i)));
            }
        }
    }

    public ArrayList<Score> getScores() {
        return scores;
    }
}
