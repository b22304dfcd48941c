package unnamed;

import java.util.ArrayList;

/**
 * The Lieng round result, carried by the move that ends the round: one ResultEntry per seat.
 */
public class GameFinishedMessage extends ServerResponse {
    private ArrayList<ResultEntry> results = new ArrayList<ResultEntry>();

    public GameFinishedMessage(Object proto) {
        super(proto);
        load((GameFinishedProto) proto);
    }

    private void load(GameFinishedProto proto) {
        if (proto != null) {
            for (int i = 0; i < proto.getResultsCount(); i++) {
                results.add(new ResultEntry(proto.getResults(i)));
            }
        }
    }

    public ArrayList<ResultEntry> getResults() {
        return results;
    }
}
