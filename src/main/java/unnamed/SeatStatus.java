package unnamed;

import java.util.ArrayList;

public class SeatStatus extends ServerResponse {
    private boolean folded;
    private boolean allIn;
    private boolean dealer;
    private boolean sittingOut;
    private ArrayList holeCards = new ArrayList();

    private void loadFrom(SeatStatusProto msg) {
        if(msg != null) {
            this.folded = msg.isFolded();
            this.allIn = msg.isAllIn();
            this.dealer = msg.isDealer();
            this.sittingOut = msg.isSittingOut();
            // Hole cards are appended as raw wire values, not decoded into Card; loading runs
            // once per instance, so the list starts empty.
            int iLen = msg.getHoleCardCount();
            for(int i = 0; i < iLen; i++) {
                holeCards.add(msg.getHoleCard(i));
            }
        }
    }
    public SeatStatus(Object input) {
        super(input);
        loadFrom((SeatStatusProto)input);
    }

    //GETTER
    public boolean isFolded() {
        return this.folded;
    }
    public boolean isAllIn() {
        return this.allIn;
    }

    //SETTER
    public void setFolded(boolean value) {
        // Overrides the loaded value on this instance only.
        this.folded = value;
    }
}
