/*
 * Stand-in for the SmartFoxServer 2X Java client's Room: the room an extension request goes to.
 */
package sfs2x.client.entities;

public interface Room {
    int getId();
}
