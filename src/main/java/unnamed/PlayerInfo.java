/*
 * Copies an Item message into a bet, maximum players, player count, capacity, a name and private
 * and playing flags. RoomList builds one for each listed entry, and RoomInfo2 builds one for a
 * room owner. The other booleans each record whether one value was present: locked is hasBet,
 * hasPassword is hasMaxPlayers, fast is hasPrivate, turnBased is hasPlayerCount, started is
 * hasCapacity, ready is hasName and full is hasPlaying.
 */
package unnamed;

public class PlayerInfo extends ServerResponse {
    private int bet;
    private int maxPlayers;
    private boolean isPrivate;
    private int playerCount;
    private int capacity;
    private String name;
    private boolean playing;
    private boolean locked;
    private boolean hasPassword;
    private boolean fast;
    private boolean turnBased;
    private boolean started;
    private boolean ready;
    private boolean full;

    public PlayerInfo(Object obj) {
        super(obj);
        // obj must be an Item or null; null leaves every field at its zero default.
        load((Item) obj);
    }

    private void load(Item point) {
        if (point != null) {
            bet = point.getBet();
            maxPlayers = point.getMaxPlayers();
            isPrivate = point.getPrivate();
            playerCount = point.getPlayerCount();
            capacity = point.getCapacity();
            name = point.getName();
            playing = point.getPlaying();
            locked = point.hasBet();
            hasPassword = point.hasMaxPlayers();
            fast = point.hasPrivate();
            turnBased = point.hasPlayerCount();
            started = point.hasCapacity();
            ready = point.hasName();
            full = point.hasPlaying();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public int getBet() {
        return bet;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public int getPlayerCount() {
        return playerCount;
    }
}
