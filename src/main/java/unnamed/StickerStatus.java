/*
 * Parses a StickerStatusProto: all three presence flags are read first, then code, enabled and
 * level are copied regardless of them; getSeat() returns the code.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class StickerStatus
    extends ServerResponse {

  private boolean hasCode;
  private boolean hasEnabled;
  private boolean hasLevel;
  private int code;
  private boolean enabled;
  private int level;
  
  /**
   * Null bytes, or a parse error that is only printed, leave every flag false and every value at 0
   * or false.
   */
  public StickerStatus(byte[] bytes) {
    if (bytes != null) {
      try {
        StickerStatusProto proto = StickerStatusProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(StickerStatusProto proto) {
    if (proto != null) {
      hasCode = proto.hasCode();
      hasEnabled = proto.hasEnabled();
      hasLevel = proto.hasLevel();
      code = proto.getCode();
      enabled = proto.isEnabled();
      level = proto.getLevel();
    }
  }

  public boolean hasCode() {
    return hasCode;
  }

  public boolean hasLevel() {
    return hasLevel;
  }

  public int getSeat() {
    return code;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getLevel() {
    return level;
  }
}
