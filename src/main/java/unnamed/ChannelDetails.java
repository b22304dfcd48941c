/*
 * Reads one table-state payload in two passes. The TableSnapshot constructor receives the bytes
 * first, then this class parses them again as ChannelDetailsProto. That second pass fills the
 * inherited table fields (started, deck, locked, dealer seat, players, seats, rounds) and this
 * class's own hand and table cards, count, link and rank, appending repeated entries in proto
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the proto payload with getters.
 */
public class ChannelDetails
    extends TableSnapshot {

  private boolean hasHandCards;
  private List handCards = new ArrayList<>();
  private boolean hasTableCards;
  private List tableCards = new ArrayList<>();
  private boolean hasCount;
  private int count;
  private boolean hasLink;
  private MatchResult link;
  private boolean hasRank;
  private int rank;
  
  public ChannelDetails(byte[] bytes) {
    // The superclass constructor runs before this class's list initializers, so applyProto starts
    // from empty handCards and tableCards lists.
    super(bytes);
    if (bytes != null) {
      try {
        ChannelDetailsProto proto = ChannelDetailsProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(ChannelDetailsProto proto) {
    if (proto != null) {
      started = proto.isStarted();
      // The deck is rebuilt only once the table has started; otherwise the deck field keeps what
      // it held before.
      if (started) {
        deck = new DeckInfo(proto.getDeck());
      }
      locked = proto.isLocked();
      dealerSeat = proto.getDealerSeat();
      for (int i0 = 0; i0 < proto.getPlayersCount(); ++i0) {
        ActionInfo player = new ActionInfo(proto.getPlayers(i0));
        players.add(player);
      }
      for (int i1 = 0; i1 < proto.getSeatsCount(); ++i1) {
        int seat = proto.getSeats(i1);
        seats.add(seat);
      }
      // The proto's names field becomes the hand cards and its tags field the table cards, each
      // decoded through CardCodec.
      hasHandCards = proto.hasNames();
      if (hasHandCards) {
        handCards.addAll(CardCodec.INSTANCE.decode(proto.getNames()));
      }
      hasTableCards = proto.hasTags();
      if (hasTableCards) {
        tableCards.addAll(CardCodec.INSTANCE.decode(proto.getTags()));
      }
      hasCount = proto.hasCount();
      // Count and rank are copied even when absent, so check hasCount() and hasRank() before
      // trusting them.
      count = proto.getCount();
      hasLink = proto.hasLink();
      if (hasLink) {
        link = new MatchResult(proto.getLink());
      }
      hasRank = proto.hasRank();
      rank = proto.getRank();
      for (int i2 = 0; i2 < proto.getRoundsCount(); ++i2) {
        ExtraOption round = new ExtraOption(proto.getRounds(i2));
        rounds.add(round);
      }
    }
  }

  public boolean hasHandCards() {
    return hasHandCards;
  }

  public List getHandCards() {
    return handCards;
  }

  public List getTableCards() {
    return tableCards;
  }

  public boolean hasCount() {
    return hasCount;
  }

  public int getCount() {
    return count;
  }

  public boolean hasLink() {
    return hasLink;
  }

  public MatchResult getLink() {
    return link;
  }

  public boolean hasRank() {
    return hasRank;
  }

  public int getRank() {
    return rank;
  }
}
