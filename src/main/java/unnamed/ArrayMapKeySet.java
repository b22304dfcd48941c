/*
 * Presents the keys of a MapCollections-backed map as a Set. Every lookup, removal and size query
 * is forwarded to the map's col* methods, so a removal or clear made through the set changes the
 * map itself. Adding is refused, because a key cannot enter without a value. Bulk operations and
 * equality go through the static helpers of MapCollections, and iteration walks column 0 of each
 * entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class ArrayMapKeySet implements Set {
  final MapCollections map;
  
  ArrayMapKeySet(MapCollections paramArrayMap) {
    this.map = paramArrayMap;
  }
  
  /**
   * Rejected, because the view has no way to supply a value for a new key.
   */
  public boolean add(Object paramObject) {
    throw new UnsupportedOperationException();
  }
  
  public boolean addAll(Collection paramCollection) {
    throw new UnsupportedOperationException();
  }
  
  public void clear() {
    this.map.colClear();
  }
  
  public boolean contains(Object paramObject) {
    return (this.map.colIndexOfKey(paramObject) >= 0);
  }
  
  public boolean containsAll(Collection paramCollection) {
    return MapCollections.containsAllHelper(this.map.colGetMap(), paramCollection);
  }
  
  public boolean isEmpty() {
    return (this.map.colGetSize() == 0);
  }
  
  public Iterator iterator() {
    // Offset 0 picks the key of each entry, the same column that hashCode reads.
    return new ArrayIterator(this.map, 0);
  }
  
  public boolean remove(Object paramObject) {
    // Looks the key up once and then removes by index; an absent key returns false and leaves the
    // map unchanged.
    int i = this.map.colIndexOfKey(paramObject);
    if (i >= 0) {
      this.map.colRemoveAt(i);
      return true;
    } 
    return false;
  }
  
  public boolean removeAll(Collection paramCollection) {
    return MapCollections.removeAllHelper(this.map.colGetMap(), paramCollection);
  }
  
  public boolean retainAll(Collection paramCollection) {
    return MapCollections.retainAllHelper(this.map.colGetMap(), paramCollection);
  }
  
  public int size() {
    return this.map.colGetSize();
  }
  
  public Object[] toArray() {
    return this.map.toArrayHelper(0);
  }
  
  public Object[] toArray(Object[] paramArrayOfObject) {
    return this.map.toArrayHelper(paramArrayOfObject, 0);
  }
  
  public boolean equals(Object paramObject) {
    return MapCollections.equalsSetHelper(this, paramObject);
  }
  
  public int hashCode() {
    // Sums key hashes from the last index down to 0, and null keys add nothing; for keys A and
    // null the result is A.hashCode(), as the Set contract requires.
    int i = this.map.colGetSize() - 1;
    int j = 0;
    while (i >= 0) {
      Object object = this.map.colGetEntry(i, 0);
      if (object == null) {
        i--;
        continue;
      } 
      j += object.hashCode();
      i--;
    } 
    return j;
  }
}
