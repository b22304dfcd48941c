/*
 * Parses a ReactionSummaryProto: users are decoded into cards by CardCodec, extra becomes an
 * ItemList, and count, kind and selected are copied along with their presence flags. Null bytes,
 * or a parse error that is only printed, leave the users list empty and extra null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the proto payload with getters.
 */
public class ReactionSummary
    extends ServerResponse {

  private boolean flag;
  private int count;
  private boolean hasUsers;
  private List users = new ArrayList<>();
  private boolean hasKind;
  private int kind;
  private boolean hasExtra;
  private ItemList extra;
  private boolean hasSelected;
  private boolean selected;
  
  public ReactionSummary(byte[] bytes) {
    if (bytes != null) {
      try {
        ReactionSummaryProto proto = ReactionSummaryProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(ReactionSummaryProto proto) {
    if (proto != null) {
      // The flag field keeps the result of hasFlag(), so isFlag() reports presence, and count is
      // copied regardless of it.
      flag = proto.hasFlag();
      count = proto.getCount();
      hasUsers = proto.hasUsers();
      if (hasUsers) {
        users.addAll(CardCodec.INSTANCE.decode(proto.getUsers()));
      }
      hasKind = proto.hasKind();
      kind = proto.getKind();
      hasExtra = proto.hasExtra();
      if (hasExtra) {
        // The extra field stays null unless hasExtra() is true.
        extra = new ItemList(proto.getExtra());
      }
      hasSelected = proto.hasSelected();
      // Kind and selected are also copied even when absent.
      selected = proto.isSelected();
    }
  }

  public boolean isFlag() {
    return flag;
  }

  public int getCount() {
    return count;
  }

  public List getUsers() {
    return users;
  }

  public boolean hasKind() {
    return hasKind;
  }

  public int getKind() {
    return kind;
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public ItemList getExtra() {
    return extra;
  }

  public boolean isSelected() {
    return selected;
  }
}
