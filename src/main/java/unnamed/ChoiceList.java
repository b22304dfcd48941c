/*
 * Parses raw bytes as a response that holds records, and wraps each record in an Option in message
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChoiceList extends ServerResponse {
    private List choices;

    /**
     * Null input or a parse failure leaves the list null, since it is created only inside load.
     */
    public ChoiceList(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        try {
            load(BuyCoinsResponse.parseFrom(buffer));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(BuyCoinsResponse message) {
        if (message == null) {
            return;
        }

        choices = new ArrayList();
        for (int i = 0; i < message.getRecordCount(); i++) {
            choices.add(new Option(message.getRecord(i)));
        }
    }

    public List getChoices() {
        return choices;
    }
}
