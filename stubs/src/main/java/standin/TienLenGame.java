/*
 * Stand-in for the game server: Tien len (game 2, and dem la, game 5), on TienLenScreen.
 *   0   room state (ChannelInfo): mode 1 with the seats (players) and ready seats; mode 3 with the
 *       records (rounds: seat and card count), the viewer's hand (names), the cards on the table
 *       (tags) and whose turn it is (owner: won, rank the seat, points the seconds left)
 *   0d  deal (MediaGallery): the client's 13 cards (items) and who leads (count)
 *   0t  a play (GroupSummary): the cards (names), the seat (count), the next seat (rank, left out
 *       when the play ends the round), visible when the trick is over and the player leads again
 *   0g  a pass (StickerStatus): the seat (code), the next seat (level), enabled when the trick is over
 *   0f  results (ParticipantList): each seat (id) with its place (level: 1 first, 2 second, 3 third,
 *       4 last, 6 lost, 7 played no card) and the cards it still held (roles)
 *   2   the snapshot for the next round: the room state again
 * The client plays with tc {c} (a play on its turn, or four pairs in a row cutting in out of turn)
 * and passes with gu.
 */
package standin;

import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChannelInfoProto;
import unnamed.ChannelInfoProtoBuilder;
import unnamed.GroupSummaryProto;
import unnamed.GroupSummaryProtoBuilder;
import unnamed.HandChecker;
import unnamed.HandType;
import unnamed.MatchResultProto;
import unnamed.MediaGalleryProto;
import unnamed.OptionItemProto;
import unnamed.ParticipantListProto;
import unnamed.ParticipantListProtoBuilder;
import unnamed.ParticipantProto;
import unnamed.ParticipantProtoBuilder;
import unnamed.StickerStatusProto;
import unnamed.StickerStatusProtoBuilder;

final class TienLenGame extends SheddingGame {
    private static final int FIRST = 1;
    private static final int SECOND = 2;
    private static final int THIRD = 3;
    private static final int LAST = 4;
    private static final int LOST = 6;
    private static final int NO_CARD_PLAYED = 7;

    TienLenGame(Table table) {
        super(table);
    }

    @Override
    String stateCommand() {
        return "0";
    }

    @Override
    String restartCommand() {
        return "2";
    }

    @Override
    int handSize() {
        return 13;
    }

    @Override
    String playCommand() {
        return "tc";
    }

    @Override
    String passCommand() {
        return "gu";
    }

    /** 3 lowest up to king, then ace and 2; spades, clubs, diamonds, hearts within a rank. */
    @Override
    int strength(int card) {
        int rank = Deck.rank(card);
        int order = rank <= 2 ? rank + 13 : rank;
        return order * 4 + Deck.suit(card);
    }

    @Override
    boolean isValid(List<Integer> hand, List<Integer> cards) {
        if (last == null) {
            return HandChecker.detectType(Deck.toCards(cards)) != HandType.Unknown;
        }
        return beats(hand, cards);
    }

    /** Four pairs in a row cut in out of turn, when they beat the cards on the table. */
    @Override
    boolean isCut(List<Integer> hand, List<Integer> cards) {
        return last != null && HandChecker.detectType(Deck.toCards(cards)) == HandType.BonDoiThong && beats(hand, cards);
    }

    private boolean beats(List<Integer> hand, List<Integer> cards) {
        return isOneOf(HandChecker.findBeatingGroups(Deck.toCards(hand), Deck.toCards(last)), cards);
    }

    @Override
    GeneratedMessage state(TablePlayer viewer) {
        ChannelInfoProtoBuilder state = ChannelInfoProto.newBuilder()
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
            state.addRounds(OptionItemProto.newBuilder()
                    .setSection(player.toSeat())
                    .setCode(hand == null ? 0 : hand.size())
                    .build());
        }
        List<Integer> own = hands.get(viewer.seat);
        if (own != null && !own.isEmpty()) {
            state.setNames(Deck.encode(own));
        }
        if (last != null) {
            state.setTags(Deck.encode(last));
        }
        state.setOwner(MatchResultProto.newBuilder().setWon(true).setRank(turn).setPoints(turnSeconds()).build());
        return state.build();
    }

    @Override
    void sendDeal(int first) {
        for (TablePlayer player : table.humans()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                table.sendTo(player, "0d", MediaGalleryProto.newBuilder()
                        .setItems(Deck.encode(hand))
                        .setCount(first)
                        .build());
            }
        }
    }

    @Override
    void sendPlay(int seat, List<Integer> cards, int next, boolean cleared) {
        GroupSummaryProtoBuilder play = GroupSummaryProto.newBuilder().setNames(Deck.encode(cards)).setCount(seat);
        if (next >= 0) {
            play.setRank(next);
        }
        if (cleared) {
            play.setVisible(true);
        }
        table.send("0t", play.build());
    }

    @Override
    void sendPass(int seat, int next, boolean cleared) {
        StickerStatusProtoBuilder pass = StickerStatusProto.newBuilder().setCode(seat).setLevel(next);
        if (cleared) {
            pass.setEnabled(true);
        }
        table.send("0g", pass.build());
    }

    /**
     * The first to shed wins; the others place by the cards they hold. A loser pays the stake, twice
     * it when it never played a card.
     */
    @Override
    void finish(int winner) {
        Map<Integer, Integer> places = new LinkedHashMap<Integer, Integer>();
        places.put(winner, FIRST);
        List<Integer> losers = losersByCards(winner);
        for (int i = 0; i < losers.size(); i++) {
            int seat = losers.get(i);
            int place;
            if (hands.get(seat).size() == handSize()) {
                place = NO_CARD_PLAYED;
            } else if (losers.size() == 1) {
                place = LOST;
            } else if (i == losers.size() - 1) {
                place = LAST;
            } else {
                place = i == 0 ? SECOND : THIRD;
            }
            places.put(seat, place);
        }
        ParticipantListProtoBuilder results = ParticipantListProto.newBuilder();
        Map<Integer, Integer> factors = new LinkedHashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> entry : places.entrySet()) {
            int seat = entry.getKey();
            ParticipantProtoBuilder result = ParticipantProto.newBuilder().setId(seat).setLevel(entry.getValue());
            List<Integer> hand = hands.get(seat);
            if (!hand.isEmpty()) {
                result.setRoles(Deck.encode(new ArrayList<Integer>(hand)));
            }
            results.addParticipants(result.build());
            factors.put(seat, entry.getValue() == NO_CARD_PLAYED ? 2 : 1);
        }
        table.send("0f", results.build());
        settle(winner, factors);
    }
}
