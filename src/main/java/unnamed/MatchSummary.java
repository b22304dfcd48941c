/*
 * Holds the flags, counts and strings of one match-summary message. The object can come from raw
 * bytes, which it parses itself, or from an already parsed message. Both constructors feed the
 * same loader, so the resulting fields are identical for the same message. Only some of the copied
 * fields have getters.
 */
package unnamed;

public class MatchSummary extends ServerResponse {
    private boolean ranked;
    private boolean finished;
    private boolean paused;
    private boolean visible;
    private boolean enabled;
    private boolean closed;
    private boolean active;
    private boolean hidden;
    private int level;
    private String title;
    private long timestamp;
    private int rounds;
    private int maxPlayers;
    private String owner;
    private String region;
    private int score;

    /**
     * The bytes path uses the superclass no-argument constructor. Null input leaves strings null
     * and numbers zero.
     */
    public MatchSummary(byte[] input) {
        if(input != null) {
            try
            {
                MatchSummaryProto msg = MatchSummaryProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                // The error is only printed. The object still exists with default values, so
                // getTitle and the other string getters return null.
                e.printStackTrace();
            }
        }
    }
    /**
     * Unlike the bytes path, this passes the input to the superclass before casting it to
     * MatchSummaryProto. A wrong type throws ClassCastException.
     */
    public MatchSummary(Object input) {
        super(input);
        loadFrom((MatchSummaryProto)input);
    }
    /**
     * Every field is overwritten from the message; none depends on another, so the order of the
     * assignments does not matter.
     */
    private void loadFrom(MatchSummaryProto msg) {
        if(msg != null) {
            this.ranked = msg.isRanked();
            this.finished = msg.isFinished();
            this.paused = msg.isPaused();
            this.visible = msg.isVisible();
            this.enabled = msg.isEnabled();
            this.closed = msg.isClosed();
            this.active = msg.isActive();
            this.hidden = msg.isHidden();
            this.level = msg.getLevel();
            this.title = msg.getTitle();
            this.timestamp = msg.getTimestamp();
            this.rounds = msg.getRounds();
            this.maxPlayers = msg.getMaxPlayers();
            this.owner = msg.getOwner();
            this.region = msg.getRegion();
            this.score = msg.getScore();
        }
    }

    //GETTER
    public int getLevel() {
        return this.level;
    }
    public String getTitle() {
        return this.title;
    }
    public long getTimestamp() {
        return this.timestamp;
    }
    public int getRounds() {
        return this.rounds;
    }
    public int getMaxPlayers() {
        return this.maxPlayers;
    }
    public String getOwner() {
        return this.owner;
    }
    public String getRegion() {
        return this.region;
    }
    public int getScore() {
        return this.score;
    }
}
