/*
 * Parses raw bytes as a response of records and wraps each record in a Stat, in message order.
 */
package unnamed;

import java.util.ArrayList;

public class StatList extends ServerResponse {
    private ArrayList stats;

    public StatList(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        try {
            load(BuyGoldsResponse.parseFrom(buffer));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(BuyGoldsResponse message) {
        if (message == null) {
            return;
        }

        // Created only inside load, so null input or a parse failure leaves getStats returning
        // null.
        stats = new ArrayList();
        for (int i = 0; i < message.getRecordCount(); i++) {
            stats.add(new Stat(message.getRecord(i)));
        }
    }

    public ArrayList getStats() {
        return stats;
    }
}
