package unnamed;

import java.util.ArrayList;

/**
 * The Phom room state (command 10). The table snapshot's rounds are Opponent records; the
 * getters below add the running turn, the cards to select, the deck size and the action offered
 * to the own seat.
 */
public class RoomStatePhomPacket extends TableSnapshot {
    private boolean hasMatchResult;
    private MatchResult matchResult;
    private boolean hasSelection;
    private ArrayList<Card> selection = new ArrayList<Card>();
    private boolean hasDeckSize;
    private int deckSize;
    private boolean hasAction;
    private int action;

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public RoomStatePhomPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(RoomStatePhomProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(RoomStatePhomProto proto) {
        started = proto.isStarted();
        // As in the other snapshots, the deck is kept only for a started table.
        if (started) {
            deck = new DeckInfo(proto.getDeck());
        }
        locked = proto.isLocked();
        dealerSeat = proto.getDealerSeat();
        for (int i = 0; i < proto.getPlayersCount(); i++) {
            players.add(new ActionInfo(proto.getPlayers(i)));
        }
        for (int i = 0; i < proto.getSeatsCount(); i++) {
            seats.add(proto.getSeats(i));
        }
        for (int i = 0; i < proto.getRoundsCount(); i++) {
            rounds.add(new Opponent(proto.getRounds(i)));
        }
        for (int i = 0; i < proto.getWinnersCount(); i++) {
            winners.add(new ActionInfo(proto.getWinners(i)));
        }
        hasMatchResult = proto.hasMatchResult();
        if (hasMatchResult) {
            matchResult = new MatchResult(proto.getMatchResult());
        }
        hasSelection = proto.hasSelection();
        selection = CardStrings.decode(proto.getSelection());
        hasDeckSize = proto.hasDeckSize();
        deckSize = proto.getDeckSize();
        hasAction = proto.hasAction();
        action = proto.getAction();
    }

    public boolean hasMatchResult() {
        return hasMatchResult;
    }

    /**
     * The running turn: won tells whether one runs, points the seconds left and rank the seat.
     * Null unless hasMatchResult().
     */
    public MatchResult getMatchResult() {
        return matchResult;
    }

    public boolean hasSelection() {
        return hasSelection;
    }

    public ArrayList<Card> getSelection() {
        return selection;
    }

    public boolean hasDeckSize() {
        return hasDeckSize;
    }

    public int getDeckSize() {
        return deckSize;
    }

    public boolean hasAction() {
        return hasAction;
    }

    /**
     * 1 draw, 2 play, 3 lay down, 4 send.
     */
    public int getAction() {
        return action;
    }
}
