package unnamed;

/**
 * The Lieng room state (command 40). The table snapshot's rounds are LiengPlayerInfo records;
 * the getters below add the room's base bet and the running turn.
 */
public class LiengDataPacket extends TableSnapshot {
    private boolean hasRoomInfo;
    // transient: the debug log reads fields by reflection, and a message's hashCode needs descriptors
    private transient LiengRoomInfo roomInfo;
    private boolean hasTurnInfo;
    private transient BetInfo turnInfo;

    /**
     * Null bytes or a failed parse leave every field at its default.
     */
    public LiengDataPacket(byte[] bytes) {
        super(bytes);
        if (bytes != null) {
            try {
                load(LiengDataProto.parseFrom(bytes));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void load(LiengDataProto proto) {
        started = proto.isStarted();
        // As in the other snapshots, the deck is kept only for a started table.
        if (started) {
            deck = new DeckInfo(proto.getDeck());
        }
        locked = proto.isLocked();
        dealerSeat = proto.getDealerSeat();
        for (int i = 0; i < proto.getPlayersCount(); i++) {
            players.add(new ActionInfo(proto.getPlayers(i)));
        }
        for (int i = 0; i < proto.getSeatsCount(); i++) {
            seats.add(proto.getSeats(i));
        }
        for (int i = 0; i < proto.getRoundsCount(); i++) {
            rounds.add(new LiengPlayerInfo(proto.getRounds(i)));
        }
        for (int i = 0; i < proto.getWinnersCount(); i++) {
            winners.add(new ActionInfo(proto.getWinners(i)));
        }
        hasRoomInfo = proto.hasRoomInfo();
        if (hasRoomInfo) {
            roomInfo = proto.getRoomInfo();
        }
        hasTurnInfo = proto.hasTurnInfo();
        if (hasTurnInfo) {
            turnInfo = proto.getTurnInfo();
        }
    }

    public boolean hasRoomInfo() {
        return hasRoomInfo;
    }

    /**
     * Null unless hasRoomInfo().
     */
    public LiengRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public boolean hasTurnInfo() {
        return hasTurnInfo;
    }

    /**
     * Null unless hasTurnInfo().
     */
    public BetInfo getTurnInfo() {
        return turnInfo;
    }
}
