package unnamed;

/**
 * The table just joined (command rj), kept in GameData until the next join.
 */
public class RoomInfo extends ServerResponse {
    private int roomId;
    private int gameId;
    private int type;
    private int tableNumber;
    private boolean hasRoundCount;
    private int roundCount;

    /**
     * Null bytes or a failed parse leave every field at 0 or false.
     */
    public RoomInfo(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            load(RoomInfoMessage.parseFrom(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(RoomInfoMessage message) {
        roomId = message.getRoomId();
        gameId = message.getGameId();
        type = message.getType();
        tableNumber = message.getTableNumber();
        hasRoundCount = message.hasRoundCount();
        roundCount = message.getRoundCount();
    }

    /**
     * The server's room id, the one every request sent to this table names.
     */
    public int getRoomId() {
        return roomId;
    }

    /**
     * The room id again, under the name some callers use.
     */
    public int getName() {
        return roomId;
    }

    /**
     * The game id, as sent with "sg".
     */
    public int getGameId() {
        return gameId;
    }

    /**
     * The currency of the table: 1 xu, 3 gold. It is also the table-list tab the table belongs to.
     */
    public int getType() {
        return type;
    }

    /**
     * getRoomType, getMoneyType, getCurrency and getTabType are the currency of getType under the
     * names their callers use.
     */
    public int getRoomType() {
        return type;
    }

    public int getMoneyType() {
        return type;
    }

    public int getCurrency() {
        return type;
    }

    public int getTabType() {
        return type;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    public boolean hasRoundCount() {
        return hasRoundCount;
    }

    public int getRoundCount() {
        return roundCount;
    }
}
