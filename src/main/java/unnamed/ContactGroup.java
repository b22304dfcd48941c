/*
 * Wraps an already parsed ContactGroupProto, copying its flag and id and adding one UserPicture
 * per user entry, in order.
 */
package unnamed;

import java.util.ArrayList;

public class ContactGroup
    extends ServerResponse {

  private void applyProto(ContactGroupProto proto) {
    if (proto != null) {
      flag = proto.isFlag();
      id = proto.getId();
      for (int i0 = 0; i0 < proto.getUsersCount(); ++i0) {
        UserPicture user = new UserPicture(proto.getUsers(i0));
        users.add(user);
      }
    }
  }
  
  public ContactGroup(Object protoRaw) {
    super(protoRaw);
    // A non-null argument of another type throws ClassCastException here; users already exists
    // because field initializers run before the constructor body.
    applyProto((ContactGroupProto)protoRaw);
  }
  
  public ArrayList getUsers() {
    return users;
  }

  public int getId() {
    return id;
  }
  
  private boolean flag;
  private int id;
  private ArrayList users = new ArrayList<>();
}
