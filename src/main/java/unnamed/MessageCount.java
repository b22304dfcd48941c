/*
 * Parses the payload as a CancelPosition message and exposes its position through getCount(); null
 * bytes, or a parse error that is only printed, leave it at 0.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class MessageCount
    extends ServerResponse {

  private boolean hasCount;
  private int count;
  
  public MessageCount(byte[] bytes) {
    if (bytes != null) {
      try {
        CancelPosition proto = CancelPosition.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(CancelPosition proto) {
    if (proto != null) {
      hasCount = proto.hasCancelPosition();
      count = proto.getCancelPosition();
    }
  }

  public int getCount() {
    return count;
  }
}
