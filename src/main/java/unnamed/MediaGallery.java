/*
 * Parses a MediaGalleryProto into three parts, each with its own presence flag: a card list
 * decoded by CardCodec, a count, and an optional ParticipantList.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class MediaGallery
    extends ServerResponse {

  private boolean hasItems;
  private ArrayList items = new ArrayList<>();
  private boolean hasCount;
  private int count;
  private boolean hasExtra;
  private ParticipantList extra;
  
  public MediaGallery(byte[] bytes) {
    if (bytes != null) {
      try {
        MediaGalleryProto proto = MediaGalleryProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(MediaGalleryProto proto) {
    if (proto != null) {
      hasItems = proto.hasItems();
      // Without items the list stays empty rather than null.
      if (hasItems) {
        items.addAll(CardCodec.INSTANCE.decode(proto.getItems()));
      }
      hasCount = proto.hasCount();
      // The count is copied even when absent, so check hasCount() first.
      count = proto.getCount();
      hasExtra = proto.hasExtra();
      // The extra field remains null unless hasExtra() is true.
      if (hasExtra) {
        extra = new ParticipantList(proto.getExtra());
      }
    }
  }

  public boolean hasItems() {
    return hasItems;
  }

  public boolean hasCount() {
    return hasCount;
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public ArrayList getItems() {
    return items;
  }

  public int getCount() {
    return count;
  }

  public ParticipantList getExtra() {
    return extra;
  }
}
