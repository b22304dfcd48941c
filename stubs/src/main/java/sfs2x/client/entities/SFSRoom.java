/*
 * Stand-in for the SmartFoxServer 2X Java client's SFSRoom: a room known by its id and name.
 */
package sfs2x.client.entities;

public class SFSRoom implements Room {
    private final int id;
    private final String name;

    public SFSRoom(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
