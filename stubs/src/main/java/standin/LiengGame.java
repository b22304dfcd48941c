/*
 * Stand-in for the game server: Lieng (game 8), on LiengTableScreen. Everyone stakes the table's stake
 * and gets three cards; in turn each raises (to), calls (theo) or folds (up bo) until all still in
 * have matched the highest stake since the last raise, or one is left. The best hand takes the pot:
 * three of a kind (sap), then three in a row (lieng, A-2-3 and Q-K-A among them), then three face
 * cards (anh), then points (the ranks below ten, modulo ten).
 *   40  room state (LiengDataPacket): mode 1 with the seats and ready seats, the stake (roomInfo:
 *       baseBet); mode 3 with the records (rounds: seat, stake, the viewer's cards, last action)
 *       and whose turn it is (turnInfo)
 *   4a  the deal (LiengUpdatePacket): the client's three cards and whose turn it is
 *   4b  a raise, 4c a call, 4d a fold (LiengMovePacket, LiengTurnPacket, LiengStepPacket): the seat,
 *       its whole stake (amount), the next seat, and raiseLimitReached once no raise is left; the
 *       move that ends the round carries the results instead (finish: each seat still in with its
 *       cards), followed by $
 *   4z  the snapshot for the next round: the room state again
 * The client raises with 4a {b}, the amount over the highest stake, calls with 4b and folds with 4c.
 * Bots raise once on a strong hand while raises are left, else call; a client whose time runs out
 * calls when it owes nothing and folds otherwise.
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

import unnamed.BetInfo;
import unnamed.GameFinishedProto;
import unnamed.GameFinishedProtoBuilder;
import unnamed.LiengActionProto;
import unnamed.LiengActionProtoBuilder;
import unnamed.LiengDataProto;
import unnamed.LiengDataProtoBuilder;
import unnamed.LiengPlayerInfoProto;
import unnamed.LiengPlayerInfoProtoBuilder;
import unnamed.LiengRoomInfo;
import unnamed.LiengUpdateProto;
import unnamed.ResultEntryProto;
import unnamed.Tag2;

final class LiengGame extends TableGame {
    static final long BOT_DELAY_MS = 1200;
    private static final long TURN_GRACE_MS = 3000;
    /** Raises allowed in a round, all seats together. */
    private static final int RAISES = 3;
    /** A raise is at most this many stakes. */
    private static final int MAX_STAKES = 20;

    /** The last action of each seat, as the room state and the icons number them. */
    private static final int RAISED = 1;
    private static final int CALLED = 2;
    private static final int FOLDED = 4;

    private final Map<Integer, List<Integer>> hands = new HashMap<Integer, List<Integer>>();
    private final Map<Integer, Long> stakes = new HashMap<Integer, Long>();
    private final Map<Integer, Integer> actions = new HashMap<Integer, Integer>();
    private final List<Integer> order = new ArrayList<Integer>();
    private final Set<Integer> folded = new HashSet<Integer>();
    /** The seats that acted since the last raise. */
    private final Set<Integer> acted = new HashSet<Integer>();
    private long level;
    private int raises;
    private int turn = -1;
    private boolean over;
    private int turnCount;

    LiengGame(Table table) {
        super(table);
    }

    @Override
    String stateCommand() {
        return "40";
    }

    @Override
    String restartCommand() {
        return "4z";
    }

    @Override
    GeneratedMessage state(TablePlayer viewer) {
        LiengDataProtoBuilder state = LiengDataProto.newBuilder()
                .setStarted(true)
                .setDeck(table.deck())
                .setDealerSeat(table.mode())
                .setRoomInfo(LiengRoomInfo.newBuilder().setBaseBet(table.bet).build());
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
            if (!hands.containsKey(player.seat)) {
                // Joined during the round: not in it, so the screen shows the viewer as a spectator.
                continue;
            }
            LiengPlayerInfoProtoBuilder record = LiengPlayerInfoProto.newBuilder().setSection(player.toSeat());
            if (stakes.containsKey(player.seat)) {
                record.setBet(stakes.get(player.seat));
            }
            if (player == viewer && hands.containsKey(player.seat)) {
                record.setCards(Deck.encode(hands.get(player.seat)));
            }
            if (actions.containsKey(player.seat)) {
                record.setLastAction(actions.get(player.seat));
            }
            state.addRounds(record.build());
        }
        state.setTurnInfo(BetInfo.newBuilder().setActive(true).setSeat(turn).setRemainingTime(turnSeconds()).build());
        return state.build();
    }

    int turnSeconds() {
        return Payloads.cfgSeconds();
    }

    @Override
    void start() {
        hands.clear();
        stakes.clear();
        actions.clear();
        order.clear();
        folded.clear();
        acted.clear();
        level = table.bet;
        raises = 0;
        over = false;
        List<Integer> deck = Deck.shuffled(table.random);
        for (TablePlayer player : table.players()) {
            hands.put(player.seat, new ArrayList<Integer>(deck.subList(0, 3)));
            deck.subList(0, 3).clear();
            stakes.put(player.seat, table.bet);
            order.add(player.seat);
        }
        int first = order.get(0);
        for (TablePlayer player : table.humans()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                table.sendTo(player, "4a", LiengUpdateProto.newBuilder()
                        .setCards(Deck.encode(hand))
                        .setTurnSeat(first)
                        .build());
            }
        }
        beginTurn(first);
    }

    private void beginTurn(int seat) {
        turn = seat;
        int token = ++turnCount;
        TablePlayer player = table.at(seat);
        boolean bot = player == null || player.isBot();
        table.later(bot ? BOT_DELAY_MS : turnSeconds() * 1000L + TURN_GRACE_MS, () -> {
            if (!over && token == turnCount) {
                if (bot) {
                    botMove(seat);
                } else if (stakes.get(seat) == level) {
                    call(seat);
                } else {
                    fold(seat);
                }
            }
        });
    }

    /** A bot raises once on a strong hand while raises are left, and calls otherwise. */
    private void botMove(int seat) {
        boolean strong = strength(hands.get(seat)) >= 3000;
        if (strong && raises < RAISES && !actions.containsKey(seat)) {
            raise(seat, table.bet);
        } else {
            call(seat);
        }
    }

    @Override
    boolean onRequest(TablePlayer player, String cmd, SFSObject params) {
        int seat = player.seat;
        if (over || seat != turn) {
            return false;
        }
        switch (cmd) {
            case "4a":
                Integer amount = params.getInt("b");
                if (raises < RAISES && amount != null && amount >= table.bet && amount <= table.bet * MAX_STAKES
                        && level + amount <= player.money) {
                    turnCount++;
                    raise(seat, amount);
                } else {
                    table.sendTo(player, "er", Tag2.newBuilder().setNumber(0).setName("Không tố được").build());
                }
                return true;
            case "4b":
                turnCount++;
                call(seat);
                return true;
            case "4c":
                turnCount++;
                fold(seat);
                return true;
            default:
                return false;
        }
    }

    private void raise(int seat, long amount) {
        level += amount;
        raises++;
        stakes.put(seat, level);
        acted.clear();
        acted.add(seat);
        actions.put(seat, RAISED);
        afterMove(seat, "4b", LiengActionProto.newBuilder().setSeat(seat).setAmount(level));
    }

    private void call(int seat) {
        stakes.put(seat, level);
        acted.add(seat);
        actions.put(seat, CALLED);
        afterMove(seat, "4c", LiengActionProto.newBuilder().setSeat(seat).setAmount(level));
    }

    private void fold(int seat) {
        folded.add(seat);
        acted.add(seat);
        actions.put(seat, FOLDED);
        afterMove(seat, "4d", LiengActionProto.newBuilder().setSeat(seat));
    }

    /** The move goes out with the next turn, or with the results when the round is over. */
    private void afterMove(int seat, String cmd, LiengActionProtoBuilder move) {
        List<Integer> left = new ArrayList<Integer>(order);
        left.removeAll(folded);
        if (left.size() == 1 || acted.containsAll(left)) {
            over = true;
            GameFinishedProtoBuilder finish = GameFinishedProto.newBuilder();
            for (int other : left) {
                finish.addResults(ResultEntryProto.newBuilder().setSeat(other).setCards(Deck.encode(hands.get(other))).build());
            }
            table.send(cmd, move.setFinish(finish.build()).build());
            settle(left);
            return;
        }
        int next = seat;
        do {
            next = order.get((order.indexOf(next) + 1) % order.size());
        } while (folded.contains(next));
        move.setNextSeat(next);
        if (raises >= RAISES) {
            move.setRaiseLimitReached(true);
        }
        table.send(cmd, move.build());
        beginTurn(next);
    }

    /** The best hand among those still in takes every stake. */
    private void settle(List<Integer> left) {
        int winner = left.stream().max(Comparator.comparingInt(seat -> strength(hands.get(seat)))).get();
        Map<TablePlayer, Long> changes = new LinkedHashMap<TablePlayer, Long>();
        long pot = 0;
        for (int seat : order) {
            long stake = stakes.get(seat);
            pot += stake;
            changes.put(table.at(seat), -stake);
        }
        changes.put(table.at(winner), pot - stakes.get(winner));
        table.finishRound(changes);
    }

    /**
     * A hand's worth: three of a kind 4000 and up, three in a row 3000 and up, three face cards
     * 2000 and up, otherwise its points times 20 and its highest card.
     */
    static int strength(List<Integer> hand) {
        List<Integer> ranks = new ArrayList<Integer>();
        for (int card : hand) {
            ranks.add(Deck.rank(card));
        }
        ranks.sort(null);
        int high = ranks.contains(1) ? 14 : ranks.get(2);
        if (ranks.get(0).equals(ranks.get(1)) && ranks.get(1).equals(ranks.get(2))) {
            return 4000 + (ranks.get(0) == 1 ? 14 : ranks.get(0));
        }
        if (ranks.get(0) + 1 == ranks.get(1) && ranks.get(1) + 1 == ranks.get(2)) {
            return 3000 + ranks.get(2);
        }
        if (ranks.get(0) == 1 && ranks.get(1) == 12 && ranks.get(2) == 13) {
            return 3000 + 14;
        }
        if (ranks.get(0) > 10) {
            return 2000 + high;
        }
        int points = 0;
        for (int rank : ranks) {
            points += rank < 10 ? rank : 0;
        }
        return points % 10 * 20 + high;
    }
}
