package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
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
        // tags is created only when hasTags is set and is null otherwise, so check hasTags()
        // before calling getTags().
        tags = new ArrayList();
        tags.addAll(CardCodec.INSTANCE.decode(proto.getTags()));
      }
      isVerified = proto.isVerified();
      level = proto.getLevel();
    }
  }

  public int getLevel() {
    return level;
  }

  public boolean hasAvatar() {
    return hasAvatar;
  }

  public FinishPhomPacket getAvatar() {
    return avatar;
  }

  public boolean hasOwner() {
    return hasOwner;
  }

  public Card getOwner() {
    return owner;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public int getMemberCount() {
    return memberCount;
  }

  public boolean isLocked() {
    return isLocked;
  }

  public boolean isMuted() {
    return isMuted;
  }

  public boolean isArchived() {
    return isArchived;
  }

  public boolean isPinned() {
    return isPinned;
  }

  public boolean hasTags() {
    return hasTags;
  }

  public ArrayList getTags() {
    return tags;
  }

  public boolean isVerified() {
    return isVerified;
  }
}
