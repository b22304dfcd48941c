/*
 * Parses a Cards message: its cards field is decoded by CardCodec into items, and its hands field
 * becomes an ItemList; each part is kept only when present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the proto payload with getters.
 */
public class ThreadSection
    extends ServerResponse {

  private boolean hasItems;
  private List items = new ArrayList<>();
  private boolean hasExtra;
  private ItemList extra;
  
  public ThreadSection(byte[] bytes) {
    if (bytes != null) {
      try {
        Cards proto = Cards.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(Cards proto) {
    if (proto != null) {
      hasItems = proto.hasCards();
      // When absent, items stays an empty list while extra stays null, so check hasExtra() before
      // getExtra().
      if (hasItems) {
        items.addAll(CardCodec.INSTANCE.decode(proto.getCards()));
      }
      hasExtra = proto.hasHands();
      if (hasExtra) {
        extra = new ItemList(proto.getHands());
      }
    }
  }

  public boolean hasItems() {
    return hasItems;
  }

  public List getItems() {
    return items;
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public ItemList getExtra() {
    return extra;
  }
}
