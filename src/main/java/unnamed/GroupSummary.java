/*
 * Parses a summary payload. Names are decoded into cards through CardCodec, each member entry
 * becomes a Participant, and an optional avatar is wrapped in a ParticipantList. Null bytes, or a
 * parse error that is only printed, leave both lists empty, the avatar null and the counters at 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class GroupSummary
    extends ServerResponse {

  private boolean hasNames;
  private ArrayList names = new ArrayList<>();
  private boolean hasCount;
  private int count;
  private boolean hasVisible;
  private boolean visible;
  private boolean hasRank;
  private int rank;
  private ArrayList members = new ArrayList<>();
  private boolean hasAvatar;
  private ParticipantList avatar;
  
  public GroupSummary(byte[] bytes) {
    if (bytes != null) {
      try {
        GroupSummaryProto proto = GroupSummaryProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(GroupSummaryProto proto) {
    if (proto != null) {
      hasNames = proto.hasNames();
      if (hasNames) {
        names.addAll(CardCodec.INSTANCE.decode(proto.getNames()));
      }
      // Count, visible and rank are copied whether or not they are present, so hasCount() and
      // hasRank() tell a real value from a default.
      hasCount = proto.hasCount();
      count = proto.getCount();
      hasVisible = proto.hasVisible();
      visible = proto.isVisible();
      hasRank = proto.hasRank();
      rank = proto.getRank();
      // Member order follows the proto; two entries give a two-element list.
      for (int i0 = 0; i0 < proto.getMembersCount(); ++i0) {
        Participant member = new Participant(proto.getMembers(i0));
        members.add(member);
      }
      // The avatar stays null unless hasAvatar() is true.
      hasAvatar = proto.hasAvatar();
      if (hasAvatar) {
        avatar = new ParticipantList(proto.getAvatar());
      }
    }
  }

  public boolean hasCount() {
    return hasCount;
  }

  public boolean hasRank() {
    return hasRank;
  }

  public boolean hasAvatar() {
    return hasAvatar;
  }

  public ArrayList getNames() {
    return names;
  }

  public int getCount() {
    return count;
  }

  public boolean isVisible() {
    return visible;
  }

  public int getRank() {
    return rank;
  }

  public ArrayList getMembers() {
    return members;
  }

  public ParticipantList getAvatar() {
    return avatar;
  }
}
