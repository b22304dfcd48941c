/*
 * Base holder for table data: a started flag, deck info, dealer seat and lists of players, seats,
 * rounds and winners. Its constructor passes the bytes to the superclass and fills none of these
 * fields. They are protected so that a subclass loader such as TableState's can set them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists are created by field initializers, which run before any subclass constructor body, so
 * a subclass loader can append to them directly.
 */
public class TableSnapshot extends ServerResponse {
    protected boolean started;
    protected DeckInfo deck;
    protected boolean locked;
    protected int dealerSeat;
    protected ArrayList players = new ArrayList();
    protected ArrayList seats = new ArrayList();
    protected List rounds = new ArrayList();
    protected List winners = new ArrayList();

    /**
     * Fields stay at their defaults here: deck is null, flags are false and every list is empty.
     */
    public TableSnapshot(byte[] input)
    {
        super(input);
    }

    //GETTER
    public boolean isStarted() { return this.started; }
    public DeckInfo getDeck() { return this.deck; }
    public int getDealerSeat() {
        return this.dealerSeat;
    }
    public List getPlayers() {
        return this.players;
    }
    public List getSeats() {
        return this.seats;
    }
    public List getRounds() {
        return this.rounds;
    }
    public List getWinners() { return this.winners; }
}
