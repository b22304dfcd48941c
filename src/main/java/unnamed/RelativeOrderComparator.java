/*
 * Sorts players by seat counted from a starting seat, so the offset seat comes first and lower
 * seats wrap round to the end.
 */
package unnamed;

import java.util.Comparator;

class RelativeOrderComparator implements Comparator {
    final TableScreen owner;
    private int offset;
    private int modulus;

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareRelative(((Player)o1), ((Player)o2));
    }

    public RelativeOrderComparator(TableScreen tableScreen, int offset, int modulus) {
        super();
        this.offset = 0;
        this.modulus = 0;
        this.owner = tableScreen;
        this.offset = offset;
        this.modulus = modulus;
    }

    // Orders players by position counted from the offset, wrapping around by the modulus
    public int compareRelative(Player p1, Player p2) {
        // Seats below the offset get the modulus added once: with offset 2 and modulus 4, seats 2,
        // 3, 0 and 1 map to 0, 1, 2 and 3.
        int rel1 = p1.getSection().getSeatId() - this.offset;
        int rel2 = p2.getSection().getSeatId() - this.offset;
        if(rel1 < 0) {
            rel1 += this.modulus;
        }
        if(rel2 < 0) {
            rel2 += this.modulus;
        }
        if(rel1 > rel2) {
            return 1;
        }
        else if (rel1 < rel2) {
            return -1;
        }
        return 0;
    }
}
