/*
 * Parses a byte array as a MatchListMessage and wraps each match in a MatchSummary, keeping the
 * server's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MessageListResponse extends ServerResponse {
    private List messages;

    /**
     * Null input or a parse failure leaves messages null, so callers of getMessages must handle
     * null. A valid message with no matches gives an empty list.
     */
    public MessageListResponse(byte[] data) {
        if (data != null) {
            try {
                readMessages(MatchListMessage.parseFrom(data));
            } catch (MessageParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void readMessages(MatchListMessage data) {
        if (data != null) {
            this.messages = new ArrayList();
            for (int i = 0; i < data.getMatchCount(); i++) {
                this.messages.add(new MatchSummary(data.getMatch(i)));
            }
        }
    }

    public List getMessages() {
        return this.messages;
    }
}
