/*
 * Parses the byte payload as a FirstPosition message and keeps its single int for getValue(); null
 * bytes, or a parse error that is only printed, leave value at 0.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class BadgeInfo
    extends ServerResponse {

  private boolean hasValue;
  private int value;
  
  public BadgeInfo(byte[] bytes) {
    if (bytes != null) {
      try {
        FirstPosition proto = FirstPosition.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(FirstPosition proto) {
    if (proto != null) {
      hasValue = proto.hasFirstPosition();
      value = proto.getFirstPosition();
    }
  }

  public int getValue() {
    return value;
  }
}
