/*
 * Parses a byte array as an EntryListMessage and wraps each entry in an EntryInfo, keeping the
 * server's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryListResponse extends ServerResponse {
    private List entries;

    /**
     * Null input or a parse failure leaves entries null rather than empty, and the exception is
     * only printed.
     */
    public EntryListResponse(byte[] data) {
        if (data != null) {
            try {
                readEntries(EntryListMessage.parseFrom(data));
            } catch (MessageParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void readEntries(EntryListMessage data) {
        if (data != null) {
            this.entries = new ArrayList();
            for (int i = 0; i < data.getEntryCount(); i++) {
                this.entries.add(new EntryInfo(data.getEntry(i)));
            }
        }
    }
}
