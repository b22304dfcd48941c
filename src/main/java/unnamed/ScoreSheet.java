/*
 * Parses a score-sheet message from bytes, keeping a total and decoding entries through CardCodec
 * only when the complete flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ScoreSheet extends ServerResponse {
    private boolean valid;
    private int total;
    private boolean complete;
    private List entries = new ArrayList();

    /**
     * Null bytes or a parse failure leave total zero and entries empty.
     */
    public ScoreSheet(byte[] input) {
        if(input != null) {
            try
            {
                ScoreSheetProto msg = ScoreSheetProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * valid and total are always copied; only the entries depend on a flag.
     */
    private void loadFrom(ScoreSheetProto msg) {
        if(msg != null) {
            this.valid = msg.isValid();
            this.total = msg.getTotal();
            this.complete = msg.isComplete();
            // Entries are gated by complete, not by valid, so a sheet that is valid but incomplete
            // has an empty entries list.
            if(this.complete) {
                CardCodec codec = CardCodec.INSTANCE;
                entries.addAll(codec.decode(msg.getEntries()));
            }
        }
    }

    //GETTER
    public int getTotal() {
        return this.total;
    }
    public List getEntries() {
        return this.entries;
    }
}
