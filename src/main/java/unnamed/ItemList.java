/*
 * Turns a Hands message into a list of ListItem, one per hand in order, either by parsing raw
 * bytes or from an already parsed Hands object passed as Object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the proto payload with getters.
 */
public class ItemList
    extends ServerResponse {

  private List items = new ArrayList<>();
  
  public ItemList(byte[] bytes) {
    if (bytes != null) {
      try {
        Hands proto = Hands.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  public ItemList(Object protoRaw) {
    super(protoRaw);
    // A null argument leaves items empty; a non-null object of another type throws
    // ClassCastException.
    applyProto((Hands)protoRaw);
  }

  private void applyProto(Hands proto) {
    if (proto != null) {
      for (int i0 = 0; i0 < proto.getHandsCount(); ++i0) {
        ListItem item = new ListItem(proto.getHands(i0));
        items.add(item);
      }
    }
  }

  public List getItems() {
    return items;
  }
}
