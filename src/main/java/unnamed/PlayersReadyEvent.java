package unnamed;

import java.util.ArrayList;

/**
 * Players who became ready (command ry): one seat when isSingle, otherwise the seats in
 * getSeatIds.
 */
public class PlayersReadyEvent extends ServerResponse {
    private boolean single;
    private int seatId;
    private ArrayList<Integer> seatIds = new ArrayList<Integer>();

    /**
     * Null bytes or a failed parse leave no seat at all: not single and an empty list.
     */
    public PlayersReadyEvent(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            load(ReadySeatsMessage.parseFrom(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(ReadySeatsMessage message) {
        single = message.hasSeatId();
        seatId = message.getSeatId();
        for (int i = 0; i < message.getSeatIdsCount(); i++) {
            seatIds.add(message.getSeatIds(i));
        }
    }

    public boolean isSingle() {
        return single;
    }

    public int getSeatId() {
        return seatId;
    }

    public ArrayList<Integer> getSeatIds() {
        return seatIds;
    }
}
