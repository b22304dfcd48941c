/*
 * Stand-in for the game server: Tien len (game 2, and dem la, game 5), on TienLenScreen.
 *   0   room state (ChannelInfo): mode 1 with the seats (players) and ready seats; mode 3 with the
 *       records (rounds: seat and card count), the viewer's hand (names), the cards on the table
 *       (tags) and whose turn it is (owner: won, rank the seat, points the seconds left)
 *   0d  deal (MediaGallery): the client's 13 cards (items) and who leads (count); when a dealt hand
 *       wins at once (four 2s, five pairs in a row, six pairs) the round is over and the results
 *       come with it (extra: the winner at level 5, the others at 6, each with its cards)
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

import unnamed.AceHighComparator;
import unnamed.Card;
import unnamed.ChannelInfoProto;
import unnamed.ChannelInfoProtoBuilder;
import unnamed.GroupSummaryProto;
import unnamed.GroupSummaryProtoBuilder;
import unnamed.HandChecker;
import unnamed.HandType;
import unnamed.ListUtils;
import unnamed.MatchResultProto;
import unnamed.MediaGalleryProto;
import unnamed.MediaGalleryProtoBuilder;
import unnamed.OptionItemProto;
import unnamed.ParticipantListProto;
import unnamed.ParticipantListProtoBuilder;
import unnamed.ParticipantProto;
import unnamed.ParticipantProtoBuilder;
import unnamed.SpecialHandType;
import unnamed.StickerStatusProto;
import unnamed.StickerStatusProtoBuilder;

final class TienLenGame extends SheddingGame {
    private static final int FIRST = 1;
    private static final int SECOND = 2;
    private static final int THIRD = 3;
    private static final int LAST = 4;
    private static final int INSTANT_WIN = 5;
    private static final int LOST = 6;
    private static final int NO_CARD_PLAYED = 7;
    /** The game id of dem la, where a loser pays by the cards it still holds. */
    private static final int DEM_LA = 5;

    /** The seat whose dealt hand won at once in this round, or -1. */
    private int instantWinner = -1;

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
            // The rules read a run lowest card first; the client sends its cards in hand order, which
            // the player may have rearranged.
            List<Card> played = Deck.toCards(cards);
            played.sort(new AceHighComparator());
            return HandChecker.detectType(played) != HandType.Unknown;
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
            if (hand == null) {
                // Joined during the round: not in it, so the screen shows the viewer as a spectator.
                continue;
            }
            state.addRounds(OptionItemProto.newBuilder()
                    .setSection(player.toSeat())
                    .setCode(hand.size())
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
        instantWinner = -1;
        for (int seat : order) {
            if (instantWinner < 0 && isInstantWin(hands.get(seat))) {
                instantWinner = seat;
            }
        }
        for (TablePlayer player : table.humans()) {
            List<Integer> hand = hands.get(player.seat);
            if (hand != null) {
                MediaGalleryProtoBuilder deal = MediaGalleryProto.newBuilder()
                        .setItems(Deck.encode(hand))
                        .setCount(first);
                if (instantWinner >= 0) {
                    deal.setExtra(results(instantWinnerPlaces()));
                }
                table.sendTo(player, "0d", deal.build());
            }
        }
    }

    /** An instant win ends the round at the deal; otherwise the first turn begins. */
    @Override
    void afterDeal(int first) {
        if (instantWinner < 0) {
            super.afterDeal(first);
            return;
        }
        over = true;
        settle(instantWinner, factors(instantWinnerPlaces()));
    }

    /** Whether the hand holds four 2s, five pairs in a row or six pairs, as the client finds them. */
    private static boolean isInstantWin(List<Integer> hand) {
        List<Card> cards = Deck.toCards(hand);
        for (int size : new int[] {4, 10, 12}) {
            for (Object combination : ListUtils.combinations(cards, size)) {
                SpecialHandType type = HandChecker.detectSpecialType((List) combination);
                if (type == SpecialHandType.TuQuyHeo || type == SpecialHandType.NamDoiThong
                        || type == SpecialHandType.SauDoi) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The places after an instant win: the winner at 5, the others lost. */
    private Map<Integer, Integer> instantWinnerPlaces() {
        Map<Integer, Integer> places = new LinkedHashMap<Integer, Integer>();
        places.put(instantWinner, INSTANT_WIN);
        for (int seat : order) {
            if (seat != instantWinner) {
                places.put(seat, LOST);
            }
        }
        return places;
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

    /** The first to shed wins; the others place by the cards they hold, and pay as factors() says. */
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
        table.send("0f", results(places));
        settle(winner, factors(places));
    }

    /** Each seat's place and the cards it still holds. */
    private ParticipantListProto results(Map<Integer, Integer> places) {
        ParticipantListProtoBuilder results = ParticipantListProto.newBuilder();
        for (Map.Entry<Integer, Integer> entry : places.entrySet()) {
            ParticipantProtoBuilder result = ParticipantProto.newBuilder().setId(entry.getKey()).setLevel(entry.getValue());
            List<Integer> hand = hands.get(entry.getKey());
            if (!hand.isEmpty()) {
                result.setRoles(Deck.encode(new ArrayList<Integer>(hand)));
            }
            results.addParticipants(result.build());
        }
        return results.build();
    }

    /**
     * A loser pays the stake, twice it when it never played a card; in dem la, the stake once for
     * each card it still holds.
     */
    private Map<Integer, Integer> factors(Map<Integer, Integer> places) {
        Map<Integer, Integer> factors = new LinkedHashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> entry : places.entrySet()) {
            factors.put(entry.getKey(), table.gameId == DEM_LA ? hands.get(entry.getKey()).size()
                    : entry.getValue() == NO_CARD_PLAYED ? 2 : 1);
        }
        return factors;
    }
}
