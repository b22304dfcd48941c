/*
 * Stand-in for the SmartFoxServer 2X Java client's SFSEvent: an event type and its named
 * arguments, as the client raises them to its listeners.
 */
package sfs2x.client.core;

import java.util.Map;

public class SFSEvent extends BaseEvent {

    public SFSEvent(String type, Map<String, Object> arguments) {
        super(type, arguments);
    }
}
