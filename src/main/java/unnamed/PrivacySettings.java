/*
 * Parses a PrivacySettingsProto into a level, an enabled switch, a mode and an optional ItemList
 * built from the proto's extra field.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class PrivacySettings
    extends ServerResponse {

  private boolean hasFlag;
  private int level;
  private boolean hasEnabled;
  private boolean enabled;
  private boolean hasMode;
  private int mode;
  private boolean hasExtra;
  private ItemList extra;
  
  public PrivacySettings(byte[] bytes) {
    if (bytes != null) {
      try {
        PrivacySettingsProto proto = PrivacySettingsProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(PrivacySettingsProto proto) {
    if (proto != null) {
      // The hasFlag field reports the proto's hasFlag(), while the value kept beside it comes from
      // getLevel().
      hasFlag = proto.hasFlag();
      // Level, enabled and mode are copied even when absent.
      level = proto.getLevel();
      hasEnabled = proto.hasEnabled();
      enabled = proto.isEnabled();
      hasMode = proto.hasMode();
      mode = proto.getMode();
      hasExtra = proto.hasExtra();
      if (hasExtra) {
        // The ItemList is created only when hasExtra is true, so getExtra() returns null
        // otherwise.
        extra = new ItemList(proto.getExtra());
      }
    }
  }

  public boolean hasFlag() {
    return hasFlag;
  }

  public int getLevel() {
    return level;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean hasMode() {
    return hasMode;
  }

  public int getMode() {
    return mode;
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public ItemList getExtra() {
    return extra;
  }
}
