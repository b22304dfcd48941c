/*
 * Stored under the JoinTableEvent class name, so onGameRestarted resets the round controls and
 * rebuilds the table through onJoinTable.
 */
package unnamed;

/**
 * Forwards JoinTableEvent messages to onGameRestarted.
 */
class RoundStartHandler implements EventHandler {
    final TienLenScreen screen;

    RoundStartHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onGameRestarted(event);
    }

}
