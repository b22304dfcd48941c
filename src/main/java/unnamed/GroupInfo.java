package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters: the Phom throw (command 1e). The fields keep the names of
 * GroupInfoProto's accessors; the getters say what SuggestScreen reads: owner is the thrown card,
 * memberCount the throwing seat, isPublic whether a card was thrown, isLocked / isMuted whether a
 * lay-down turn follows / the seat may lay down, isArchived / isPinned the same for sending,
 * tags the cards to select for sending, isVerified / level the next seat to draw, avatar the
 * round result when the throw ends the round.
 */
public class GroupInfo
    extends ServerResponse {

  private boolean hasAvatar;
  private FinishPhomPacket avatar;
  private boolean hasOwner;
  private Card owner;
  private boolean isPublic;
  private int memberCount;
  private boolean isLocked;
  private boolean isMuted;
  private boolean isArchived;
  private boolean isPinned;
  private boolean hasTags;
  private ArrayList tags;
  private boolean isVerified;
  private int level;
  
  /**
   * Null bytes leave every field at its default. A ParseException is only printed, so the object
   * stays unfilled rather than failing.
   */
  public GroupInfo(byte[] bytes) {
    if (bytes != null) {
      try {
        GroupInfoProto proto = GroupInfoProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(GroupInfoProto proto) {
    if (proto != null) {
      hasAvatar = proto.hasAvatar();
      if (hasAvatar) {
        avatar = new FinishPhomPacket(proto.getAvatar());
      }
      hasOwner = proto.hasOwner();
      if (hasOwner) {
        // Only the first decoded card becomes the owner, so hasOwner can be true while owner is
        // still null.
        ArrayList<Card> list = CardCodec.INSTANCE.decode(proto.getOwner());
        if (list != null && list.size() > 0) {
          owner = list.get(0);
        }
      }
      isPublic = proto.isPublic();
      memberCount = proto.getMemberCount();
      isLocked = proto.isLocked();
      isMuted = proto.isMuted();
      isArchived = proto.isArchived();
      isPinned = proto.isPinned();
      hasTags = proto.hasTags();
      if (hasTags) {
        // tags is created only when hasTags is set and is null otherwise, so check hasSendTargets()
        // before calling getSendTargets().
        tags = new ArrayList();
        tags.addAll(CardCodec.INSTANCE.decode(proto.getTags()));
      }
      isVerified = proto.isVerified();
      level = proto.getLevel();
    }
  }

  public int getNextSeat() {
    return level;
  }

  public boolean isGameOver() {
    return hasAvatar;
  }

  public FinishPhomPacket getResult() {
    return avatar;
  }

  public boolean hasCard() {
    return hasOwner;
  }

  public Card getCard() {
    return owner;
  }

  public boolean hasThrow() {
    return isPublic;
  }

  public int getSeat() {
    return memberCount;
  }

  public boolean hasReveal() {
    return isLocked;
  }

  public boolean canReveal() {
    return isMuted;
  }

  public boolean hasSend() {
    return isArchived;
  }

  public boolean canSend() {
    return isPinned;
  }

  public boolean hasSendTargets() {
    return hasTags;
  }

  public ArrayList getSendTargets() {
    return tags;
  }

  public boolean hasNextTurn() {
    return isVerified;
  }
}
