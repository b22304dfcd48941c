/*
 * Subclasses expose an array map through the col methods, and toArrayHelper copies one column out
 * by index. The static helpers run set operations on any Map and report a change by comparing its
 * size before and after.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the support library's MapCollections: the column view (offset 0 keys, 1 values)
 * of an array map that ArrayMapKeySet works through. Subclasses supply the col* methods.
 */
abstract class MapCollections {
    abstract int colGetSize();

    abstract Object colGetEntry(int index, int offset);

    abstract int colIndexOfKey(Object key);

    abstract Map colGetMap();

    abstract void colRemoveAt(int index);

    abstract void colClear();

    Object[] toArrayHelper(int offset) {
        // Example: with three entries and offset 1, the result holds the three values in index
        // order 0, 1, 2.
        Object[] result = new Object[colGetSize()];
        for (int i = 0; i < result.length; i++) {
            result[i] = colGetEntry(i, offset);
        }
        return result;
    }

    Object[] toArrayHelper(Object[] array, int offset) {
        // List.toArray fills the given array if it is long enough and nulls the slot after the
        // last entry; otherwise it returns a new array of the same type.
        return Arrays.asList(toArrayHelper(offset)).toArray(array);
    }

    static boolean containsAllHelper(Map map, Collection collection) {
        for (Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    static boolean removeAllHelper(Map map, Collection collection) {
        int size = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        // Absent or repeated keys leave the size unchanged, so true means at least one key was
        // removed.
        return size != map.size();
    }

    static boolean retainAllHelper(Map map, Collection collection) {
        int size = map.size();
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            if (!collection.contains(it.next())) {
                // Removing through the iterator keeps the loop valid; an empty collection clears
                // the map.
                it.remove();
            }
        }
        return size != map.size();
    }

    static boolean equalsSetHelper(Set set, Object object) {
        if (set == object) {
            return true;
        }
        return object instanceof Set && set.size() == ((Set) object).size() && set.containsAll((Set) object);
    }
}
