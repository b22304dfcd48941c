package unnamed;

/**
 * A screen's handler for one kind of server response.
 */
interface EventHandler {

    void handle(ServerResponse response);
}
