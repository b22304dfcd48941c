/*
 * Holds an owning TreeParser, x, y, width and a raw item list; every field is final and set once
 * by the constructor.
 */
package unnamed;

import java.util.List;

class Frame {
    final TreeParser owner;
    final int x;
    final int y;
    final int width;
    final List items;

    public Frame(final TreeParser owner, final int x, final int y, final int width, final List items) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.width = width;
        this.items = items;
    }
}
