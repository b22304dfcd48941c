/*
 * Player subclass filled from an ExtraOptionProto: an optional section becomes an ActionInfo
 * passed to setSection, then flag, code, active, level and visible are copied.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class ExtraOption
    extends Player {

  private boolean flag;
  private int code;
  private boolean hasActive;
  private boolean active;
  private boolean hasLevel;
  private int level;
  private boolean hasVisible;
  private boolean visible;
  
  /**
   * Builds an empty option; every field declared here stays at its Java default.
   */
  public ExtraOption() {
    super();
  }

  public ExtraOption(Object protoRaw) {
    super(protoRaw);
    applyProto((ExtraOptionProto)protoRaw);
  }

  private void applyProto(ExtraOptionProto proto) {
    if (proto != null) {
      if (proto.hasSection()) {
        setSection(new ActionInfo(proto.getSection()));
      }
      flag = proto.isFlag();
      code = proto.getCode();
      // These values are copied even when their presence flag is false.
      hasActive = proto.hasActive();
      active = proto.isActive();
      hasLevel = proto.hasLevel();
      level = proto.getLevel();
      hasVisible = proto.hasVisible();
      visible = proto.isVisible();
    }
  }

  public boolean getFlag() {
    return flag;
  }

  public int getCode() {
    return code;
  }

  public boolean isVisible() {
    return visible;
  }
}
