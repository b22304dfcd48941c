package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the support library's MapCollections.ArrayIterator: walks one column (offset 0
 * keys, 1 values) of a MapCollections, with remove.
 */
final class ArrayIterator implements Iterator {
    private final MapCollections map;
    private final int offset;
    private int index;
    private boolean canRemove;

    ArrayIterator(MapCollections map, int offset) {
        this.map = map;
        this.offset = offset;
    }

    public boolean hasNext() {
        return index < map.colGetSize();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.colGetEntry(index++, offset);
    }

    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.colRemoveAt(--index);
        canRemove = false;
    }
}
