/*
 * Parses an InboxProto and wraps each threads entry and each pinned entry in a UserInfo, kept in
 * two separate lists in proto order; null bytes or a parse error leave both lists empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class Inbox
    extends ServerResponse {

  private ArrayList threads = new ArrayList<>();
  private ArrayList pinned = new ArrayList<>();
  
  public Inbox(byte[] bytes) {
    if (bytes != null) {
      try {
        InboxProto proto = InboxProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  private void applyProto(InboxProto proto) {
    if (proto != null) {
      int size = proto.getThreadsCount();
      for (int i = 0; i < size; ++i) {
        UserInfo item = new UserInfo(proto.getThreads(i));
        threads.add(item);
      }
      // The size variable is reused for the second loop; with 3 threads and 1 pinned entry the
      // lists end with 3 and 1 elements.
      size = proto.getPinnedCount();
      for (int i = 0; i < size; ++i) {
        UserInfo item = new UserInfo(proto.getPinned(i));
        pinned.add(item);
      }
    }
  }

  public ArrayList getThreads() {
    return threads;
  }

  public ArrayList getPinned() {
    return pinned;
  }
}
