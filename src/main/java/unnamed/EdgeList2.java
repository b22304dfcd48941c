/*
 * Raw list of the Edge2 records a Node keeps; set casts to Edge2 before storing, and toString
 * lists each target's value, each followed by a comma.
 */
package unnamed;

import java.util.ArrayList;

public class EdgeList2 extends ArrayList {
    @Override
    public Object set(int index, Object obj) {
        return setTyped(index, (Edge2) obj);
    }

    public Edge2 setTyped(int index, Edge2 obj) {
        // ensureCapacity only reserves storage and leaves size unchanged, so index must still be
        // below size().
        ensureCapacity(index + 1);
        return (Edge2) super.set(index, obj);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object obj : this)
            builder.append(((Edge2) obj).toString() + ", ");
        return builder.toString();
    }
}
