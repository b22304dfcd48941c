/*
 * Stand-in for the SmartFoxServer 2X Java client's SFSEvent: an event type and its named
 * arguments, as the client raises them to its listeners.
 */
package sfs2x.client.core;

import java.util.Map;

public class SFSEvent {
    private final String type;
    private final Map<String, Object> arguments;

    public SFSEvent(String type, Map<String, Object> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }
}
