package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class UnreadCount
    extends ServerResponse {

  private boolean hasCount;
  private int count;
  
  /**
   * Null bytes or a parse failure leave count at 0. The failure is only printed, not thrown.
   */
  public UnreadCount(byte[] bytes) {
    if (bytes != null) {
      try {
        // The wire message is a position record, and its position value is exposed as the count.
        AnnouncePosition proto = AnnouncePosition.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(AnnouncePosition proto) {
    if (proto != null) {
      hasCount = proto.hasPosition();
      count = proto.getPosition();
    }
  }

  public int getCount() {
    return count;
  }
}
