/*
 * Stand-in for the SmartFoxServer 2X Java client's IEventListener: receives the events of the
 * types it was added for.
 */
package sfs2x.client.core;

public interface IEventListener {
    void dispatch(BaseEvent event);
}
