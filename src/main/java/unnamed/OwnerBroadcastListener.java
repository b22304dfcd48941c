package unnamed;

class OwnerBroadcastListener implements EventHandler {
    final GameTableScreen owner;

    OwnerBroadcastListener(GameTableScreen owner) {
        this.owner = owner;
    }

    /**
     * Forwards every event unchanged to the table screen's onRoomState handler.
     */
    @Override
    public void handle(ServerResponse event) {
        owner.onRoomState(event);
    }
}
