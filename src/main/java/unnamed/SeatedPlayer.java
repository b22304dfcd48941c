/*
 * Parses a seated-player message from bytes and builds a nested PlayerProfile and SeatStatus from
 * its two sub-messages.
 */
package unnamed;

public class SeatedPlayer extends ServerResponse {
    private boolean active;
    private boolean ready;
    private PlayerProfile profile;
    private SeatStatus seat;

    /**
     * Null bytes or a parse failure leave profile and seat null, so callers of the getters must
     * check for null.
     */
    public SeatedPlayer(byte[] input) {
        if(input != null) {
            try
            {
                SeatedPlayerProto msg = SeatedPlayerProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Profile and seat are built whenever the message is non-null, whatever the active and ready
     * flags are.
     */
    private void loadFrom(SeatedPlayerProto msg) {
        if(msg != null) {
            this.active = msg.isActive();
            this.ready = msg.isReady();
            // Both nested objects go through their Object constructors, which cast the
            // sub-messages to their own message types.
            this.profile = new PlayerProfile(msg.getProfile());
            this.seat = new SeatStatus(msg.getSeat());
        }
    }

    //GETTER
    public PlayerProfile getProfile() {
        return this.profile;
    }
    public SeatStatus getSeat() {
        return this.seat;
    }
}
