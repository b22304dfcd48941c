/*
 * Wraps an already parsed UserPictureProto, picking one picture URL and copying kind, name, width,
 * height, depth and status text; ContactGroup builds one per user entry.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class UserPicture
    extends ServerResponse {

  private boolean hasKind;
  private boolean hasName;
  private boolean hasPicture;
  private String pictureUrl;
  private boolean hasWidth;
  private boolean hasHeight;
  private boolean hasDepth;
  private boolean hasStatus;
  private boolean hasUserId;
  private long userId;
  private int kind;
  private String name;
  private int width;
  private int height;
  private int depth;
  private String status;
  
  public UserPicture(Object protoRaw) {
    super(protoRaw);
    applyProto((UserPictureProto)protoRaw);
  }

  private void applyProto(UserPictureProto proto) {
    if (proto != null) {
      hasKind = proto.hasKind();
      hasName = proto.hasName();
      hasPicture = proto.hasPicture();
      // The proto's picture goes through Urls.getAvatarUrl with AppConfig.MAX_SIZE; if neither a
      // picture nor a user id is present, pictureUrl stays null.
      if (hasPicture) {
        pictureUrl = Urls.getAvatarUrl(proto.getPictureUrl(), AppConfig.MAX_SIZE);
      }
      hasWidth = proto.hasWidth();
      hasHeight = proto.hasHeight();
      hasDepth = proto.hasDepth();
      hasStatus = proto.hasStatus();
      hasUserId = proto.hasUserId();
      // This runs after the picture step, so a user id always overrides it, and hasPicture becomes
      // true even when the proto had no picture.
      if (hasUserId) {
        // a Facebook user id replaces the picture with the Graph API one
        hasPicture = true;
        userId = proto.getUserId();
        // The long id is written in decimal, so an id of 7 puts 7 into the path.
        pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", userId);
      }
      // These values are copied even when their presence flags are false.
      kind = proto.getKind();
      name = proto.getName();
      width = proto.getWidth();
      height = proto.getHeight();
      depth = proto.getDepth();
      status = proto.getStatus();
    }
  }

  public String getStatusText() {
    return status;
  }

  public boolean hasStatus() {
    return hasStatus;
  }

  public int getWidth() {
    return width;
  }

  public int getKind() {
    return kind;
  }

  public int getHeight() {
    return height;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public String getName() {
    return name;
  }
}
