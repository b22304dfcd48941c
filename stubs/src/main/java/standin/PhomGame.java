/*
 * Stand-in for the game server: Phom (game 1), on SuggestScreen. Nine cards each, ten for the first
 * seat, which discards first. A turn is: draw from the stock (1a) or take the card the seat before
 * discarded when it makes a meld (1c), then discard (1b). A seat's fourth discard is its last: it
 * then lays down its melds (1d) and, when a card of its hand fits a meld on the table, sends cards
 * to melds (1e). When every seat has laid down, the fewest points left win.
 *   10  room state (RoomStatePhomPacket): mode 1 with the seats; mode 3 with the records (rounds:
 *       seat, card count, the viewer's hand, discards, melds), whose turn it is (matchResult) and
 *       what the viewer is to do (action: 1 draw, 2 discard, 3 lay down, 4 send)
 *   1a  deal (DealCardsPhomPacket): the client's cards and the first seat
 *   1d  a draw (PickCardPhomPacket): the seat; to the drawer also ownCard and the card
 *   1g  a take (ContactProfile): the seat (badgeLevel) and the card (theme)
 *   1e  a discard (GroupInfo): the seat (memberCount) and card (owner, with public set); then
 *       either the next seat (level, with verified set) or, after a last discard, the same seat
 *       lays down (locked and muted set)
 *   1i  a lay-down (RevealPhomPacket): the seat, its melds (CardGroup: index and cards), then
 *       sendTurn for the same seat or the next seat
 *   1j  a send (SendCardPhomPacket): the seat, the moves (MoveInfo: the meld's seat and index, the
 *       cards) and the next seat
 *   1k  results (FinishPhomPacket): each seat's Score (valid, seat, result type: 0 first, 1 second,
 *       2 third, 3 last, 8 no meld; the cards left)
 *   1l  the snapshot for the next round: the room state again
 * Bots take a card that makes a meld, else draw; discard their highest card outside their best
 * melds; lay those melds down and send what fits. A client whose time runs out is played the same
 * way, without taking.
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CardGroupProto;
import unnamed.ContactProfileProto;
import unnamed.DealCardsPhomProto;
import unnamed.FinishPhomProto;
import unnamed.FinishPhomProtoBuilder;
import unnamed.GroupInfoProto;
import unnamed.GroupInfoProtoBuilder;
import unnamed.MatchResultProto;
import unnamed.MoveInfoProto;
import unnamed.OpponentProto;
import unnamed.OpponentProtoBuilder;
import unnamed.PickCardPhomProto;
import unnamed.RevealPhomProto;
import unnamed.RevealPhomProtoBuilder;
import unnamed.RoomStatePhomProto;
import unnamed.RoomStatePhomProtoBuilder;
import unnamed.ScoreProto;
import unnamed.ScoreProtoBuilder;
import unnamed.SendCardPhomProto;
import unnamed.SendCardPhomProtoBuilder;
import unnamed.Tag2;

final class PhomGame extends TableGame {
    static final long BOT_DELAY_MS = 1200;
    private static final long TURN_GRACE_MS = 3000;
    private static final int HAND = 9;
    private static final int DISCARDS = 4;

    /** What the seat whose turn it is has to do; the numbers are the room state's actions. */
    private static final int DRAW = 1;
    private static final int DISCARD = 2;
    private static final int LAY_DOWN = 3;
    private static final int SEND = 4;

    private static final int NO_MELD = 8;
    /** What each place pays the winner, in stakes: second, third, last, and a seat with no meld. */
    private static final int[] PLACE_FACTORS = {0, 1, 2, 3};
    private static final int NO_MELD_FACTOR = 4;

    private final Map<Integer, List<Integer>> hands = new HashMap<Integer, List<Integer>>();
    private final Map<Integer, List<Integer>> discards = new HashMap<Integer, List<Integer>>();
    private final Map<Integer, List<List<Integer>>> melds = new HashMap<Integer, List<List<Integer>>>();
    private final Map<Integer, Integer> discardCounts = new HashMap<Integer, Integer>();
    private final Set<Integer> laidDown = new HashSet<Integer>();
    private final List<Integer> order = new ArrayList<Integer>();
    private List<Integer> stock = new ArrayList<Integer>();
    private int turn = -1;
    private int action;
    /** The card the seat before the turn discarded last, which the turn may take; -1 when none. */
    private int lastDiscard = -1;
    private int lastDiscardSeat = -1;
    private boolean over;
    private int turnCount;

    PhomGame(Table table) {
        super(table);
    }

    @Override
    String stateCommand() {
        return "10";
    }

    @Override
    String restartCommand() {
        return "1l";
    }

    @Override
    GeneratedMessage state(TablePlayer viewer) {
        RoomStatePhomProtoBuilder state = RoomStatePhomProto.newBuilder()
                .setStarted(true)
                .setDeck(table.deck())
                .setDealerSeat(table.mode());
        for (int seat : table.readySeats()) {
            state.addSeats(seat);
        }
        if (!table.playing || over) {
            for (TablePlayer player : table.players()) {
                state.addPlayers(player.toSeat());
            }
            return state.build();
        }
        for (TablePlayer player : table.players()) {
            OpponentProtoBuilder record = OpponentProto.newBuilder().setSection(player.toSeat());
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                if (player == viewer) {
                    record.setHandCards(Deck.encode(hand));
                } else {
                    record.setCardCount(hand.size());
                }
                if (!discards.get(player.seat).isEmpty()) {
                    record.setDiscards(Deck.encode(discards.get(player.seat)));
                }
                List<List<Integer>> laid = melds.get(player.seat);
                for (int i = 0; i < laid.size(); i++) {
                    record.addMelds(CardGroupProto.newBuilder().setIndex(i).setCards(Deck.encode(laid.get(i))).build());
                }
            }
            state.addRounds(record.build());
        }
        state.setMatchResult(MatchResultProto.newBuilder().setWon(true).setRank(turn).setPoints(turnSeconds()).build());
        state.setDeckSize(stock.size());
        if (viewer.seat == turn) {
            state.setAction(action);
        }
        return state.build();
    }

    int turnSeconds() {
        return Payloads.cfgSeconds();
    }

    @Override
    void start() {
        hands.clear();
        discards.clear();
        melds.clear();
        discardCounts.clear();
        laidDown.clear();
        order.clear();
        lastDiscard = -1;
        lastDiscardSeat = -1;
        over = false;
        List<Integer> deck = Deck.shuffled(table.random);
        int next = 0;
        for (TablePlayer player : table.players()) {
            int size = order.isEmpty() ? HAND + 1 : HAND;
            hands.put(player.seat, new ArrayList<Integer>(deck.subList(next, next + size)));
            next += size;
            discards.put(player.seat, new ArrayList<Integer>());
            melds.put(player.seat, new ArrayList<List<Integer>>());
            discardCounts.put(player.seat, 0);
            order.add(player.seat);
        }
        stock = new ArrayList<Integer>(deck.subList(next, deck.size()));
        int first = order.get(0);
        for (TablePlayer player : table.humans()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                table.sendTo(player, "1a", DealCardsPhomProto.newBuilder()
                        .setCards(Deck.encode(hand))
                        .setFirstSeat(first)
                        .build());
            }
        }
        beginTurn(first, DISCARD);
    }

    private void beginTurn(int seat, int action) {
        turn = seat;
        this.action = action;
        int token = ++turnCount;
        TablePlayer player = table.at(seat);
        boolean bot = player == null || player.isBot();
        long delay = bot ? BOT_DELAY_MS : turnSeconds() * 1000L + TURN_GRACE_MS;
        table.later(delay, () -> {
            if (!over && token == turnCount) {
                autoMove(seat, bot);
            }
        });
    }

    /** A bot's move, and the client's when its time runs out (without taking). */
    private void autoMove(int seat, boolean bot) {
        List<Integer> hand = hands.get(seat);
        switch (action) {
            case DRAW:
                if (bot && canTake(seat)) {
                    take(seat);
                } else {
                    draw(seat);
                }
                break;
            case DISCARD:
                discard(seat, choiceToDiscard(hand));
                break;
            case LAY_DOWN:
                layDown(seat, Melds.best(hand));
                break;
            default:
                List<Integer> sendable = new ArrayList<Integer>();
                if (bot) {
                    for (int card : hand) {
                        if (target(seat, card) != null) {
                            sendable.add(card);
                        }
                    }
                }
                send(seat, sendable);
                break;
        }
    }

    /** The highest card outside the hand's best melds (the highest card when all are in melds). */
    private static int choiceToDiscard(List<Integer> hand) {
        List<Integer> loose = new ArrayList<Integer>(hand);
        for (List<Integer> meld : Melds.best(hand)) {
            loose.removeAll(meld);
        }
        if (loose.isEmpty()) {
            loose.addAll(hand);
        }
        return loose.stream().max(Comparator.comparingInt(Deck::rank)).get();
    }

    @Override
    boolean onRequest(TablePlayer player, String cmd, SFSObject params) {
        if (over || player.seat != turn) {
            return false;
        }
        int seat = player.seat;
        List<Integer> cards = Deck.decode(params.getUtfString("c"));
        List<Integer> hand = hands.get(seat);
        switch (cmd) {
            case "1a":
                if (action == DRAW) {
                    turnCount++;
                    draw(seat);
                    return true;
                }
                break;
            case "1c":
                if (action == DRAW && cards != null && cards.size() == 1 && cards.get(0) == lastDiscard && canTake(seat)) {
                    turnCount++;
                    take(seat);
                    return true;
                }
                break;
            case "1b":
                if (action == DISCARD && cards != null && cards.size() == 1 && hand.contains(cards.get(0))) {
                    turnCount++;
                    discard(seat, cards.get(0));
                    return true;
                }
                break;
            case "1d":
                List<List<Integer>> laid = cards == null || !hand.containsAll(cards) ? null : Melds.partition(cards);
                if (action == LAY_DOWN && laid != null) {
                    turnCount++;
                    layDown(seat, laid);
                    return true;
                }
                break;
            case "1e":
                if (action == SEND && cards != null && hand.containsAll(cards) && fitsAll(seat, cards)) {
                    turnCount++;
                    send(seat, cards);
                    return true;
                }
                break;
            default:
                return false;
        }
        StandInServer.log("table " + table.roomId + ": Phom " + cmd + " refused " + params.getUtfString("c"));
        table.sendTo(player, "er", Tag2.newBuilder().setNumber(0).setName("Không thực hiện được").build());
        return true;
    }

    private boolean canTake(int seat) {
        return lastDiscard > 0 && lastDiscardSeat == previousSeat(seat) && Melds.takes(hands.get(seat), lastDiscard);
    }

    private void draw(int seat) {
        int card = stock.remove(0);
        hands.get(seat).add(card);
        for (TablePlayer player : table.humans()) {
            if (player.seat == seat) {
                table.sendTo(player, "1d", PickCardPhomProto.newBuilder()
                        .setSeat(seat).setOwnCard(true).setCard(Deck.encode(List.of(card))).build());
            } else {
                table.sendTo(player, "1d", PickCardPhomProto.newBuilder().setSeat(seat).build());
            }
        }
        beginTurn(seat, DISCARD);
    }

    private void take(int seat) {
        int card = lastDiscard;
        discards.get(lastDiscardSeat).remove(Integer.valueOf(card));
        hands.get(seat).add(card);
        lastDiscard = -1;
        table.send("1g", ContactProfileProto.newBuilder().setBadgeLevel(seat).setTheme(Deck.encode(List.of(card))).build());
        beginTurn(seat, DISCARD);
    }

    private void discard(int seat, int card) {
        hands.get(seat).remove(Integer.valueOf(card));
        discards.get(seat).add(card);
        int count = discardCounts.merge(seat, 1, Integer::sum);
        lastDiscard = card;
        lastDiscardSeat = seat;
        GroupInfoProtoBuilder thrown = GroupInfoProto.newBuilder()
                .setPublic(true)
                .setOwner(Deck.encode(List.of(card)))
                .setMemberCount(seat);
        if (count >= DISCARDS) {
            table.send("1e", thrown.setLocked(true).setMuted(true).build());
            beginTurn(seat, LAY_DOWN);
        } else {
            int next = nextSeat(seat);
            table.send("1e", thrown.setVerified(true).setLevel(next).build());
            beginTurn(next, DRAW);
        }
    }

    private void layDown(int seat, List<List<Integer>> groups) {
        List<Integer> hand = hands.get(seat);
        List<List<Integer>> laid = melds.get(seat);
        RevealPhomProtoBuilder reveal = RevealPhomProto.newBuilder().setSeat(seat);
        for (List<Integer> group : groups) {
            hand.removeAll(group);
            List<Integer> meld = new ArrayList<Integer>(group);
            reveal.addMelds(CardGroupProto.newBuilder().setIndex(laid.size()).setCards(Deck.encode(meld)).build());
            laid.add(meld);
        }
        laidDown.add(seat);
        boolean canSend = false;
        for (int card : hand) {
            canSend |= target(seat, card) != null;
        }
        if (canSend) {
            table.send("1i", reveal.setSendTurn(true).build());
            beginTurn(seat, SEND);
            return;
        }
        int next = nextToPlay(seat);
        if (next >= 0) {
            reveal.setNextSeat(next);
        }
        table.send("1i", reveal.build());
        continueAfter(next);
    }

    private void send(int seat, List<Integer> cards) {
        List<Integer> hand = hands.get(seat);
        SendCardPhomProtoBuilder sent = SendCardPhomProto.newBuilder().setSeat(seat);
        for (int card : cards) {
            int[] target = target(seat, card);
            if (target == null) {
                continue;
            }
            melds.get(target[0]).get(target[1]).add(card);
            hand.remove(Integer.valueOf(card));
            sent.addMoves(MoveInfoProto.newBuilder()
                    .setSeatIndex(target[0])
                    .setStackIndex(target[1])
                    .setCards(Deck.encode(List.of(card)))
                    .build());
        }
        int next = nextToPlay(seat);
        if (next >= 0) {
            sent.setNextSeat(next);
        }
        table.send("1j", sent.build());
        continueAfter(next);
    }

    private void continueAfter(int next) {
        if (next >= 0) {
            beginTurn(next, DRAW);
        } else {
            finish();
        }
    }

    private boolean fitsAll(int seat, List<Integer> cards) {
        for (int card : cards) {
            if (target(seat, card) == null) {
                return false;
            }
        }
        return true;
    }

    /** The meld on the table, of another seat, the card fits: its seat and index; null when none. */
    private int[] target(int seat, int card) {
        for (int other : order) {
            if (other == seat) {
                continue;
            }
            List<List<Integer>> laid = melds.get(other);
            for (int i = 0; i < laid.size(); i++) {
                if (Melds.fits(laid.get(i), card)) {
                    return new int[] {other, i};
                }
            }
        }
        return null;
    }

    private int nextSeat(int seat) {
        return order.get((order.indexOf(seat) + 1) % order.size());
    }

    private int previousSeat(int seat) {
        return order.get((order.indexOf(seat) + order.size() - 1) % order.size());
    }

    /** The next seat after a lay-down, or -1 when every seat has laid down. */
    private int nextToPlay(int seat) {
        return laidDown.size() == order.size() ? -1 : nextSeat(seat);
    }

    /**
     * The fewest points left win; a seat that laid down no meld comes last. Each place pays the
     * winner its factor in stakes.
     */
    private void finish() {
        over = true;
        List<Integer> ranking = new ArrayList<Integer>(order);
        ranking.sort(Comparator.<Integer>comparingInt(seat -> melds.get(seat).isEmpty() ? 1 : 0)
                .thenComparingInt(seat -> Melds.points(hands.get(seat))));
        FinishPhomProtoBuilder results = FinishPhomProto.newBuilder();
        Map<Integer, Integer> factors = new LinkedHashMap<Integer, Integer>();
        for (int place = 0; place < ranking.size(); place++) {
            int seat = ranking.get(place);
            boolean noMeld = melds.get(seat).isEmpty() && place > 0;
            int type = noMeld ? NO_MELD : place == ranking.size() - 1 && place > 0 ? 3 : place;
            ScoreProtoBuilder score = ScoreProto.newBuilder().setValid(true).setSeat(seat).setResultType(type);
            List<Integer> hand = hands.get(seat);
            if (!hand.isEmpty()) {
                score.setRemainingCards(Deck.encode(hand));
            }
            results.addScores(score.build());
            factors.put(seat, noMeld ? NO_MELD_FACTOR : PLACE_FACTORS[Math.min(type, PLACE_FACTORS.length - 1)]);
        }
        table.send("1k", results.build());
        Map<TablePlayer, Integer> byPlayer = new HashMap<TablePlayer, Integer>();
        for (Map.Entry<Integer, Integer> entry : factors.entrySet()) {
            byPlayer.put(table.at(entry.getKey()), entry.getValue());
        }
        table.finishRound(table.winnerTakes(table.at(ranking.get(0)), byPlayer));
    }
}
