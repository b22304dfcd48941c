/*
 * Player subclass filled from an OptionItemProto: an optional section becomes an ActionInfo handed
 * to setSection, and code, active and level are copied along with their presence flags.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class OptionItem
    extends Player {

  private boolean hasCode;
  private int code;
  private boolean hasActive;
  private boolean hasLevel;
  private boolean active;
  private int level;
  
  /**
   * The no-argument form leaves every field declared here at its default.
   */
  public OptionItem() {
    super();
  }

  public OptionItem(Object protoRaw) {
    super(protoRaw);
    applyProto((OptionItemProto)protoRaw);
  }

  private void applyProto(OptionItemProto proto) {
    if (proto != null) {
      if (proto.hasSection()) {
        setSection(new ActionInfo(proto.getSection()));
      }
      hasCode = proto.hasCode();
      // The code is copied even when hasCode() is false.
      code = proto.getCode();
      hasActive = proto.hasActive();
      active = proto.isActive();
      hasLevel = proto.hasLevel();
      level = proto.getLevel();
    }
  }

  public boolean hasCode() {
    return hasCode;
  }

  public int getCode() {
    return code;
  }
}
