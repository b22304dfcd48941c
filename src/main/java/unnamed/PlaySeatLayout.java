/*
 * Decides, in play mode, which table positions hold players and which stay open for spectators or
 * invite buttons. The base SeatLayout constructor calls the fillSlots hook that matches a room
 * size of 4, 5 or 7 once positions are built. It then seats game players into playerSlots in order
 * and spectators into spectatorSlots in order. layoutType is the number of player slots: case n
 * puts n positions into playerSlots, always starting with the bottom position 0, and the rest into
 * spectatorSlots.
 */
package unnamed;

/**
 * Seat layout for active play mode.
 * Extends SeatLayout with player/spectator slot assignment based on layout type.
 */
public class PlaySeatLayout extends SeatLayout {

    public PlaySeatLayout(int layoutType, int roomSize) {
        // The super constructor builds positions, seats and invite buttons, calling the overridden
        // fillSlots methods, before mode is set here; mode stays null during that work.
        super(layoutType, roomSize, false);
        this.mode = SeatMode.Play;
    }

    @Override
    protected void fillSlots4() {
        // Positions for 4 seats are 0 bottom, 1 right, 2 top and 3 left, so type 2 seats the
        // players opposite each other at bottom and top, and type 3 leaves only the top for a
        // spectator.
        switch (layoutType) {
            case 1:
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                break;
            case 2:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(3));
                break;
            case 3:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(2));
                break;
            case 4:
                // All positions become player slots in index order, leaving no spectator or invite
                // slot.
                playerSlots.addAll(positions);
                break;
            // Any other layoutType leaves both lists empty, so buildSeats has no slot for any
            // player.
            default:
                break;
        }

    }

    @Override
    protected void fillSlots5() {
        // Positions for 5 seats are 0 bottom centre, 1 right, 2 top right, 3 top left and 4 left;
        // type 3 uses the bottom seat plus both top seats, and type 4 leaves the left seat for
        // spectators.
        switch (layoutType) {
            case 1:
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            case 2:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            case 3:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(4));
                break;
            case 4:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            case 5:
                playerSlots.addAll(positions);
                break;
            default:
                break;
        }

    }

    @Override
    protected void fillSlots7() {
        // Positions for 7 seats run 0 bottom centre, 1 right lower, 2 right upper, 3 top right, 4
        // top left, 5 left upper and 6 left lower; type 3 spreads players to the bottom and both
        // upper side seats, and type 6 keeps only the top-left seat free.
        switch (layoutType) {
            case 1:
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(6));
                break;
            case 2:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(6));
                break;
            case 3:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(6));
                break;
            case 4:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(6));
                break;
            case 5:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(5));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            case 6:
                playerSlots.add(positions.get(0));
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(5));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(4));
                break;
            case 7:
                playerSlots.addAll(positions);
                break;
            default:
                break;
        }

    }
}
