/*
 * Stand-in for the game server: Ba Cay (game 3), on BettingTableScreen. A banker plays against every
 * other seat: each gets three cards, and a hand scores the sum of its ranks modulo ten (J, Q and K
 * count ten; ten points when it is a multiple of ten), the higher hand winning its stake, the banker
 * taking ties. There is no start button: a round starts by itself when the client has sat down, and
 * the next one after each round's snapshot, for the seats still taken.
 *   30  room state (TableState): started, the stake (deck), mode and the seats (no ready seats: the
 *       screen has no ready state); once a banker is chosen, tournament set and the banker's seat
 *       in blindLevel
 *   3n  countdown to the round (no payload), then 3a: the round starts (no payload); or 3m (no
 *       payload) when fewer than two seats are left by the end of the countdown (a bot kicked
 *       meanwhile): the round is called off, and the snapshot (3i) follows as after a round
 *   3f  the first round chooses the banker (SlotList): one card to each seat (slots: seat and card),
 *       the highest card's seat is banker (count)
 *   3b  betting opens (params t: the seconds, a byte, no message); every seat but the banker's
 *       stakes the table's stake, and a bet (3b {$}) raises it: 3c (RoundScore: the seat in points,
 *       the amount in multiplier)
 *   3k  a side bet offered (BettingRound: from the seat in bet, to the seat in chips, the amount in
 *       raises); 3l its answer (the same seats and amount, done when taken). Bots take the
 *       client's offers, and one bot offers the client a side bet each round. The client's answer
 *       (3l {i, a}) names its own seat in i (the offer's chips): its oldest open offer is answered.
 *   3e  the deal (HoleCards): the client's three cards; the client then turns them over: 3c {c} one
 *       card (answered with 3j), 3a all of them (answered with 3g), each a ScoreSheet (the seat in
 *       total, complete, the cards in entries) to the whole table; each bot turns one card over (3j)
 *   3h  the end (SeatList): every seat's cards (SeatEntry: position, ready, dealt, cards); then,
 *       when a seat's ten points beat the banker's hand, 3d (StatusMessage: the seat in code): the
 *       first such seat becomes the banker; then $
 *   3i  the snapshot for the next round: the seats in the room-state layout the other games share
 *       (ChannelInfo), since TableState numbers its fields its own way
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet.Field;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BettingRoundProto;
import unnamed.CardSlotProto;
import unnamed.ChannelInfoProto;
import unnamed.ChannelInfoProtoBuilder;
import unnamed.HoleCardsProto;
import unnamed.RoundScoreProto;
import unnamed.ScoreSheetProto;
import unnamed.SeatEntryProto;
import unnamed.SeatListProto;
import unnamed.SeatListProtoBuilder;
import unnamed.SlotListProto;
import unnamed.SlotListProtoBuilder;
import unnamed.TableStateProto;
import unnamed.TableStateProtoBuilder;
import unnamed.Tag2;

final class BaCayGame extends TableGame {
    private static final long COUNTDOWN_MS = 5000;
    private static final long BANKER_MS = 3000;
    private static final int BET_SECONDS = 10;
    private static final int FLIP_SECONDS = 10;
    private static final long BOT_DELAY_MS = 1500;
    /** A bet is at most this many stakes. */
    private static final int MAX_STAKES = 20;

    private int banker = -1;
    private final Map<Integer, List<Integer>> hands = new HashMap<Integer, List<Integer>>();
    private final Map<Integer, Long> bets = new HashMap<Integer, Long>();
    /** The side bets taken: the two seats and the amount. */
    private final List<long[]> sideBets = new ArrayList<long[]>();
    /** The side bets offered and not yet answered, keyed by the seats "from:to". */
    private final Map<String, Long> offers = new LinkedHashMap<String, Long>();
    private final Map<Integer, List<Integer>> shown = new HashMap<Integer, List<Integer>>();
    private boolean betting;
    private boolean dealt;

    BaCayGame(Table table) {
        super(table);
    }

    @Override
    String stateCommand() {
        return "30";
    }

    @Override
    String restartCommand() {
        return "3i";
    }

    @Override
    boolean autoStarts() {
        return true;
    }

    @Override
    GeneratedMessage state(TablePlayer viewer) {
        TableStateProtoBuilder state = TableStateProto.newBuilder()
                .setStarted(true)
                .setDeck(table.deck())
                .setDealerSeat(TableGame.WAITING);
        for (TablePlayer player : table.players()) {
            state.addPlayer(player.toSeat());
        }
        if (table.at(banker) != null) {
            state.setTournament(true).setBlindLevel(banker);
        }
        return state.build();
    }

    @Override
    GeneratedMessage restartSnapshot(TablePlayer viewer) {
        ChannelInfoProtoBuilder state = ChannelInfoProto.newBuilder()
                .setStarted(true)
                .setDeck(table.deck())
                .setDealerSeat(TableGame.WAITING);
        for (TablePlayer player : table.players()) {
            state.addPlayers(player.toSeat());
        }
        return state.build();
    }

    @Override
    void start() {
        hands.clear();
        bets.clear();
        sideBets.clear();
        offers.clear();
        shown.clear();
        betting = false;
        dealt = false;
        table.sendEmpty("3n");
        table.later(COUNTDOWN_MS, () -> {
            if (staying() < 2) {
                table.sendEmpty("3m");
                table.finishRound(new HashMap<TablePlayer, Long>());
                return;
            }
            table.sendEmpty("3a");
            if (table.at(banker) == null) {
                chooseBanker();
                table.later(BANKER_MS, this::openBets);
            } else {
                openBets();
            }
        });
    }

    /** The seats that stay for the round: not a bot kicked during the countdown. */
    private int staying() {
        int count = 0;
        for (TablePlayer player : table.players()) {
            if (!player.leaving) {
                count++;
            }
        }
        return count;
    }

    /** Chia chuong: one card to each seat; the highest (ace high, diamonds highest) is banker. */
    private void chooseBanker() {
        List<Integer> deck = Deck.shuffled(table.random);
        SlotListProtoBuilder slots = SlotListProto.newBuilder();
        int best = -1;
        for (TablePlayer player : table.players()) {
            int card = deck.remove(0);
            slots.addSlot(CardSlotProto.newBuilder().setIndex(player.seat).setCard(Deck.encode(List.of(card))).build());
            if (best < 0 || order(card) > order(best)) {
                best = card;
                banker = player.seat;
            }
        }
        table.send("3f", slots.setCount(banker).build());
    }

    private static int order(int card) {
        int rank = Deck.rank(card) == 1 ? 14 : Deck.rank(card);
        int suit = new int[] {0, 1, 3, 2}[Deck.suit(card)];
        return rank * 4 + suit;
    }

    private void openBets() {
        betting = true;
        for (TablePlayer player : table.players()) {
            if (player.seat != banker) {
                bets.put(player.seat, table.bet);
            }
        }
        SFSObject params = new SFSObject();
        params.putByte("t", (byte) BET_SECONDS);
        for (TablePlayer player : table.humans()) {
            player.session.send("3b", params);
        }
        table.later(BOT_DELAY_MS, this::botsBet);
        table.later(BET_SECONDS * 1000L, this::deal);
    }

    /** One bot raises its bet; another offers the client a side bet. */
    private void botsBet() {
        TablePlayer offered = null;
        for (TablePlayer human : table.humans()) {
            if (human.seat != banker) {
                offered = human;
            }
        }
        boolean raised = false;
        for (TablePlayer bot : table.players()) {
            if (!bot.isBot() || bot.seat == banker) {
                continue;
            }
            if (!raised) {
                raised = true;
                bet(bot, table.bet * 2);
            } else if (offered != null) {
                offer(bot, offered, table.bet);
                offered = null;
            }
        }
    }

    private void bet(TablePlayer player, long amount) {
        bets.put(player.seat, amount);
        table.send("3c", RoundScoreProto.newBuilder().setPoints(player.seat).setMultiplier((int) amount).build());
    }

    private void offer(TablePlayer from, TablePlayer to, long amount) {
        offers.put(from.seat + ":" + to.seat, amount);
        table.send("3k", BettingRoundProto.newBuilder().setBet(from.seat).setChips(to.seat).setRaises((int) amount).build());
        if (to.isBot()) {
            table.later(BOT_DELAY_MS, () -> answer(from.seat, to.seat, true));
        }
    }

    private void answer(int from, int to, boolean taken) {
        Long amount = offers.remove(from + ":" + to);
        if (amount == null || !betting) {
            return;
        }
        if (taken) {
            sideBets.add(new long[] {from, to, amount});
        }
        table.send("3l", BettingRoundProto.newBuilder().setBet(from).setChips(to).setRaises(amount.intValue())
                .setDone(taken).build());
    }

    private void deal() {
        betting = false;
        offers.clear();
        List<Integer> deck = Deck.shuffled(table.random);
        for (TablePlayer player : table.players()) {
            List<Integer> hand = new ArrayList<Integer>(deck.subList(0, 3));
            deck.subList(0, 3).clear();
            hands.put(player.seat, hand);
            shown.put(player.seat, new ArrayList<Integer>());
            if (!player.isBot()) {
                table.sendTo(player, "3e", HoleCardsProto.newBuilder().setValid(true).setCards(Deck.encode(hand)).build());
            }
        }
        dealt = true;
        table.later(BOT_DELAY_MS, () -> {
            for (TablePlayer bot : table.players()) {
                if (bot.isBot() && dealt) {
                    List<Integer> first = hands.get(bot.seat).subList(0, 1);
                    shown.get(bot.seat).addAll(first);
                    table.send("3j", sheet(bot.seat, first));
                }
            }
        });
        table.later(FLIP_SECONDS * 1000L, this::finish);
    }

    @Override
    boolean onRequest(TablePlayer player, String cmd, SFSObject params) {
        switch (cmd) {
            case "3b":
                Integer amount = params.getInt("$");
                if (betting && player.seat != banker && amount != null
                        && amount >= table.bet && amount <= table.bet * MAX_STAKES && amount <= player.money / 2) {
                    bet(player, amount);
                } else {
                    refuse(player, "Mức cược không hợp lệ");
                }
                return true;
            case "3k":
                Byte seat = params.getByte("i");
                Integer side = params.getInt("$");
                TablePlayer other = seat == null ? null : table.at(seat);
                if (betting && other != null && other != player && seat != banker && player.seat != banker
                        && side != null && side >= table.bet) {
                    offer(player, other, side);
                } else {
                    refuse(player, "Không cược biên được");
                }
                return true;
            case "3l":
                Boolean taken = params.getBool("a");
                for (String key : offers.keySet()) {
                    if (key.endsWith(":" + player.seat)) {
                        answer(Integer.parseInt(key.substring(0, key.indexOf(':'))), player.seat, taken != null && taken);
                        break;
                    }
                }
                return true;
            case "3c":
                List<Integer> cards = Deck.decode(params.getUtfString("c"));
                List<Integer> hand = hands.get(player.seat);
                if (dealt && cards != null && hand != null && hand.containsAll(cards)) {
                    cards.removeAll(shown.get(player.seat));
                    if (!cards.isEmpty()) {
                        shown.get(player.seat).addAll(cards);
                        table.send("3j", sheet(player.seat, cards));
                    }
                }
                return true;
            case "3a":
                if (dealt && hands.containsKey(player.seat)) {
                    shown.get(player.seat).clear();
                    shown.get(player.seat).addAll(hands.get(player.seat));
                    table.send("3g", sheet(player.seat, hands.get(player.seat)));
                }
                return true;
            default:
                return false;
        }
    }

    private static ScoreSheetProto sheet(int seat, List<Integer> cards) {
        return ScoreSheetProto.newBuilder().setTotal(seat).setComplete(true).setEntries(Deck.encode(cards)).build();
    }

    private void refuse(TablePlayer player, String text) {
        table.sendTo(player, "er", Tag2.newBuilder().setNumber(0).setName(text).build());
    }

    /** A hand's points as the client labels them: the sum of the ranks (J, Q, K ten) modulo ten, ten for zero. */
    static int points(List<Integer> hand) {
        int total = 0;
        for (int card : hand) {
            total += Math.min(Deck.rank(card), 10);
        }
        return total % 10 == 0 ? 10 : total % 10;
    }

    /** Every hand is shown and settled: each seat against the banker, then the side bets. */
    private void finish() {
        dealt = false;
        SeatListProtoBuilder seats = SeatListProto.newBuilder();
        for (TablePlayer player : table.players()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                seats.addSeat(SeatEntryProto.newBuilder().setPosition(player.seat).setReady(true).setDealt(true)
                        .setCards(Deck.encode(hand)).build());
            }
        }
        table.send("3h", seats.build());
        Map<TablePlayer, Long> changes = new LinkedHashMap<TablePlayer, Long>();
        for (TablePlayer player : table.players()) {
            changes.put(player, 0L);
        }
        TablePlayer bankerPlayer = table.at(banker);
        for (Map.Entry<Integer, Long> bet : bets.entrySet()) {
            TablePlayer player = table.at(bet.getKey());
            if (player == null || bankerPlayer == null || !hands.containsKey(player.seat)) {
                continue;
            }
            boolean wins = points(hands.get(player.seat)) > points(hands.get(banker));
            move(changes, wins ? bankerPlayer : player, wins ? player : bankerPlayer, bet.getValue());
        }
        for (long[] side : sideBets) {
            TablePlayer a = table.at((int) side[0]);
            TablePlayer b = table.at((int) side[1]);
            if (a == null || b == null) {
                continue;
            }
            int pa = points(hands.get(a.seat));
            int pb = points(hands.get(b.seat));
            if (pa != pb) {
                move(changes, pa > pb ? b : a, pa > pb ? a : b, side[2]);
            }
        }
        newBanker();
        table.finishRound(changes);
    }

    /** The first seat whose ten points beat the banker's hand takes the bank (3d). */
    private void newBanker() {
        if (!hands.containsKey(banker) || points(hands.get(banker)) == 10) {
            return;
        }
        for (TablePlayer player : table.players()) {
            if (player.seat != banker && hands.containsKey(player.seat) && points(hands.get(player.seat)) == 10) {
                banker = player.seat;
                SFSObject params = new SFSObject();
                params.putByteArray("m", UnknownFieldSet.newBuilder()
                        .addField(1, Field.newBuilder().addVarint(banker).build()).build().toByteArray());
                for (TablePlayer human : table.humans()) {
                    human.session.send("3d", params);
                }
                return;
            }
        }
    }

    private static void move(Map<TablePlayer, Long> changes, TablePlayer from, TablePlayer to, long amount) {
        changes.put(from, changes.get(from) - amount);
        changes.put(to, changes.get(to) + amount);
    }
}
