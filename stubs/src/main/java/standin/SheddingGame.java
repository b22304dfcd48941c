/*
 * Stand-in for the game server: the shedding games (Tien len and Sam), where each plays a
 * combination that beats the last one or passes, a trick ends when all but its last player have
 * passed, and the first to shed every card wins the round. Bots play the lowest single that beats
 * (or lead their lowest single) and pass otherwise; a client whose turn runs out passes, or leads
 * its lowest single. The client's plays are checked as the client checks them, with its own rule
 * classes.
 */
package standin;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Tag2;

abstract class SheddingGame extends TableGame {
    static final long BOT_DELAY_MS = 1200;
    /** How long past the client's turn timer the server waits before playing its turn. */
    static final long TURN_GRACE_MS = 3000;

    /** Each seat's cards in this round. */
    protected final Map<Integer, List<Integer>> hands = new HashMap<Integer, List<Integer>>();
    /** The seats in the round, in seat order. */
    protected final List<Integer> order = new ArrayList<Integer>();
    protected int turn = -1;
    /** The cards to beat; null on a free turn. */
    protected List<Integer> last;
    protected int lastSeat = -1;
    /** The seats that passed in this trick. */
    protected final Set<Integer> passed = new HashSet<Integer>();
    protected boolean over;
    private int turnCount;

    SheddingGame(Table table) {
        super(table);
    }

    abstract int handSize();

    abstract String playCommand();

    abstract String passCommand();

    /** A single card's place in the game's order, for the bots: a higher card beats a lower one. */
    abstract int strength(int card);

    /** Whether the client would let these cards go: any combination on a free turn, else one that beats. */
    abstract boolean isValid(List<Integer> hand, List<Integer> cards);

    /** Whether the played cards are one of the groups the rules let beat the last play. */
    static boolean isOneOf(List groups, List<Integer> cards) {
        if (groups != null) {
            for (Object group : groups) {
                if (Deck.sameCards(Deck.fromCards((List) group), cards)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the cards may cut in out of turn. */
    boolean isCut(List<Integer> hand, List<Integer> cards) {
        return false;
    }

    /** Tells each client its hand and who leads. */
    abstract void sendDeal(int first);

    abstract void sendPlay(int seat, List<Integer> cards, int next, boolean cleared);

    abstract void sendPass(int seat, int next, boolean cleared);

    /** The round's results, balances and the table's next round. */
    abstract void finish(int winner);

    @Override
    void start() {
        hands.clear();
        order.clear();
        passed.clear();
        last = null;
        lastSeat = -1;
        over = false;
        List<Integer> deck = Deck.shuffled(table.random);
        int next = 0;
        for (TablePlayer player : table.players()) {
            List<Integer> hand = new ArrayList<Integer>(deck.subList(next, next + handSize()));
            next += handSize();
            hand.sort(Comparator.comparingInt(this::strength));
            hands.put(player.seat, hand);
            order.add(player.seat);
        }
        int first = order.get(0);
        for (int seat : order) {
            if (strength(hands.get(seat).get(0)) < strength(hands.get(first).get(0))) {
                first = seat;
            }
        }
        sendDeal(first);
        afterDeal(first);
    }

    /** What follows the deal: the first turn (Sam first waits for the reports). */
    void afterDeal(int first) {
        beginTurn(first);
    }

    int turnSeconds() {
        return Payloads.cfgSeconds();
    }

    void beginTurn(int seat) {
        turn = seat;
        int token = ++turnCount;
        TablePlayer player = table.at(seat);
        long delay = player == null || player.isBot() ? BOT_DELAY_MS : turnSeconds() * 1000L + TURN_GRACE_MS;
        table.later(delay, () -> {
            if (!over && token == turnCount) {
                autoMove(seat);
            }
        });
    }

    /** A bot's move, and the client's when its time runs out. */
    private void autoMove(int seat) {
        List<Integer> hand = hands.get(seat);
        Integer pick = null;
        if (last == null) {
            pick = hand.get(0);
        } else if (last.size() == 1 && (table.at(seat) == null || table.at(seat).isBot())) {
            for (int card : hand) {
                if (strength(card) > strength(last.get(0))) {
                    pick = card;
                    break;
                }
            }
        }
        if (pick != null) {
            List<Integer> cards = new ArrayList<Integer>();
            cards.add(pick);
            play(seat, cards);
        } else {
            pass(seat);
        }
    }

    @Override
    boolean onRequest(TablePlayer player, String cmd, SFSObject params) {
        if (over || !hands.containsKey(player.seat)) {
            return false;
        }
        if (cmd.equals(playCommand())) {
            List<Integer> cards = Deck.decode(params.getUtfString("c"));
            List<Integer> hand = hands.get(player.seat);
            boolean allowed = cards != null && hand.containsAll(cards)
                    && (player.seat == turn ? isValid(hand, cards) : isCut(hand, cards));
            if (!allowed) {
                StandInServer.log("table " + table.roomId + ": play refused " + params.getUtfString("c"));
                table.sendTo(player, "er", Tag2.newBuilder().setNumber(0)
                        .setName("Bài không hợp lệ hoặc nhỏ hơn bài đã đánh").build());
                return true;
            }
            turnCount++;
            play(player.seat, cards);
            return true;
        }
        if (cmd.equals(passCommand())) {
            if (player.seat == turn && last != null) {
                turnCount++;
                pass(player.seat);
            }
            return true;
        }
        return false;
    }

    void play(int seat, List<Integer> cards) {
        List<Integer> hand = hands.get(seat);
        hand.removeAll(cards);
        last = new ArrayList<Integer>(cards);
        lastSeat = seat;
        if (hand.isEmpty()) {
            over = true;
            sendPlay(seat, cards, -1, false);
            finish(seat);
            return;
        }
        int next = nextSeat(seat);
        boolean cleared = next == seat;
        if (cleared) {
            clearTrick();
        }
        sendPlay(seat, cards, next, cleared);
        beginTurn(next);
    }

    void pass(int seat) {
        passed.add(seat);
        int next = nextSeat(seat);
        boolean cleared = next == lastSeat;
        if (cleared) {
            clearTrick();
        }
        sendPass(seat, next, cleared);
        beginTurn(next);
    }

    private void clearTrick() {
        last = null;
        passed.clear();
    }

    /** The next seat after this one still in the trick; the last player's own when all others passed. */
    private int nextSeat(int seat) {
        int index = order.indexOf(seat);
        for (int i = 1; i < order.size(); i++) {
            int candidate = order.get((index + i) % order.size());
            if (!passed.contains(candidate)) {
                return candidate;
            }
        }
        return lastSeat;
    }

    /** The seats that lost, ordered by the cards they hold, fewest first. */
    List<Integer> losersByCards(int winner) {
        List<Integer> losers = new ArrayList<Integer>(order);
        losers.remove(Integer.valueOf(winner));
        losers.sort(Comparator.comparingInt(seat -> hands.get(seat).size()));
        return losers;
    }

    /** The balance changes: each loser pays the stake times its factor to the winner. */
    void settle(int winner, Map<Integer, Integer> factors) {
        Map<TablePlayer, Integer> byPlayer = new HashMap<TablePlayer, Integer>();
        for (Map.Entry<Integer, Integer> entry : factors.entrySet()) {
            byPlayer.put(table.at(entry.getKey()), entry.getValue());
        }
        table.finishRound(table.winnerTakes(table.at(winner), byPlayer));
    }
}
