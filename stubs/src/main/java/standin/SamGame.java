/*
 * Stand-in for the game server: Sam (game 4), on GameTableScreen.
 *   20  room state (ChannelDetails): mode 1 with the seats and ready seats; mode 3 with the records
 *       (rounds: seat, flag, card count), the viewer's hand (names), the cards on the table (tags)
 *       and whose turn it is (link: won, rank the seat, points the seconds left)
 *   2a  deal (ThreadSection): the client's 10 cards; the window to report Sam opens
 *   2b  a seat reported Sam (UnreadCount); 2i a seat declined (MessageCount)
 *   2c  the window closes and the game begins (BadgeInfo): who leads, the reporter if there is one
 *   2f  a play (ReactionSummary): the seat (count), the cards (users), the next seat (kind, left out
 *       when the play ends the round), selected when the seat holds one card left
 *   2e  a pass (PrivacySettings): the seat (level), the next seat (mode), enabled when the trick is over
 *   2g  results (ItemList of Card2): each seat (id, flag) with its result (order: 10 won with Sam,
 *       12 won, 20 lost, 21 lost a reported Sam) and the cards it still held (children)
 *   2h  the snapshot for the next round: the room state again
 * The client reports with 2c, declines with 2d, plays with 2b {c} and passes with 2a.
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnnouncePosition;
import unnamed.CancelPosition;
import unnamed.Card;
import unnamed.Card2;
import unnamed.Card2Builder;
import unnamed.Cards;
import unnamed.ChannelDetailsProto;
import unnamed.ChannelDetailsProtoBuilder;
import unnamed.ExtraOptionProto;
import unnamed.FirstPosition;
import unnamed.HandDetector;
import unnamed.HandType;
import unnamed.Hands;
import unnamed.HandsBuilder;
import unnamed.MatchResultProto;
import unnamed.PrivacySettingsProto;
import unnamed.PrivacySettingsProtoBuilder;
import unnamed.ReactionSummaryProto;
import unnamed.ReactionSummaryProtoBuilder;
import unnamed.ValueComparator3;

final class SamGame extends SheddingGame {
    private static final int WON_SAM = 10;
    private static final int WON = 12;
    private static final int LOST = 20;
    private static final int LOST_SAM = 21;
    /** What a reported Sam is worth, in stakes, to the one who pays. */
    private static final int SAM_FACTOR = 3;

    private boolean reporting;
    /** Counts the deals, so that a report window's timer closes only its own window. */
    private int deals;
    private int reporter = -1;
    private final Set<Integer> declined = new HashSet<Integer>();
    private int first;

    SamGame(Table table) {
        super(table);
    }

    @Override
    String stateCommand() {
        return "20";
    }

    @Override
    String restartCommand() {
        return "2h";
    }

    @Override
    int handSize() {
        return 10;
    }

    @Override
    String playCommand() {
        return "2b";
    }

    @Override
    String passCommand() {
        return "2a";
    }

    /** 3 lowest up to king, then ace and 2; suits do not count. */
    @Override
    int strength(int card) {
        int rank = Deck.rank(card);
        return rank <= 2 ? rank + 13 : rank;
    }

    @Override
    boolean isValid(List<Integer> hand, List<Integer> cards) {
        if (last == null) {
            // The rules read a combination lowest card first; the client sends its cards in hand order.
            List<Card> played = Deck.toCards(cards);
            played.sort(new ValueComparator3());
            return HandDetector.detectType(played) != HandType.Unknown;
        }
        return isOneOf(HandDetector.findBeatingGroups(Deck.toCards(hand), Deck.toCards(last)), cards);
    }

    @Override
    GeneratedMessage state(TablePlayer viewer) {
        ChannelDetailsProtoBuilder state = ChannelDetailsProto.newBuilder()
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
            List<Integer> hand = hands.get(player.seat);
            state.addRounds(ExtraOptionProto.newBuilder()
                    .setSection(player.toSeat())
                    .setFlag(hand != null)
                    .setCode(hand == null ? 0 : hand.size())
                    .setVisible(hand != null && hand.size() == 1)
                    .build());
        }
        List<Integer> own = hands.get(viewer.seat);
        if (own != null && !own.isEmpty()) {
            state.setNames(Deck.encode(own));
        }
        if (last != null) {
            state.setTags(Deck.encode(last));
        }
        if (!reporting) {
            state.setLink(MatchResultProto.newBuilder().setWon(true).setRank(turn).setPoints(turnSeconds()).build());
        }
        return state.build();
    }

    @Override
    void sendDeal(int first) {
        for (TablePlayer player : table.humans()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                table.sendTo(player, "2a", Cards.newBuilder().setCards(Deck.encode(hand)).build());
            }
        }
    }

    /** The report window stays open for its countdown, or until every client has answered. */
    @Override
    void afterDeal(int first) {
        this.first = first;
        reporting = true;
        reporter = -1;
        declined.clear();
        int deal = ++deals;
        table.later(turnSeconds() * 1000L, () -> {
            if (deal == deals) {
                closeReports();
            }
        });
    }

    private void closeReports() {
        if (!reporting || over) {
            return;
        }
        reporting = false;
        int lead = reporter >= 0 ? reporter : first;
        table.send("2c", FirstPosition.newBuilder().setFirstPosition(lead).build());
        beginTurn(lead);
    }

    @Override
    boolean onRequest(TablePlayer player, String cmd, SFSObject params) {
        if (!reporting) {
            return super.onRequest(player, cmd, params);
        }
        if ("2c".equals(cmd) && reporter < 0) {
            reporter = player.seat;
            table.send("2b", AnnouncePosition.newBuilder().setPosition(player.seat).build());
            closeReports();
            return true;
        }
        if ("2d".equals(cmd) && declined.add(player.seat)) {
            table.send("2i", CancelPosition.newBuilder().setCancelPosition(player.seat).build());
            if (declined.size() == table.humans().size()) {
                table.later(BOT_DELAY_MS, this::closeReports);
            }
            return true;
        }
        return false;
    }

    @Override
    void sendPlay(int seat, List<Integer> cards, int next, boolean cleared) {
        ReactionSummaryProtoBuilder play = ReactionSummaryProto.newBuilder().setCount(seat).setUsers(Deck.encode(cards));
        if (next >= 0) {
            play.setKind(next);
        }
        if (hands.get(seat).size() == 1) {
            play.setSelected(true);
        }
        table.send("2f", play.build());
    }

    @Override
    void sendPass(int seat, int next, boolean cleared) {
        PrivacySettingsProtoBuilder pass = PrivacySettingsProto.newBuilder().setLevel(seat).setMode(next);
        if (cleared) {
            pass.setEnabled(true);
        }
        table.send("2e", pass.build());
    }

    /**
     * The first to shed wins and each loser pays the stake. A reporter who wins is paid the Sam by
     * every other seat; a reporter who loses pays it to the winner alone.
     */
    @Override
    void finish(int winner) {
        Map<Integer, Integer> results = new LinkedHashMap<Integer, Integer>();
        Map<Integer, Integer> factors = new LinkedHashMap<Integer, Integer>();
        results.put(winner, reporter == winner ? WON_SAM : WON);
        factors.put(winner, 0);
        for (int seat : losersByCards(winner)) {
            if (reporter == winner) {
                results.put(seat, LOST);
                factors.put(seat, SAM_FACTOR);
            } else if (reporter >= 0) {
                results.put(seat, seat == reporter ? LOST_SAM : LOST);
                factors.put(seat, seat == reporter ? SAM_FACTOR : 0);
            } else {
                results.put(seat, LOST);
                factors.put(seat, 1);
            }
        }
        HandsBuilder list = Hands.newBuilder();
        for (Map.Entry<Integer, Integer> entry : results.entrySet()) {
            Card2Builder result = Card2.newBuilder().setId(entry.getKey()).setOrder(entry.getValue()).setFlag(true);
            List<Integer> hand = hands.get(entry.getKey());
            if (!hand.isEmpty()) {
                result.setChildren(Deck.encode(hand));
            }
            list.addHands(result.build());
        }
        table.send("2g", list.build());
        settle(winner, factors);
    }
}
