package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters: the Phom take (command 1g). The fields keep the names of
 * ContactProfileProto's accessors; the getters say what SuggestScreen reads: theme is the taken
 * card, badgeLevel the taking seat, owner a discard moved from seat coverType (present when
 * hasCover) to seat statusCode, avatar the round result when the take ends the round.
 */
public class ContactProfile
    extends ServerResponse {

  private boolean hasAvatar;
  private FinishPhomPacket avatar;
  private boolean hasCover;
  private int coverType;
  private boolean hasOwner;
  private Card owner;
  private boolean hasStatus;
  private int statusCode;
  private boolean hasBadge;
  private int badgeLevel;
  private boolean hasTheme;
  private Card theme;
  
  /**
   * Null bytes leave every field at its default. A ParseException is only printed, so the caller
   * gets an unfilled object instead of an exception.
   */
  public ContactProfile(byte[] bytes) {
    if (bytes != null) {
      try {
        ContactProfileProto proto = ContactProfileProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(ContactProfileProto proto) {
    if (proto != null) {
      hasAvatar = proto.hasAvatar();
      if (hasAvatar) {
        avatar = new FinishPhomPacket(proto.getAvatar());
      }
      hasCover = proto.hasCover();
      // coverType, statusCode and badgeLevel are copied whether or not their presence flags are
      // set, so check hasMovedCard() before relying on the from seat.
      coverType = proto.getCoverType();
      hasOwner = proto.hasOwner();
      if (hasOwner) {
        // Only the first decoded card is kept. An empty or null result leaves owner null even
        // though hasOwner is true.
        ArrayList<Card> list = CardCodec.INSTANCE.decode(proto.getOwner());
        if (list != null && list.size() > 0) {
          owner = list.get(0);
        }
      }
      hasStatus = proto.hasStatus();
      statusCode = proto.getStatusCode();
      hasBadge = proto.hasBadge();
      badgeLevel = proto.getBadgeLevel();
      hasTheme = proto.hasTheme();
      if (hasTheme) {
        ArrayList<Card> list = CardCodec.INSTANCE.decode(proto.getTheme());
        if (list != null && list.size() > 0) {
          theme = list.get(0);
        }
      }
    }
  }

  public Card getTakenCard() {
    return theme;
  }

  public boolean isGameOver() {
    return hasAvatar;
  }

  public FinishPhomPacket getResult() {
    return avatar;
  }

  public boolean hasMovedCard() {
    return hasCover;
  }

  public int getFromSeat() {
    return coverType;
  }

  public Card getMovedCard() {
    return owner;
  }

  public int getToSeat() {
    return statusCode;
  }

  public int getSeat() {
    return badgeLevel;
  }

  public boolean hasTakenCard() {
    return hasTheme;
  }
}
