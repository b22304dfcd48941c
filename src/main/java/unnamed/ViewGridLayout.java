/*
 * Splits seat positions between playerSlots and spectatorSlots for a seat layout in View mode,
 * with one override each for four, five and seven positions. layoutType is the player count: in
 * every case exactly layoutType positions become player seats and all the others become spectator
 * seats. Each position goes to one list only, and both lists are filled in ascending index order.
 * Type 1 gives seat 0 alone to the player. The top type gives every seat to players, and each type
 * in between leaves seat 0 to spectators.
 */
package unnamed;

public class ViewGridLayout extends SeatLayout {

    public ViewGridLayout(int size, int layoutType) {
        super(size, layoutType, true);
        // Set after the base constructor runs, so it replaces any mode set there.
        this.mode = SeatMode.View;
    }

    @Override
    protected void fillSlots4() {
        // Reads indices 0 to 3, so positions needs at least four entries. A layoutType outside 1
        // to 4 matches no case and adds nothing to either list. Type 2 takes seats 1 and 3, and
        // type 3 takes seats 1 to 3.
        switch (this.layoutType) {
            case 1: {
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                break;
            }
            case 2: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(2));
                break;
            }
            case 3: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(0));
                break;
            }
            case 4: {
                // Every position becomes a player seat, and spectatorSlots gets nothing here.
                playerSlots.addAll(positions);
                break;
            }
        }
    }

    @Override
    protected void fillSlots5() {
        // Needs at least five positions; a layoutType outside 1 to 5 adds nothing. Types 2 to 4
        // keep seat 0 for spectators: type 2 takes 1 and 4, type 3 adds 2, and type 4 adds 3.
        switch (this.layoutType) {
            case 1: {
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            }
            case 2: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                break;
            }
            case 3: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(3));
                break;
            }
            case 4: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(0));
                break;
            }
            case 5: {
                playerSlots.addAll(positions);
                break;
            }
        }
    }

    @Override
    protected void fillSlots7() {
        // Needs at least seven positions; a layoutType outside 1 to 7 adds nothing. Types 2 to 6
        // pick players from seats 1 to 6: type 2 takes 2 and 5, type 3 takes 1, 3 and 6, and type
        // 4 takes 1, 2, 5 and 6. Type 5 adds 3, and type 6 fills 1 to 6. Every leftover seat, 0
        // included, goes to spectatorSlots.
        switch (this.layoutType) {
            case 1: {
                playerSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(6));
                break;
            }
            case 2: {
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(5));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(1));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(6));
                break;
            }
            case 3: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(2));
                spectatorSlots.add(positions.get(4));
                spectatorSlots.add(positions.get(5));
                break;
            }
            case 4: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(5));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(3));
                spectatorSlots.add(positions.get(4));
                break;
            }
            case 5: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(5));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(0));
                spectatorSlots.add(positions.get(4));
                break;
            }
            case 6: {
                playerSlots.add(positions.get(1));
                playerSlots.add(positions.get(2));
                playerSlots.add(positions.get(3));
                playerSlots.add(positions.get(4));
                playerSlots.add(positions.get(5));
                playerSlots.add(positions.get(6));
                spectatorSlots.add(positions.get(0));
                break;
            }
            case 7: {
                // All seven positions become player seats in their list order.
                playerSlots.addAll(positions);
                break;
            }
        }
    }
}
