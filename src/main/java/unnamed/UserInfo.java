/*
 * Wraps an already parsed UserInfoProto, resolving one picture URL and copying kind, name,
 * created, updated and email; Inbox builds one per thread and per pinned entry.
 */
package unnamed;

/**
 * Wraps the proto payload with getters.
 */
public class UserInfo
    extends ServerResponse {

  private boolean hasKind;
  private boolean hasName;
  private boolean hasPicture;
  private String pictureUrl;
  private boolean hasCreated;
  private boolean hasUpdated;
  private boolean hasEmail;
  private boolean hasUserId;
  private long userId;
  private int kind;
  private String name;
  private long created;
  private long updated;
  private String email;
  
  public UserInfo(Object protoRaw) {
    super(protoRaw);
    applyProto((UserInfoProto)protoRaw);
  }

  private void applyProto(UserInfoProto proto) {
    if (proto != null) {
      hasKind = proto.hasKind();
      hasName = proto.hasName();
      hasPicture = proto.hasPicture();
      // The proto's picture is passed through Urls.getAvatarUrl with AppConfig.MAX_SIZE; with
      // neither a picture nor a user id, pictureUrl stays null.
      if (hasPicture) {
        pictureUrl = Urls.getAvatarUrl(proto.getPictureUrl(), AppConfig.MAX_SIZE);
      }
      hasCreated = proto.hasCreated();
      hasUpdated = proto.hasUpdated();
      hasEmail = proto.hasEmail();
      // This check comes after the picture step, so when both are present the id-based URL wins.
      hasUserId = proto.hasUserId();
      if (hasUserId) {
        // a Facebook user id replaces the picture with the Graph API one
        userId = proto.getUserId();
        hasPicture = true;
        // The %d conversion writes the long id in decimal, so an id of 42 puts 42 into the path.
        pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", userId);
      }
      // These values are copied even when their flags say absent.
      kind = proto.getKind();
      name = proto.getName();
      created = proto.getCreated();
      updated = proto.getUpdated();
      email = proto.getEmail();
    }
  }

  public boolean hasEmail() {
    return hasEmail;
  }

  public int getKind() {
    return kind;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public String getName() {
    return name;
  }

  public long getCreated() {
    return created;
  }

  public long getUpdated() {
    return updated;
  }

  public String getEmail() {
    return email;
  }
}
