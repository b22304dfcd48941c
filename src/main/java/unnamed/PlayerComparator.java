/*
 * Orders PlayerInfo entries by one of several modes chosen at construction. compare casts both
 * arguments to PlayerInfo and hands them to compareBy; a positive result places the first after
 * the second, as Comparator requires. Modes 2, 3 and 4 sort ascending by bet, max players and
 * capacity, and -2, -3 and -4 reverse them. Modes 1 and -1 score each entry on privacy and free
 * seats, and any other mode makes all entries equal.
 */
package unnamed;

import java.util.Comparator;

class PlayerComparator implements Comparator {
    final TableSelectScreen screen;

    /**
     * The constructor always overwrites this initial 1.
     */
    int sortMode = 1;

    @Override
    public int compare(Object first, Object second) {
        // Anything that is not a PlayerInfo throws ClassCastException here.
        return this.compareBy((PlayerInfo) first, (PlayerInfo) second);
    }

    public PlayerComparator(TableSelectScreen screen, int sortMode) {
        this.screen = screen;
        this.sortMode = sortMode;
    }

    // Modes 2..4 compare bet, max players and capacity; their negatives sort descending.
    // Modes 1 and -1 rank by weights for privacy and free seats.
    public int compareBy(PlayerInfo first, PlayerInfo second) {
        // These locals seed the weighted modes: descPrivateWeight is used in -1, while
        // ascPrivateWeight and ascOpenWeight are used in 1.
        byte descPrivateWeight = 8;
        byte ascPrivateWeight = 5;
        byte ascOpenWeight = 7;
        int result;
        switch (this.sortMode) {
            case -4:
                // Results come from int subtraction, so a difference beyond the int range wraps
                // and its sign flips.
                result = second.getCapacity() - first.getCapacity();
                break;
            case -3:
                result = second.getMaxPlayers() - first.getMaxPlayers();
                break;
            case -2:
                result = second.getBet() - first.getBet();
                break;
            case -1:
                byte descSecondPrivate = 10;
                byte descFirstPrivate = 8;
                // In mode -1 each entry scores privacy (private 8, open 10) plus seats (free 9,
                // full 7), and the result is first minus second, so higher scores sort later. An
                // open table with a free seat scores 19 and a full private one 15; 19 - 15 = 4, so
                // the open table comes after.
                if (first.isPrivate()) {
                    descFirstPrivate = 8;
                } else {
                    descFirstPrivate = 10;
                }

                byte descFirstSeat;
                // A seat counts as free when getPlayerCount() is below getCapacity().
                if (first.getPlayerCount() < first.getCapacity()) {
                    descFirstSeat = 9;
                } else {
                    descFirstSeat = 7;
                }

                if (second.isPrivate()) {
                    descSecondPrivate = descPrivateWeight;
                }

                byte descSecondSeat;
                if (second.getPlayerCount() < second.getCapacity()) {
                    descSecondSeat = 9;
                } else {
                    descSecondSeat = 7;
                }

                result = descFirstPrivate + descFirstSeat - (descSecondPrivate + descSecondSeat);
                break;
            case 1:
                byte ascFirstPrivate;
                // In mode 1 privacy scores private 5 and open 10, and seats score free 7 and full
                // 3. The result is second minus first, so higher scores sort earlier. An open
                // table with a free seat (17) against a full private one (8) gives 8 - 17 = -9, so
                // the open table comes first.
                if (first.isPrivate()) {
                    ascFirstPrivate = 5;
                } else {
                    ascFirstPrivate = 10;
                }

                byte ascFirstSeat;
                if (first.getPlayerCount() < first.getCapacity()) {
                    ascFirstSeat = 7;
                } else {
                    ascFirstSeat = 3;
                }

                // ascPrivateWeight keeps its initial 5 when the second entry is private.
                if (!second.isPrivate()) {
                    ascPrivateWeight = 10;
                }

                byte ascSecondSeat;
                if (second.getPlayerCount() < second.getCapacity()) {
                    ascSecondSeat = ascOpenWeight;
                } else {
                    ascSecondSeat = 3;
                }

                result = ascPrivateWeight + ascSecondSeat - (ascFirstPrivate + ascFirstSeat);
                break;
            case 2:
                result = first.getBet() - second.getBet();
                break;
            case 3:
                result = first.getMaxPlayers() - second.getMaxPlayers();
                break;
            case 4:
                result = first.getCapacity() - second.getCapacity();
                break;
            // Unknown modes return 0, so every pair compares equal and a stable sort would keep
            // the input order.
            default:
                result = 0;
        }

        return result;
    }
}
