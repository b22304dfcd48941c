/*
 * Parses a table-state message and fills both the inherited snapshot fields and its own table
 * settings. The bytes first go to TableSnapshot's constructor, then are parsed again here. The
 * loader builds a DeckInfo only once play has started, wraps each player as an ActionInfo and each
 * round as a GameState, and stores seats as boxed ints. Winners are never filled by this class.
 */
package unnamed;

public class TableState extends TableSnapshot {
    private boolean paused;
    private int tableSize;
    private boolean closed;
    private int minPlayers;
    private boolean tournament;
    private int blindLevel;
    private boolean allowSpectators;
    private int smallBlind;
    private boolean spectating;
    private int maxPlayers;

    /**
     * If the bytes are null or fail to parse, the object keeps all defaults from both classes,
     * including a null deck.
     */
    public TableState(byte[] input) {
        // Must come first, as Java requires; the inherited lists already exist by the time
        // loadFrom appends to them.
        super(input);
        if(input != null) {
            try
            {
                TableStateProto msg = TableStateProto.parseFrom(input);
                // loadFrom runs once per instance, so the inherited lists, which start empty,
                // contain only this message's items.
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * The inherited snapshot fields are set first, then this class's own settings; none of them
     * depends on another, so the order is not required.
     */
    private void loadFrom(TableStateProto msg) {
        if(msg != null) {
            this.started = msg.isStarted();
            // deck stays null when started is false, so getDeck can return null.
            if(this.started) {
                this.deck = new DeckInfo(msg.getDeck());
            }
            this.locked = msg.isLocked();
            this.dealerSeat = msg.getDealerSeat();
            // The same iLen variable is reused for each repeated field, and each loop reads its
            // own count first.
            int iLen = msg.getPlayerCount();
            for(int i = 0; i < iLen; i++) {
                ActionInfo descInput = new ActionInfo(msg.getPlayer(i));
                players.add(descInput);
            }
            // Seat values are autoboxed into Integer objects in the raw list.
            iLen = msg.getSeatCount();
            for(int i = 0; i < iLen; i++) {
                int seatOut = msg.getSeat(i);
                seats.add(seatOut);
            }
            // Each round goes through GameState's Object constructor, which casts it to
            // GameStateProto.
            iLen = msg.getRoundCount();
            for(int i = 0; i < iLen; i++) {
                GameState round = new GameState(msg.getRound(i));
                rounds.add(round);
            }
            // The remaining settings are plain copies, with no flag controlling any of them.
            this.paused = msg.isPaused();
            this.tableSize = msg.getTableSize();
            this.closed = msg.isClosed();
            this.minPlayers = msg.getMinPlayers();
            this.tournament = msg.isTournament();
            this.blindLevel = msg.getBlindLevel();
            this.allowSpectators = msg.isAllowSpectators();
            this.smallBlind = msg.getSmallBlind();
            this.spectating = msg.isSpectating();
            this.maxPlayers = msg.getMaxPlayers();
        }
    }

    //GETTER
    public boolean isClosed() {
        return this.closed;
    }
    public boolean isPaused() {
        return this.paused;
    }
    public boolean isTournament() {
        return this.tournament;
    }
    public boolean isSpectating() {
        return this.spectating;
    }
    public boolean isAllowSpectators() {
        return this.allowSpectators;
    }
    public int getMinPlayers() {
        return this.minPlayers;
    }
    public int getTableSize() {
        return this.tableSize;
    }
    public int getBlindLevel() {
        return this.blindLevel;
    }
    public int getMaxPlayers() {
        return this.maxPlayers;
    }
    public int getSmallBlind() {
        return this.smallBlind;
    }
}
