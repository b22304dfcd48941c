/*
 * Builds one game round from a GameStateProto message. Decoding each card list is switched by a
 * boolean flag in the same message. The flags pair up as follows: showdown gates players, over
 * gates topCard, and hasWinner gates community. An optional section is passed on to the inherited
 * setSection. Each betting-round sub-message becomes a BettingRound. Pot, turn and bet are not
 * read from the message; they start at zero and change only through their setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GameState extends Player {
    private boolean finished;
    private int round;
    private int turn;
    private int pot;
    private int bet;
    private boolean showdown;
    private boolean over;
    private Card topCard;
    private boolean hasWinner;
    /**
     * These lists start empty and are only appended to during loading, which runs once per
     * constructed instance.
     */
    private List players = new ArrayList();
    private List community = new ArrayList();
    private ArrayList rounds = new ArrayList();

    public GameState() {}
    public GameState(Object input) {
        super(input);
        loadFrom((GameStateProto)input);
    }
    private void loadFrom(GameStateProto msg) {
        if(msg != null)
        {
            this.finished = msg.isFinished();
            this.round = msg.getRound();
            // These three are zeroed on load and left for callers to fill through setPot, setTurn
            // and setBet.
            this.pot = 0;
            this.turn = 0;
            this.bet = 0;
            this.showdown = msg.isShowdown();
            // Players are decoded only when showdown is true; otherwise getPlayers returns an
            // empty list.
            if (this.showdown)
            {
                CardCodec codec = CardCodec.INSTANCE;
                players.addAll(codec.decode(msg.getPlayers()));
            }
            this.over = msg.isOver();
            // topCard stays null unless over is true. When it is set, it is the first decoded
            // card, so an empty decode would throw from get(0).
            if (this.over)
            {
                CardCodec codec = CardCodec.INSTANCE;
                topCard = (Card)codec.decode(msg.getTopCard()).get(0);
            }
            this.hasWinner = msg.hasWinner();
            // Community cards are decoded only when the winner flag is set, not on any other flag.
            if (this.hasWinner)
            {
                CardCodec codec = CardCodec.INSTANCE;
                community.addAll(codec.decode(msg.getCommunity()));
            }
            // The section is applied only when present, so a section set earlier through the
            // inherited setter is otherwise kept.
            if (msg.hasSection()) {
                ActionInfo info = new ActionInfo(msg.getSection());
                this.setSection(info);
            }
            // Each sub-message is wrapped in a BettingRound through its Object constructor, in
            // message order. For example, a count of 3 adds three entries, at indexes 0 to 2.
            int iLen = msg.getBettingRoundCount();
            for(int i = 0; i < iLen; i++) {
                BettingRound r = new BettingRound(msg.getBettingRound(i));
                rounds.add(r);
            }
        }
    }

    //GETTER
    public boolean isFinished() {
        return this.finished;
    }
    public boolean isShowdown() {
        return this.showdown;
    }
    public boolean hasWinner() {
        return this.hasWinner;
    }
    public int getPot() {
        return this.pot;
    }
    public boolean isOver() {
        return this.over;
    }
    public int getTurn() { return this.turn; }
    public int getRound() { return this.round; }
    public List getPlayers() {
        return this.players;
    }
    public List getCommunity() {
        return this.community;
    }
    public Card getTopCard() { return this.topCard; }

    //SETTER
    public void setPot(int amount) {
        this.pot = amount;
    }
    public void setTurn(int index) {
        this.turn = index;
    }
    public int getBet() {
        return this.bet;
    }
    public void setBet(int amount) {
        this.bet = amount;
    }
}
