/*
 * Wraps one already parsed Card2 message: id, enabled and order are copied, and the children field
 * is decoded into cards through CardCodec only when present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the proto payload with getters.
 */
public class ListItem
    extends ServerResponse {

  private boolean flag;
  private int id;
  private boolean hasChildren;
  private List children = new ArrayList<>();
  private boolean enabled;
  private int order;
  
  public ListItem(Object protoRaw) {
    super(protoRaw);
    applyProto((Card2)protoRaw);
  }

  private void applyProto(Card2 proto) {
    if (proto != null) {
      // The flag field holds the result of hasFlag(), so isFlag() reports presence rather than a
      // stored value.
      flag = proto.hasFlag();
      id = proto.getId();
      hasChildren = proto.hasChildren();
      // When children are absent the list stays empty, never null.
      if (hasChildren) {
        children.addAll(CardCodec.INSTANCE.decode(proto.getChildren()));
      }
      enabled = proto.isEnabled();
      order = proto.getOrder();
    }
  }

  public boolean isFlag() {
    return flag;
  }

  public int getId() {
    return id;
  }

  public boolean hasChildren() {
    return hasChildren;
  }

  public List getChildren() {
    return children;
  }

  public int getOrder() {
    return order;
  }
}
