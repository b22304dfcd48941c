/*
 * Reads a table payload in two passes. After the TableSnapshot constructor receives the bytes, the
 * same bytes are parsed as ChannelInfoProto to fill the inherited table fields and this class's
 * hand cards, table cards and owner. Rounds are wrapped as OptionItem, and players and winners as
 * ActionInfo, appended in proto order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class ChannelInfo
    extends TableSnapshot {

  private boolean hasHandCards;
  private ArrayList handCards = new ArrayList<>();
  private boolean hasTableCards;
  private ArrayList tableCards = new ArrayList<>();
  private boolean hasOwner;
  private MatchResult owner;
  
  public ChannelInfo(byte[] bytes) {
    // Field initializers run only after this call returns, so the card lists are still empty when
    // applyProto fills them.
    super(bytes);
    if (bytes != null) {
      try {
        ChannelInfoProto proto = ChannelInfoProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(ChannelInfoProto proto) {
    if (proto != null) {
      started = proto.isStarted();
      // Without the started flag the deck is not rebuilt and keeps its earlier value.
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
      // Names map to hand cards and tags to table cards; the owner is built only when hasOwner()
      // is true and is null otherwise.
      hasHandCards = proto.hasNames();
      if (hasHandCards) {
        handCards.addAll(CardCodec.INSTANCE.decode(proto.getNames()));
      }
      hasTableCards = proto.hasTags();
      if (hasTableCards) {
        tableCards.addAll(CardCodec.INSTANCE.decode(proto.getTags()));
      }
      hasOwner = proto.hasOwner();
      if (hasOwner) {
        owner = new MatchResult(proto.getOwner());
      }
      for (int i2 = 0; i2 < proto.getRoundsCount(); ++i2) {
        OptionItem round = new OptionItem(proto.getRounds(i2));
        rounds.add(round);
      }
      // Each winner entry becomes an ActionInfo; two entries append two winners in proto order.
      for (int i3 = 0; i3 < proto.getWinnersCount(); ++i3) {
        ActionInfo winner = new ActionInfo(proto.getWinners(i3));
        winners.add(winner);
      }
    }
  }

  public boolean hasHandCards() {
    return hasHandCards;
  }

  public ArrayList getHandCards() {
    return handCards;
  }

  public ArrayList getTableCards() {
    return tableCards;
  }

  public boolean hasOwner() {
    return hasOwner;
  }

  public MatchResult getOwner() {
    return owner;
  }
}
