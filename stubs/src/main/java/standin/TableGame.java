/*
 * Stand-in for the game server: one game's rules at a table. A round starts with start() and ends
 * with Table.finishRound; in between the game answers its own requests and plays the bots.
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.smartfoxserver.v2.entities.data.SFSObject;

abstract class TableGame {
    /** The table's mode, which the room state carries as its dealer seat: waiting, or a round running. */
    static final int WAITING = 1;
    static final int PLAYING = 3;

    protected final Table table;

    TableGame(Table table) {
        this.table = table;
    }

    /** The rules of the table's game: 1 Phom, 2 and 5 Tien len, 3 Ba Cay, 4 Sam, 8 Lieng. */
    static TableGame create(Table table) {
        switch (table.gameId) {
            case 1:
                return new PhomGame(table);
            case 3:
                return new BaCayGame(table);
            case 4:
                return new SamGame(table);
            case 8:
                return new LiengGame(table);
            default:
                return new TienLenGame(table);
        }
    }

    /** The seats of a table of the game, as its screen lays them out. */
    static int seats(int gameId) {
        switch (gameId) {
            case 3:
                return 7;
            case 8:
                return 5;
            default:
                return 4;
        }
    }

    /** The command of the room state: 0, 10, 20, 30 or 40. */
    abstract String stateCommand();

    /** The command of the snapshot sent when a round is over: 2, 1l, 2h, 3i or 4z. */
    abstract String restartCommand();

    /** The room state as the viewer sees it. */
    abstract GeneratedMessage state(TablePlayer viewer);

    /**
     * The snapshot after a round: the seats, waiting for the next one, in the layout the room states
     * of Tien len, Sam, Phom and Lieng share (started 1, locked 2, deck 3, mode 4, seats 5, ready
     * seats 6), which is their own room state.
     */
    GeneratedMessage restartSnapshot(TablePlayer viewer) {
        return state(viewer);
    }

    /** Whether rounds start by themselves, with no start button, once every client is ready. */
    boolean autoStarts() {
        return false;
    }

    /** Deals and starts the round. */
    abstract void start();

    /** A game request of a seated player; false when the command is not this game's. */
    abstract boolean onRequest(TablePlayer player, String cmd, SFSObject params);
}
