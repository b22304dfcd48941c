/*
 * Stand-in for the game server: one player's account, kept in memory only.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class Account {
    /** What a new account starts with. */
    static final long START_COINS = 50000;
    static final String FIRST_FRIEND = "minhanh88";

    private static final AtomicInteger LAST_ID = new AtomicInteger(1000);

    final int id = LAST_ID.incrementAndGet();
    final String session = UUID.randomUUID().toString();
    final String name;
    final String password;
    final String phone;
    long coins = START_COINS;
    long gold;
    final List<String> friends = new ArrayList<String>();

    Account(String name, String password, String phone) {
        this.name = name;
        this.password = password;
        this.phone = phone;
        friends.add(FIRST_FRIEND);
    }
}
