/*
 * Plain data holder with no logic: two objects, each beside a SmallArrayMap, and a list.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageBundle {
  public SmallArrayMap firstInfo;
  public Object first;
  public SmallArrayMap secondInfo;
  public Object second;
  public ArrayList items;
}
