package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * First-in first-out queue of server responses. The network thread pushes; the render thread
 * takes one per frame through ScreenManager.processNextEvent.
 */
public class TableConfig {
    private final ConcurrentLinkedQueue<ServerResponse> events = new ConcurrentLinkedQueue<ServerResponse>();

    public void push(ServerResponse response) {
        if (response != null) {
            events.add(response);
        }
    }

    /**
     * Returns the oldest queued response and removes it, or null when the queue is empty.
     */
    public ServerResponse pollEvent() {
        return events.poll();
    }

    public void clear() {
        events.clear();
    }
}
