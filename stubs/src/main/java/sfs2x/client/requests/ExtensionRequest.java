/*
 * Stand-in for the SmartFoxServer 2X Java client's ExtensionRequest: a command with parameters for
 * the server extension, sent to a room or, when the room is null, to the zone.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.entities.Room;

public class ExtensionRequest {
    private final String command;
    private final SFSObject params;
    private final Room room;

    public ExtensionRequest(String command, SFSObject params, Room room) {
        this.command = command;
        this.params = params;
        this.room = room;
    }

    public String getCommand() {
        return command;
    }

    public SFSObject getParams() {
        return params;
    }

    public Room getRoom() {
        return room;
    }
}
