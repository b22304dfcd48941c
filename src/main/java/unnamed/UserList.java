/*
 * Parses a UserListProto and wraps each users entry in a ContactGroup, appended in proto order;
 * null bytes, or a parse error that is only printed, leave the list empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class UserList
    extends ServerResponse {

  private ArrayList users = new ArrayList<>();
  
  public UserList(byte[] bytes) {
    if (bytes != null) {
      try {
        UserListProto proto = UserListProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(UserListProto proto) {
    if (proto != null) {
      for (int i0 = 0; i0 < proto.getUsersCount(); ++i0) {
        ContactGroup user = new ContactGroup(proto.getUsers(i0));
        users.add(user);
      }
    }
  }

  public ArrayList getUsers() {
    return users;
  }
}
