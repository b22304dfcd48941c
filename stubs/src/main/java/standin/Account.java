/*
 * Stand-in for the game server: one player's account, kept in memory only.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CoinRecord;

final class Account {
    /** What a new account starts with. */
    static final long START_COINS = 50000;
    static final String FIRST_FRIEND = "minhanh88";

    private static final AtomicInteger LAST_ID = new AtomicInteger(1000);

    final int id = LAST_ID.incrementAndGet();
    final String session = UUID.randomUUID().toString();
    final String name;
    /** Changed by pp; null for Facebook accounts and guests, which have none. */
    String password;
    final String phone;
    long coins = START_COINS;
    long gold;
    final List<String> friends = new ArrayList<String>();
    /** The name the client knows itself by at a table (its RoomData title): the login's user name. */
    String tableName;
    /** The game chosen in the lobby (sg), which a table join (jr, pl) is for; 0 in the lobby. */
    volatile int gameId;
    /**
     * The table the player sits at, null when at none: for the table side to set on a join and to
     * clear on leaving. The lobby reads it for the friends' status, joining a friend and invites.
     */
    volatile Table table;
    /**
     * Rounds played and won by game id, for the table side to count; the profile's statistics (p1)
     * read both, the lobby's leaderboard by game the wins.
     */
    final Map<Integer, Integer> rounds = new HashMap<Integer, Integer>();
    final Map<Integer, Integer> wins = new HashMap<Integer, Integer>();

    /** Friend requests waiting for this player's answer: the request id and the asker's name. */
    final Map<Integer, String> friendRequests = new LinkedHashMap<Integer, String>();
    /** The inbox, oldest first. */
    final List<Mail> mails = new ArrayList<Mail>();
    /** Xu bought with gold (yh), oldest first. */
    final List<CoinRecord> xuPurchases = new ArrayList<CoinRecord>();
    /** Lucky-roll rewards (lrh), oldest first. */
    final List<Reward> rewards = new ArrayList<Reward>();
    final Set<String> usedGiftCodes = new HashSet<String>();
    /** The social rewards taken: a like of the fan page and a share. */
    boolean liked;
    boolean shared;
    /** Lucky-roll spins so far. */
    int spins;

    Account(String name, String password, String phone) {
        this.name = name;
        this.password = password;
        this.phone = phone;
        this.tableName = name;
        if (!FIRST_FRIEND.equals(name)) {
            friends.add(FIRST_FRIEND);
        }
    }
}
